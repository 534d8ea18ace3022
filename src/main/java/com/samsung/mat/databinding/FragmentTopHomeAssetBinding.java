/*
 * Gives a fragment typed access to R.layout.fragment_top_home_asset: four count text views and
 * four LinearLayouts under a LinearLayout root. inflate builds the layout and hands the root to
 * bind, which checks the eight children in a fixed order and throws with the first missing view's
 * resource name.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class FragmentTopHomeAssetBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four count text views and the four LinearLayouts are found separately by id; the code does
   * not tie any text view to any layout.
   */
  @NonNull
  public final TextView auditedCount;

  @NonNull
  public final TextView damagedCount;

  @NonNull
  public final TextView issueCount;

  @NonNull
  public final LinearLayout llAudited;

  @NonNull
  public final LinearLayout llDamaged;

  @NonNull
  public final LinearLayout llIssue;

  @NonNull
  public final LinearLayout llRequired;

  @NonNull
  public final TextView requiredCount;

  /**
   * Private, so bind is the only way in and every field is already known to be non-null.
   */
  private FragmentTopHomeAssetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auditedCount, @NonNull TextView damagedCount, @NonNull TextView issueCount,
      @NonNull LinearLayout llAudited, @NonNull LinearLayout llDamaged,
      @NonNull LinearLayout llIssue, @NonNull LinearLayout llRequired,
      @NonNull TextView requiredCount) {
    this.rootView = rootView;
    this.auditedCount = auditedCount;
    this.damagedCount = damagedCount;
    this.issueCount = issueCount;
    this.llAudited = llAudited;
    this.llDamaged = llDamaged;
    this.llIssue = llIssue;
    this.llRequired = llRequired;
    this.requiredCount = requiredCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopHomeAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopHomeAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout's root is returned; a parent is joined by hand below and
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_top_home_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopHomeAssetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // Each failed lookup leaves this block with id still holding the id that failed, which the
    // code after the block reports.
    missingId: {
      // Lookups run in this fixed order, so when two views are missing only the earlier one, here
      // auditedCount first, shows in the error.
      id = R.id.auditedCount;
      TextView auditedCount = ViewBindings.findChildViewById(rootView, id);
      if (auditedCount == null) {
        break missingId;
      }

      id = R.id.damagedCount;
      TextView damagedCount = ViewBindings.findChildViewById(rootView, id);
      if (damagedCount == null) {
        break missingId;
      }

      id = R.id.issueCount;
      TextView issueCount = ViewBindings.findChildViewById(rootView, id);
      if (issueCount == null) {
        break missingId;
      }

      id = R.id.llAudited;
      LinearLayout llAudited = ViewBindings.findChildViewById(rootView, id);
      if (llAudited == null) {
        break missingId;
      }

      id = R.id.llDamaged;
      LinearLayout llDamaged = ViewBindings.findChildViewById(rootView, id);
      if (llDamaged == null) {
        break missingId;
      }

      id = R.id.llIssue;
      LinearLayout llIssue = ViewBindings.findChildViewById(rootView, id);
      if (llIssue == null) {
        break missingId;
      }

      id = R.id.llRequired;
      LinearLayout llRequired = ViewBindings.findChildViewById(rootView, id);
      if (llRequired == null) {
        break missingId;
      }

      id = R.id.requiredCount;
      TextView requiredCount = ViewBindings.findChildViewById(rootView, id);
      if (requiredCount == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new FragmentTopHomeAssetBinding((LinearLayout) rootView, auditedCount, damagedCount,
          issueCount, llAudited, llDamaged, llIssue, llRequired, requiredCount);
    }
    // For example, a missing requiredCount gives a name of the form package:id/requiredCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null ensures no caller receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
