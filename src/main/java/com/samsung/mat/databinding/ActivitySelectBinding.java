/*
 * Wraps activity_select and exposes its ten required children as typed fields, with
 * progress_bar_include held as a nested ProgressBarBinding. bind looks each id up in the order
 * ivHelp, llFixedAssets, llProduct, logoutTV, the include, tvFixed, tvFixedDate, tvProduct,
 * tvProductDate, tvToday, and stops at the first one absent. inflate always goes through bind, so
 * an inflated layout missing any of them throws instead of returning a partial binding.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

/**
 * Binds activity_select: today's date, the Fixed Asset and Product Sample tiles, help and logout.
 */
public final class ActivitySelectBinding implements ViewBinding {
  /**
   * Callers reach the root only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llFixedAssets;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final TextView logoutTV;

  /**
   * Holds the include's binding rather than its View, so its children are reached through that
   * object.
   */
  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final TextView tvFixed;

  @NonNull
  public final TextView tvFixedDate;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductDate;

  @NonNull
  public final TextView tvToday;

  private ActivitySelectBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView ivHelp,
      @NonNull final LinearLayout llFixedAssets,
      @NonNull final LinearLayout llProduct,
      @NonNull final TextView logoutTV,
      @NonNull final ProgressBarBinding progressBarInclude,
      @NonNull final TextView tvFixed,
      @NonNull final TextView tvFixedDate,
      @NonNull final TextView tvProduct,
      @NonNull final TextView tvProductDate,
      @NonNull final TextView tvToday) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.llFixedAssets = llFixedAssets;
    this.llProduct = llProduct;
    this.logoutTV = logoutTV;
    this.progressBarInclude = progressBarInclude;
    this.tvFixed = tvFixed;
    this.tvFixedDate = tvFixedDate;
    this.tvProduct = tvProduct;
    this.tvProductDate = tvProductDate;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is always inflated against parent with attachToRoot false and added to parent
    // afterwards only when asked; a null parent with attachToParent true throws
    // NullPointerException at addView.
    final View root = inflater.inflate(R.layout.activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup sets id before searching, so on break id still names the view that was not
    // found; for example, a layout lacking tvFixed ends with id = R.id.tvFixed.
    missingId: {
      id = R.id.ivHelp;
      final ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.llFixedAssets;
      final LinearLayout llFixedAssets = ViewBindings.findChildViewById(rootView, id);
      if (llFixedAssets == null) {
        break missingId;
      }

      id = R.id.llProduct;
      final LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.logoutTV;
      final TextView logoutTV = ViewBindings.findChildViewById(rootView, id);
      if (logoutTV == null) {
        break missingId;
      }

      id = R.id.progress_bar_include;
      final View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // The include's binding is built as soon as it is found, before tvFixed and later ids are
      // checked.
      final ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

      id = R.id.tvFixed;
      final TextView tvFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvFixed == null) {
        break missingId;
      }

      id = R.id.tvFixedDate;
      final TextView tvFixedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedDate == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      final TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvProductDate;
      final TextView tvProductDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDate == null) {
        break missingId;
      }

      id = R.id.tvToday;
      final TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the fields and lookups; the root is
      // cast unchecked to FrameLayout.
      return new ActivitySelectBinding((FrameLayout) rootView, ivHelp, llFixedAssets, llProduct, logoutTV, binding_progressBarInclude, tvFixed, tvFixedDate, tvProduct, tvProductDate, tvToday);
    }
    // Reached only by break from the block above; the resource name in the message identifies the
    // missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
