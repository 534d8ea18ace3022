/*
 * Binds the progress_loading_view layout: a RelativeLayout root exposed twice, through getRoot and
 * as loadingStateRelativeLayout, plus one required child ProgressBar. Inflation goes through bind,
 * which throws a NullPointerException naming the missing ID if the progress bar is not found under
 * the root, so a constructed binding always holds both views.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class ProgressLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingStateProgressBar;

  @NonNull
  public final RelativeLayout loadingStateRelativeLayout;

  private ProgressLoadingViewBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ProgressBar loadingStateProgressBar,
      @NonNull final RelativeLayout loadingStateRelativeLayout) {
    this.rootView = rootView;
    this.loadingStateProgressBar = loadingStateProgressBar;
    this.loadingStateRelativeLayout = loadingStateRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoadingViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoadingViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent but attaching only through addView keeps the layout params suited
    // to the parent while leaving attachment to the caller's flag. Passing attachToParent true
    // with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.progress_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoadingViewBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loadingStateProgressBar;
      final ProgressBar loadingStateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateProgressBar == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup is needed. The cast happens only after the
      // progress bar is found, so a wrong root type shows up as a ClassCastException instead of
      // the missing-ID error.
      final RelativeLayout loadingStateRelativeLayout = (RelativeLayout) rootView;

      return new ProgressLoadingViewBinding((RelativeLayout) rootView, loadingStateProgressBar,
          loadingStateRelativeLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
