/*
 * Gives typed, non-null access to every view of the include_asset_details layout, whose root is a
 * ConstraintLayout. It covers pairs of title and value text views, the rows and separators around
 * them, and a nested binding for the home-or-office selector. inflate builds the tree and defers
 * to bind. bind resolves all twenty-two views in a fixed order before the private constructor
 * stores them, so no field is null on a constructed instance.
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

public final class IncludeAssetDetailsBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout costCenterLL;

  @NonNull
  public final TextView costCenterTitleTv;

  @NonNull
  public final TextView costCenterValueTv;

  /**
   * Holds the nested binding, not the include's view. bind finds the include root by id, and
   * IncludeAtHomeOrOfficeBinding.bind then casts it to LinearLayout and requires its own five
   * children, so the included layout must keep that root type and those ids.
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
   * Typed as plain View, so the layout may use any view class for this separator without breaking
   * the lookup. The same holds for seperatorQR.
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
   * Private, so instances come only from bind, which checks every argument before this runs.
   * Parameters follow the same alphabetical-by-field order as the lookups in bind.
   */
  private IncludeAssetDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetDescTitleTv, @NonNull TextView assetDescValueTv,
      @NonNull TextView assetNoTitle, @NonNull TextView assetNoValue,
      @NonNull LinearLayout costCenterLL, @NonNull TextView costCenterTitleTv,
      @NonNull TextView costCenterValueTv,
      @NonNull IncludeAtHomeOrOfficeBinding includeAtHomeOfOffice, @NonNull LinearLayout llQRCode,
      @NonNull LinearLayout llSerialNo, @NonNull TextView locationTitleTv,
      @NonNull TextView locationValueTv, @NonNull TextView materialTypeTitleTv,
      @NonNull TextView materialTypeValueTv, @NonNull TextView ownerTitleTv,
      @NonNull TextView ownerValueTv, @NonNull TextView qrCodeTitleTv,
      @NonNull TextView qrCodeValueTv, @NonNull View seperatorOwner, @NonNull View seperatorQR,
      @NonNull TextView serialNoTitleTv, @NonNull TextView serialNoValueTv) {
    this.rootView = rootView;
    this.assetDescTitleTv = assetDescTitleTv;
    this.assetDescValueTv = assetDescValueTv;
    this.assetNoTitle = assetNoTitle;
    this.assetNoValue = assetNoValue;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAssetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params from the layout_ attributes on
    // the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than the
    // parent. Attaching, when requested, is done by addView afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_asset_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAssetDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.assetDescTitleTv;
      // Lookups stop at the first null. If both assetNoTitle and ownerValueTv are missing, only
      // assetNoTitle is reported, and ownerValueTv surfaces on the next run once the first is
      // restored.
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

      id = R.id.includeAtHomeOfOffice;
      // Found as a plain View here, because its type is checked by the nested bind.
      View includeAtHomeOfOffice = ViewBindings.findChildViewById(rootView, id);
      if (includeAtHomeOfOffice == null) {
        break missingId;
      }
      // Runs the nested bind in the middle of the sequence. If the include's children are
      // incomplete, that bind throws with its own missing id before any later view here, such as
      // llQRCode, is checked.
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

      // The cast assumes a ConstraintLayout root. Another ViewGroup root passes all lookups and
      // then fails here with ClassCastException, while a non-ViewGroup root already fails at the
      // first lookup.
      return new IncludeAssetDetailsBinding((ConstraintLayout) rootView, assetDescTitleTv,
          assetDescValueTv, assetNoTitle, assetNoValue, costCenterLL, costCenterTitleTv,
          costCenterValueTv, binding_includeAtHomeOfOffice, llQRCode, llSerialNo, locationTitleTv,
          locationValueTv, materialTypeTitleTv, materialTypeValueTv, ownerTitleTv, ownerValueTv,
          qrCodeTitleTv, qrCodeValueTv, seperatorOwner, seperatorQR, serialNoTitleTv,
          serialNoValueTv);
    }
    // Resolves the id saved before the break into package:id/entry form. For example, the message
    // ends in id/seperatorQR when only that separator is absent. The throw happens before any
    // instance exists, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
