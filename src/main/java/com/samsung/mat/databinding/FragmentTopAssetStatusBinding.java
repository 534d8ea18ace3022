/*
 * Gives a fragment typed access to R.layout.fragment_top_asset_status: a horizontal scroll view, a
 * row layout, five toggle buttons, three text views and two plain views under a LinearLayout root.
 * inflate builds the layout and passes its root to bind, which looks up all twelve children in a
 * fixed order and constructs the object only once every one exists. Fields are public and final,
 * so the same view objects stay reachable for the binding's lifetime.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class FragmentTopAssetStatusBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout llGroupToggleButtons;

  /**
   * Each of the five toggle buttons is found by its own id; removing any one from the layout makes
   * bind throw rather than leave a null field.
   */
  @NonNull
  public final ToggleButton tbtnCompleted;

  @NonNull
  public final ToggleButton tbtnDamaged;

  @NonNull
  public final ToggleButton tbtnRequired;

  @NonNull
  public final ToggleButton tbtnReturn;

  @NonNull
  public final ToggleButton tbtnSupport;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvNonScan;

  @NonNull
  public final TextView tvScan;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View vNonScan;

  @NonNull
  public final View vScan;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded.
   */
  private FragmentTopAssetStatusBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout llGroupToggleButtons, @NonNull ToggleButton tbtnCompleted,
      @NonNull ToggleButton tbtnDamaged, @NonNull ToggleButton tbtnRequired,
      @NonNull ToggleButton tbtnReturn, @NonNull ToggleButton tbtnSupport,
      @NonNull TextView tvCategory, @NonNull TextView tvNonScan, @NonNull TextView tvScan,
      @NonNull View vNonScan, @NonNull View vScan) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.llGroupToggleButtons = llGroupToggleButtons;
    this.tbtnCompleted = tbtnCompleted;
    this.tbtnDamaged = tbtnDamaged;
    this.tbtnRequired = tbtnRequired;
    this.tbtnReturn = tbtnReturn;
    this.tbtnSupport = tbtnSupport;
    this.tvCategory = tvCategory;
    this.tvNonScan = tvNonScan;
    this.tvScan = tvScan;
    this.vNonScan = vNonScan;
    this.vScan = vScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopAssetStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopAssetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, not the parent; attaching happens
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_top_asset_status, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopAssetStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was missing.
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_GroupToggleButtons;
      LinearLayout llGroupToggleButtons = ViewBindings.findChildViewById(rootView, id);
      if (llGroupToggleButtons == null) {
        break missingId;
      }

      // Ids use the layout's underscore names, while the fields drop the underscores, e.g.
      // R.id.tbtn_Completed fills tbtnCompleted.
      id = R.id.tbtn_Completed;
      ToggleButton tbtnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tbtnCompleted == null) {
        break missingId;
      }

      id = R.id.tbtn_Damaged;
      ToggleButton tbtnDamaged = ViewBindings.findChildViewById(rootView, id);
      if (tbtnDamaged == null) {
        break missingId;
      }

      id = R.id.tbtn_Required;
      ToggleButton tbtnRequired = ViewBindings.findChildViewById(rootView, id);
      if (tbtnRequired == null) {
        break missingId;
      }

      id = R.id.tbtn_Return;
      ToggleButton tbtnReturn = ViewBindings.findChildViewById(rootView, id);
      if (tbtnReturn == null) {
        break missingId;
      }

      id = R.id.tbtn_Support;
      ToggleButton tbtnSupport = ViewBindings.findChildViewById(rootView, id);
      if (tbtnSupport == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_non_scan;
      TextView tvNonScan = ViewBindings.findChildViewById(rootView, id);
      if (tvNonScan == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.v_non_scan;
      View vNonScan = ViewBindings.findChildViewById(rootView, id);
      if (vNonScan == null) {
        break missingId;
      }

      id = R.id.v_scan;
      View vScan = ViewBindings.findChildViewById(rootView, id);
      if (vScan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // children were found.
      return new FragmentTopAssetStatusBinding((LinearLayout) rootView, horizontalScrollView,
          llGroupToggleButtons, tbtnCompleted, tbtnDamaged, tbtnRequired, tbtnReturn, tbtnSupport,
          tvCategory, tvNonScan, tvScan, vNonScan, vScan);
    }
    // For example, a missing v_scan leaves id at R.id.v_scan, so the message ends with a name of
    // the form package:id/v_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
