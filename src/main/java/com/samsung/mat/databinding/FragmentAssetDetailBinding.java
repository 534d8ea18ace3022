/*
 * Holds typed references to the views of the asset detail fragment layout, so callers avoid
 * repeated ID lookups. Callers get an instance through inflate, which inflates the layout and
 * hands its root to bind, or by calling bind directly on an already inflated root. bind looks up
 * each required child ID in turn, wraps the two included sub-layouts in their own binding objects,
 * and passes everything to the private constructor. If any ID cannot be found it throws instead of
 * returning a partly filled binding, and the final fields never change after construction.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class FragmentAssetDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout assetStatusGroup;

  @NonNull
  public final ImageView assetStatusIcon;

  @NonNull
  public final TextView assetType;

  @NonNull
  public final ImageButton btnIssue;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final LinearLayout confirmLL;

  @NonNull
  public final LinearLayout contentMain;

  @NonNull
  public final FrameLayout flIssue;

  @NonNull
  public final AppCompatTextView footerConfirmBtn;

  @NonNull
  public final ImageButton footerInputButton;

  @NonNull
  public final AppCompatTextView footerIssueBtn;

  @NonNull
  public final ImageButton footerScanButton;

  /**
   * A binding object for the included asset details sub-layout, made by
   * IncludeAssetDetailsBinding.bind from the include's root view rather than holding that view
   * itself.
   */
  @NonNull
  public final IncludeAssetDetailsBinding includeAssetDetails;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final LinearLayout scanLL;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null.
   */
  private FragmentAssetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout assetStatusGroup, @NonNull ImageView assetStatusIcon,
      @NonNull TextView assetType, @NonNull ImageButton btnIssue, @NonNull TextView categoryName,
      @NonNull LinearLayout confirmLL, @NonNull LinearLayout contentMain,
      @NonNull FrameLayout flIssue, @NonNull AppCompatTextView footerConfirmBtn,
      @NonNull ImageButton footerInputButton, @NonNull AppCompatTextView footerIssueBtn,
      @NonNull ImageButton footerScanButton, @NonNull IncludeAssetDetailsBinding includeAssetDetails,
      @NonNull TextView itemTv, @NonNull ProgressBarBinding progressBarInclude,
      @NonNull LinearLayout scanLL, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.assetStatusGroup = assetStatusGroup;
    this.assetStatusIcon = assetStatusIcon;
    this.assetType = assetType;
    this.btnIssue = btnIssue;
    this.categoryName = categoryName;
    this.confirmLL = confirmLL;
    this.contentMain = contentMain;
    this.flIssue = flIssue;
    this.footerConfirmBtn = footerConfirmBtn;
    this.footerInputButton = footerInputButton;
    this.footerIssueBtn = footerIssueBtn;
    this.footerScanButton = footerScanButton;
    this.includeAssetDetails = includeAssetDetails;
    this.itemTv = itemTv;
    this.progressBarInclude = progressBarInclude;
    this.scanLL = scanLL;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and the caller
   * must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters suited to that container even when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand below, because attaching here would
    // return parent rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_asset_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every required ID; otherwise this throws
   * rather than returning a partial binding.
   */
  @NonNull
  public static FragmentAssetDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // IDs are checked in this fixed order and only the first missing one is reported; if both
    // assetType and itemTv are absent, the exception names assetType.
    missingId: {
      id = R.id.assetStatusGroup;
      LinearLayout assetStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (assetStatusGroup == null) {
        break missingId;
      }

      id = R.id.assetStatusIcon;
      ImageView assetStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetStatusIcon == null) {
        break missingId;
      }

      id = R.id.assetType;
      TextView assetType = ViewBindings.findChildViewById(rootView, id);
      if (assetType == null) {
        break missingId;
      }

      id = R.id.btnIssue;
      ImageButton btnIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnIssue == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.confirmLL;
      LinearLayout confirmLL = ViewBindings.findChildViewById(rootView, id);
      if (confirmLL == null) {
        break missingId;
      }

      id = R.id.content_main;
      LinearLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.flIssue;
      FrameLayout flIssue = ViewBindings.findChildViewById(rootView, id);
      if (flIssue == null) {
        break missingId;
      }

      id = R.id.footerConfirmBtn;
      AppCompatTextView footerConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (footerConfirmBtn == null) {
        break missingId;
      }

      id = R.id.footerInputButton;
      ImageButton footerInputButton = ViewBindings.findChildViewById(rootView, id);
      if (footerInputButton == null) {
        break missingId;
      }

      id = R.id.footerIssueBtn;
      AppCompatTextView footerIssueBtn = ViewBindings.findChildViewById(rootView, id);
      if (footerIssueBtn == null) {
        break missingId;
      }

      id = R.id.footerScanButton;
      ImageButton footerScanButton = ViewBindings.findChildViewById(rootView, id);
      if (footerScanButton == null) {
        break missingId;
      }

      id = R.id.include_asset_details;
      // The include's root is found as a plain View and handed to IncludeAssetDetailsBinding.bind
      // below, so the field holds a binding rather than a view.
      View includeAssetDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeAssetDetails == null) {
        break missingId;
      }
      IncludeAssetDetailsBinding binding_includeAssetDetails = IncludeAssetDetailsBinding.bind(includeAssetDetails);

      id = R.id.itemTv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.progress_bar_include;
      // Same pattern as the asset details include: the plain root view found here becomes a
      // ProgressBarBinding.
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

      id = R.id.scanLL;
      LinearLayout scanLL = ViewBindings.findChildViewById(rootView, id);
      if (scanLL == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here even though every child was found.
      return new FragmentAssetDetailBinding((ConstraintLayout) rootView, assetStatusGroup,
          assetStatusIcon, assetType, btnIssue, categoryName, confirmLL, contentMain, flIssue,
          footerConfirmBtn, footerInputButton, footerIssueBtn, footerScanButton,
          binding_includeAssetDetails, itemTv, binding_progressBarInclude, scanLL, text1, text2,
          text3);
    }
    // Turns the numeric ID left by the failed lookup into its package:type/entry resource name,
    // for example one ending in id/itemTv when itemTv was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException because a required view resolved to null; the failure shows up at
    // bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
