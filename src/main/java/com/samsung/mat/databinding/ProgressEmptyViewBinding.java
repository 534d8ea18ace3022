/*
 * Binds the progress_empty_view layout, whose only exposed view, emptyStateRelativeLayout, is the
 * RelativeLayout root itself rather than a child. The inflate overloads build that root and pass
 * it to bind, which only checks it for null and casts it, so getRoot and the field always return
 * the same object.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.samsung.mat.R;

public final class ProgressEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyStateRelativeLayout;

  private ProgressEmptyViewBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout emptyStateRelativeLayout) {
    this.rootView = rootView;
    this.emptyStateRelativeLayout = emptyStateRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressEmptyViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressEmptyViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // container. AddView then attaches the root only on request and requires a non-null parent.
    final View root = inflater.inflate(R.layout.progress_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressEmptyViewBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final RelativeLayout emptyStateRelativeLayout = (RelativeLayout) rootView;

    return new ProgressEmptyViewBinding((RelativeLayout) rootView, emptyStateRelativeLayout);
  }
}
