/*
 * Gives a fragment typed access to the views of R.layout.fragment_set_image: two buttons, two text
 * views, an image, a progress bar, two constraint layouts and a divider view. Callers either call
 * inflate, which builds the layout and passes its root to bind, or call bind on a root they
 * already have. bind fills every field before the constructor runs, or throws with the resource
 * name of the first view it could not find.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class FragmentSetImageBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, whose ConstraintLayout return type spares callers
   * a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView previewTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the other fields this is not found by id: bind stores the root view itself here, so it
   * and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final ConstraintLayout submitOrCancel;

  @NonNull
  public final View titleSeperator;

  /**
   * Private, so bind is the only path to an instance and every field has passed its null check
   * before being stored.
   */
  private FragmentSetImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull TextView descriptionTv, @NonNull ImageView imageIv,
      @NonNull TextView previewTv, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout scrollView, @NonNull AppCompatButton submitBtn,
      @NonNull ConstraintLayout submitOrCancel, @NonNull View titleSeperator) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.descriptionTv = descriptionTv;
    this.imageIv = imageIv;
    this.previewTv = previewTv;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.submitOrCancel = submitOrCancel;
    this.titleSeperator = titleSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent, while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_set_image, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; attachToParent set to true with a null parent throws at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets a failed lookup jump to the error code below while id still holds the
    // id that failed.
    missingId: {
      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.previewTv;
      TextView previewTv = ViewBindings.findChildViewById(rootView, id);
      if (previewTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here; the cast throws ClassCastException when the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout scrollView = (ConstraintLayout) rootView;

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submitOrCancel;
      ConstraintLayout submitOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (submitOrCancel == null) {
        break missingId;
      }

      id = R.id.title_seperator;
      View titleSeperator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeperator == null) {
        break missingId;
      }

      return new FragmentSetImageBinding((ConstraintLayout) rootView, cancelBtn, descriptionTv,
          imageIv, previewTv, progressBar, scrollView, submitBtn, submitOrCancel, titleSeperator);
    }
    // For example, a missing description text leaves id at R.id.descriptionTv, giving a name of
    // the form package:id/descriptionTv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
