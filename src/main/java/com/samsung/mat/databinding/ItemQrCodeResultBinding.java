/*
 * Turns the item_qr_code_result layout into typed fields: inflate builds the view tree and hands
 * its root to bind, which finds each required child by id and passes them all to the private
 * constructor. The resulting holder is immutable, and callers read its public fields to fill in
 * the title and value pairs. bind looks children up in a fixed order and stops at the first id it
 * cannot find; it turns that id into its resource name and throws a NullPointerException, so a
 * returned binding has no null field. The root must be a ConstraintLayout, or the casts in bind
 * throw ClassCastException.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class ItemQrCodeResultBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which hands back the same object that was
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assetDescTitleTv;

  @NonNull
  public final TextView assetDescValueTv;

  @NonNull
  public final TextView assetNoTitle;

  @NonNull
  public final TextView assetNoValue;

  /**
   * Not found by lookup: bind assigns the root view itself here, so clickItem and getRoot() are
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clickItem;

  @NonNull
  public final LinearLayout costCenterLL;

  @NonNull
  public final TextView costCenterTitleTv;

  @NonNull
  public final TextView costCenterValueTv;

  /**
   * A nested binding rather than a view: bind finds the view with id includeAtHomeOfOffice and
   * wraps it with IncludeAtHomeOrOfficeBinding.bind before storing it.
   */
  @NonNull
  public final IncludeAtHomeOrOfficeBinding includeAtHomeOfOffice;

  @NonNull
  public final LinearLayout llQRCode;

  @NonNull
  public final LinearLayout llSerialNo;

  @NonNull
  public final TextView locationTitleTv;

  @NonNull
  public final TextView locationValueTv;

  @NonNull
  public final TextView materialTypeTitleTv;

  @NonNull
  public final TextView materialTypeValueTv;

  @NonNull
  public final TextView ownerTitleTv;

  @NonNull
  public final TextView ownerValueTv;

  @NonNull
  public final TextView qrCodeTitleTv;

  @NonNull
  public final TextView qrCodeValueTv;

  /**
   * Typed as plain View, so any view class with this id is accepted. The TextView and LinearLayout
   * fields instead fail with ClassCastException if the layout puts another class under their id.
   */
  @NonNull
  public final View seperatorOwner;

  @NonNull
  public final View seperatorQR;

  @NonNull
  public final TextView serialNoTitleTv;

  @NonNull
  public final TextView serialNoValueTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references.
   */
  private ItemQrCodeResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView assetDescTitleTv,
      @NonNull TextView assetDescValueTv, @NonNull TextView assetNoTitle,
      @NonNull TextView assetNoValue, @NonNull ConstraintLayout clickItem,
      @NonNull LinearLayout costCenterLL, @NonNull TextView costCenterTitleTv,
      @NonNull TextView costCenterValueTv,
      @NonNull IncludeAtHomeOrOfficeBinding includeAtHomeOfOffice,
      @NonNull LinearLayout llQRCode, @NonNull LinearLayout llSerialNo,
      @NonNull TextView locationTitleTv, @NonNull TextView locationValueTv,
      @NonNull TextView materialTypeTitleTv, @NonNull TextView materialTypeValueTv,
      @NonNull TextView ownerTitleTv, @NonNull TextView ownerValueTv,
      @NonNull TextView qrCodeTitleTv, @NonNull TextView qrCodeValueTv,
      @NonNull View seperatorOwner, @NonNull View seperatorQR, @NonNull TextView serialNoTitleTv,
      @NonNull TextView serialNoValueTv) {
    this.rootView = rootView;
    this.assetDescTitleTv = assetDescTitleTv;
    this.assetDescValueTv = assetDescValueTv;
    this.assetNoTitle = assetNoTitle;
    this.assetNoValue = assetNoValue;
    this.clickItem = clickItem;
    this.costCenterLL = costCenterLL;
    this.costCenterTitleTv = costCenterTitleTv;
    this.costCenterValueTv = costCenterValueTv;
    this.includeAtHomeOfOffice = includeAtHomeOfOffice;
    this.llQRCode = llQRCode;
    this.llSerialNo = llSerialNo;
    this.locationTitleTv = locationTitleTv;
    this.locationValueTv = locationValueTv;
    this.materialTypeTitleTv = materialTypeTitleTv;
    this.materialTypeValueTv = materialTypeValueTv;
    this.ownerTitleTv = ownerTitleTv;
    this.ownerValueTv = ownerValueTv;
    this.qrCodeTitleTv = qrCodeTitleTv;
    this.qrCodeValueTv = qrCodeValueTv;
    this.seperatorOwner = seperatorOwner;
    this.seperatorQR = seperatorQR;
    this.serialNoTitleTv = serialNoTitleTv;
    this.serialNoValueTv = serialNoValueTv;
  }

  /**
   * Returns the ConstraintLayout given to bind; through inflate this is the newly inflated top
   * view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static ItemQrCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params. When attachToParent is true, the root is
   * added afterwards through addView, which requires parent to be non-null.
   */
  @NonNull
  public static ItemQrCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root instead of parent, so bind receives
    // the layout's own top view.
    View root = inflater.inflate(R.layout.item_qr_code_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrCodeResultBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Labelled block: each break skips the return and drops to the error code below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.assetDescTitleTv;
      TextView assetDescTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (assetDescTitleTv == null) {
        break missingId;
      }

      id = R.id.assetDescValueTv;
      TextView assetDescValueTv = ViewBindings.findChildViewById(rootView, id);
      if (assetDescValueTv == null) {
        break missingId;
      }

      id = R.id.assetNoTitle;
      TextView assetNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetNoTitle == null) {
        break missingId;
      }

      id = R.id.assetNoValue;
      TextView assetNoValue = ViewBindings.findChildViewById(rootView, id);
      if (assetNoValue == null) {
        break missingId;
      }

      // The root itself serves as this field, so it needs no lookup or null check; a
      // non-ConstraintLayout root fails on this cast.
      ConstraintLayout clickItem = (ConstraintLayout) rootView;

      id = R.id.costCenterLL;
      LinearLayout costCenterLL = ViewBindings.findChildViewById(rootView, id);
      if (costCenterLL == null) {
        break missingId;
      }

      id = R.id.costCenterTitleTv;
      TextView costCenterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (costCenterTitleTv == null) {
        break missingId;
      }

      id = R.id.costCenterValueTv;
      TextView costCenterValueTv = ViewBindings.findChildViewById(rootView, id);
      if (costCenterValueTv == null) {
        break missingId;
      }

      // Fetched as a plain View first, because it becomes the root of the nested binding in the
      // next step.
      id = R.id.includeAtHomeOfOffice;
      View includeAtHomeOfOffice = ViewBindings.findChildViewById(rootView, id);
      if (includeAtHomeOfOffice == null) {
        break missingId;
      }
      IncludeAtHomeOrOfficeBinding binding_includeAtHomeOfOffice = IncludeAtHomeOrOfficeBinding.bind(includeAtHomeOfOffice);

      id = R.id.llQRCode;
      LinearLayout llQRCode = ViewBindings.findChildViewById(rootView, id);
      if (llQRCode == null) {
        break missingId;
      }

      id = R.id.llSerialNo;
      LinearLayout llSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (llSerialNo == null) {
        break missingId;
      }

      id = R.id.locationTitleTv;
      TextView locationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTv == null) {
        break missingId;
      }

      id = R.id.locationValueTv;
      TextView locationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (locationValueTv == null) {
        break missingId;
      }

      id = R.id.materialTypeTitleTv;
      TextView materialTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.materialTypeValueTv;
      TextView materialTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeValueTv == null) {
        break missingId;
      }

      id = R.id.ownerTitleTv;
      TextView ownerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerTitleTv == null) {
        break missingId;
      }

      id = R.id.ownerValueTv;
      TextView ownerValueTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerValueTv == null) {
        break missingId;
      }

      id = R.id.qrCodeTitleTv;
      TextView qrCodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.qrCodeValueTv;
      TextView qrCodeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeValueTv == null) {
        break missingId;
      }

      id = R.id.seperatorOwner;
      View seperatorOwner = ViewBindings.findChildViewById(rootView, id);
      if (seperatorOwner == null) {
        break missingId;
      }

      id = R.id.seperatorQR;
      View seperatorQR = ViewBindings.findChildViewById(rootView, id);
      if (seperatorQR == null) {
        break missingId;
      }

      id = R.id.serialNoTitleTv;
      TextView serialNoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serialNoTitleTv == null) {
        break missingId;
      }

      id = R.id.serialNoValueTv;
      TextView serialNoValueTv = ViewBindings.findChildViewById(rootView, id);
      if (serialNoValueTv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root cast cannot fail here, since
      // the same cast already passed for clickItem.
      return new ItemQrCodeResultBinding((ConstraintLayout) rootView, assetDescTitleTv,
          assetDescValueTv, assetNoTitle, assetNoValue, clickItem, costCenterLL,
          costCenterTitleTv, costCenterValueTv, binding_includeAtHomeOfOffice, llQRCode,
          llSerialNo, locationTitleTv, locationValueTv, materialTypeTitleTv,
          materialTypeValueTv, ownerTitleTv, ownerValueTv, qrCodeTitleTv, qrCodeValueTv,
          seperatorOwner, seperatorQR, serialNoTitleTv, serialNoValueTv);
    }
    // With assetDescTitleTv present but assetDescValueTv absent, id holds R.id.assetDescValueTv,
    // and getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
