/*
 * Wraps activity_version and exposes llVersion and tvVersion. inflate builds the tree from the
 * layout, optionally adds it to parent, and calls bind. bind requires llVersion first, then
 * tvVersion, and throws a NullPointerException naming whichever is absent first.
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

/**
 * Binds activity_version: the new version's text and the button that opens the store page.
 */
public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvVersion;

  private ActivityVersionBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout llVersion,
      @NonNull final TextView tvVersion) {
    this.rootView = rootView;
    this.llVersion = llVersion;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so inflate returns the layout's
    // root, which bind then expects to be a LinearLayout.
    final View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull final View rootView) {
    int id;
    // If both views are missing, only llVersion is reported, because the block breaks at the first
    // failed lookup.
    missingId: {
      id = R.id.llVersion;
      final LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      final TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityVersionBinding((LinearLayout) rootView, llVersion, tvVersion);
    }
    // getResourceName gives the full name for the message, for example
    // com.samsung.mat:id/tvVersion.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
