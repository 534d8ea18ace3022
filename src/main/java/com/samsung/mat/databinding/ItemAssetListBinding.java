/*
 * Gives typed access to the views of the item_asset_list layout: a LinearLayout root holding eight
 * text-bearing or image views, an inner LinearLayout and a plain View. Instances come from
 * inflate, which hands the new root to bind, or from bind on a view inflated elsewhere. Either
 * way, all ten views are checked in a fixed order before the private constructor stores them, so
 * no field is null afterwards.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class ItemAssetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetDescriptionTv;

  @NonNull
  public final TextView assetNoTv;

  @NonNull
  public final ImageView assetStatusIcon;

  /**
   * Looked up by the id click_item, whose spelling differs from the field name. A layout edit must
   * keep that id for bind to succeed.
   */
  @NonNull
  public final LinearLayout clickItem;

  @NonNull
  public final TextView costCenterTv;

  @NonNull
  public final TextView materialTypeTv;

  @NonNull
  public final ImageView optionButton;

  @NonNull
  public final TextView qrCodeTv;

  /**
   * Typed as plain View, so any view class with id scannableType satisfies bind. Callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View scannableType;

  @NonNull
  public final TextView serialNoTv;

  private ItemAssetListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetDescriptionTv, @NonNull TextView assetNoTv,
      @NonNull ImageView assetStatusIcon, @NonNull LinearLayout clickItem,
      @NonNull TextView costCenterTv, @NonNull TextView materialTypeTv,
      @NonNull ImageView optionButton, @NonNull TextView qrCodeTv, @NonNull View scannableType,
      @NonNull TextView serialNoTv) {
    this.rootView = rootView;
    this.assetDescriptionTv = assetDescriptionTv;
    this.assetNoTv = assetNoTv;
    this.assetStatusIcon = assetStatusIcon;
    this.clickItem = clickItem;
    this.costCenterTv = costCenterTv;
    this.materialTypeTv = materialTypeTv;
    this.optionButton = optionButton;
    this.qrCodeTv = qrCodeTv;
    this.scannableType = scannableType;
    this.serialNoTv = serialNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element yield no layout params.
    // Passing the eventual container to the three-argument overload keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to LayoutInflater, so the returned view is always this
    // layout's root. When attachToParent is true, addView attaches it, and a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_asset_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With serialNoTv and costCenterTv both absent,
      // the break happens at costCenterTv and serialNoTv is never searched.
      id = R.id.assetDescriptionTv;
      TextView assetDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (assetDescriptionTv == null) {
        break missingId;
      }

      id = R.id.assetNoTv;
      TextView assetNoTv = ViewBindings.findChildViewById(rootView, id);
      if (assetNoTv == null) {
        break missingId;
      }

      id = R.id.assetStatusIcon;
      ImageView assetStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetStatusIcon == null) {
        break missingId;
      }

      id = R.id.click_item;
      LinearLayout clickItem = ViewBindings.findChildViewById(rootView, id);
      if (clickItem == null) {
        break missingId;
      }

      id = R.id.costCenterTv;
      TextView costCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (costCenterTv == null) {
        break missingId;
      }

      id = R.id.materialTypeTv;
      TextView materialTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeTv == null) {
        break missingId;
      }

      id = R.id.optionButton;
      ImageView optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.qrCodeTv;
      TextView qrCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTv == null) {
        break missingId;
      }

      id = R.id.scannableType;
      View scannableType = ViewBindings.findChildViewById(rootView, id);
      if (scannableType == null) {
        break missingId;
      }

      id = R.id.serialNoTv;
      TextView serialNoTv = ViewBindings.findChildViewById(rootView, id);
      if (serialNoTv == null) {
        break missingId;
      }

      // A root that is a ViewGroup but not a LinearLayout passes every lookup and fails at this
      // cast with ClassCastException.
      return new ItemAssetListBinding((LinearLayout) rootView, assetDescriptionTv, assetNoTv,
          assetStatusIcon, clickItem, costCenterTv, materialTypeTv, optionButton, qrCodeTv,
          scannableType, serialNoTv);
    }
    // Converts the saved int id into package:id/entry form. For example, the message ends in
    // id/click_item when the clickItem view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
