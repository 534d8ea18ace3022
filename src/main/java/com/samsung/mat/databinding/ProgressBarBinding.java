/*
 * Wraps the progress_bar layout, whose root is itself the ConstraintLayout exposed as progressBar,
 * so getRoot and that field return the same view. Inflation follows the same inflate-then-bind
 * path as the other bindings, but with no child lookups.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.samsung.mat.R;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressBar;

  private ProgressBarBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull final View rootView) {
    // With no child to look up, a null root is rejected here explicitly instead of failing inside
    // a lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    final ConstraintLayout progressBar = (ConstraintLayout) rootView;

    return new ProgressBarBinding((ConstraintLayout) rootView, progressBar);
  }
}
