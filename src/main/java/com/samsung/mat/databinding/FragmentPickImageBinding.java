/*
 * Binds R.layout.fragment_pick_image by resolving fifteen child views by ID and storing them in
 * public final fields. These include radio buttons inside a RadioGroup, three ConstraintLayout
 * sections, two AppCompatButtons and an included progress bar bound as a ProgressBarBinding. Both
 * inflate overloads build the tree from the layout and pass its root to bind. bind looks up each
 * ID in a fixed order, and the private constructor runs only after all of them succeed. A missing
 * ID throws with that ID's resource name instead of returning a binding with empty fields.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class FragmentPickImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraDescriptionTv;

  /**
   * cameraRadioBtn and gallaryRadioBtn are separate fields. Checked state is read from each button
   * or from radioGroup, whichever the caller uses.
   */
  @NonNull
  public final RadioButton cameraRadioBtn;

  /**
   * cameraSection, gallarySection, imageSelectionSection and submitOrCancel are nested
   * ConstraintLayouts inside the root. The lookup casts to that type, so the layout must declare
   * them as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cameraSection;

  @NonNull
  public final TextView cameraTv;

  /**
   * cancelBtn and okBtn share the AppCompatButton type. The constructor call must keep them in
   * parameter order, since swapping them would still compile.
   */
  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final TextView gallaryDescriptionTv;

  @NonNull
  public final RadioButton gallaryRadioBtn;

  @NonNull
  public final ConstraintLayout gallarySection;

  @NonNull
  public final TextView gallaryTv;

  @NonNull
  public final ConstraintLayout imageSelectionSection;

  @NonNull
  public final AppCompatButton okBtn;

  /**
   * Holds the nested binding of the included layout rather than the included root view itself.
   */
  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as AppCompatTextView, narrower than the other text fields, so the view with this ID must
   * be an AppCompatTextView or a subclass or the lookup's cast fails.
   */
  @NonNull
  public final AppCompatTextView selectionOptionTv;

  @NonNull
  public final ConstraintLayout submitOrCancel;

  /**
   * Only bind invokes this, after each lookup has returned non-null. Each argument is stored as
   * given in the field of the same name.
   */
  private FragmentPickImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraDescriptionTv, @NonNull RadioButton cameraRadioBtn,
      @NonNull ConstraintLayout cameraSection, @NonNull TextView cameraTv,
      @NonNull AppCompatButton cancelBtn, @NonNull TextView gallaryDescriptionTv,
      @NonNull RadioButton gallaryRadioBtn, @NonNull ConstraintLayout gallarySection,
      @NonNull TextView gallaryTv, @NonNull ConstraintLayout imageSelectionSection,
      @NonNull AppCompatButton okBtn, @NonNull ProgressBarBinding progressBarInclude,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView selectionOptionTv,
      @NonNull ConstraintLayout submitOrCancel) {
    this.rootView = rootView;
    this.cameraDescriptionTv = cameraDescriptionTv;
    this.cameraRadioBtn = cameraRadioBtn;
    this.cameraSection = cameraSection;
    this.cameraTv = cameraTv;
    this.cancelBtn = cancelBtn;
    this.gallaryDescriptionTv = gallaryDescriptionTv;
    this.gallaryRadioBtn = gallaryRadioBtn;
    this.gallarySection = gallarySection;
    this.gallaryTv = gallaryTv;
    this.imageSelectionSection = imageSelectionSection;
    this.okBtn = okBtn;
    this.progressBarInclude = progressBarInclude;
    this.radioGroup = radioGroup;
    this.selectionOptionTv = selectionOptionTv;
    this.submitOrCancel = submitOrCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent layout params, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The manual addView that follows
    // runs when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pick_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out of this labeled block with id holding the ID just tried. For
    // example, if okBtn is missing, id equals R.id.okBtn, and progress_bar_include, radioGroup,
    // selectionOptionTv and submitOrCancel are never looked up.
    missingId: {
      id = R.id.cameraDescriptionTv;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // under this ID throws a ClassCastException rather than being treated as missing.
      TextView cameraDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraDescriptionTv == null) {
        break missingId;
      }

      id = R.id.cameraRadioBtn;
      RadioButton cameraRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraRadioBtn == null) {
        break missingId;
      }

      id = R.id.cameraSection;
      ConstraintLayout cameraSection = ViewBindings.findChildViewById(rootView, id);
      if (cameraSection == null) {
        break missingId;
      }

      id = R.id.cameraTv;
      TextView cameraTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraTv == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.gallaryDescriptionTv;
      TextView gallaryDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (gallaryDescriptionTv == null) {
        break missingId;
      }

      id = R.id.gallaryRadioBtn;
      RadioButton gallaryRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (gallaryRadioBtn == null) {
        break missingId;
      }

      id = R.id.gallarySection;
      ConstraintLayout gallarySection = ViewBindings.findChildViewById(rootView, id);
      if (gallarySection == null) {
        break missingId;
      }

      id = R.id.gallaryTv;
      TextView gallaryTv = ViewBindings.findChildViewById(rootView, id);
      if (gallaryTv == null) {
        break missingId;
      }

      id = R.id.imageSelectionSection;
      ConstraintLayout imageSelectionSection = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectionSection == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar_include;
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // The included root reaches ProgressBarBinding.bind only once it is known to be non-null.
      ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.selectionOptionTv;
      AppCompatTextView selectionOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (selectionOptionTv == null) {
        break missingId;
      }

      id = R.id.submitOrCancel;
      ConstraintLayout submitOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (submitOrCancel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root itself must be a ConstraintLayout
      // for the cast, and the many same-typed arguments must follow the constructor's parameter
      // order exactly.
      return new FragmentPickImageBinding((ConstraintLayout) rootView, cameraDescriptionTv,
          cameraRadioBtn, cameraSection, cameraTv, cancelBtn, gallaryDescriptionTv, gallaryRadioBtn,
          gallarySection, gallaryTv, imageSelectionSection, okBtn, binding_progressBarInclude,
          radioGroup, selectionOptionTv, submitOrCancel);
    }
    // getResourceName maps the failing numeric ID to its full name (package:id/entry) for the
    // message. It may throw Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
