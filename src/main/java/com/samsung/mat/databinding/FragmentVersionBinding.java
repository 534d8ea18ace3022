/*
 * Gives typed, non-null access to the views of the fragment_version layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and hands its root to bind, and
 * bind can also be called on a tree that already exists. bind resolves each required view in a
 * fixed order and only then calls the private constructor, so a constructed instance holds every
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class FragmentVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llVersion;

  /**
   * Holds a binding for the included layout rather than a raw view: bind finds the include's root
   * by id and passes it to ProgressBarBinding.bind before construction.
   */
  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvVersion;

  private FragmentVersionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout llVersion, @NonNull ProgressBarBinding progressBarInclude,
      @NonNull TextView tvMsg, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llVersion = llVersion;
    this.progressBarInclude = progressBarInclude;
    this.tvMsg = tvMsg;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because LayoutInflater returns the parent rather than the new
    // layout root when it attaches, and bind needs the layout root. The parent still supplies
    // layout params. Attaching happens on the next line, and a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      // findChildViewById searches only beneath rootView. A rootView that is not a ViewGroup
      // therefore makes this first lookup return null, and the error names imageView.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llVersion;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.progress_bar_include;
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentVersionBinding((ConstraintLayout) rootView, imageView, llVersion,
          binding_progressBarInclude, tvMsg, tvVersion);
    }
    // Converts the int id of the first missing view into a name of the form package:id/entry. If
    // only tvMsg is absent, the message ends in id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
