/*
 * Holds typed references to the views of the code input fragment layout, among them a PinView,
 * save and cancel text buttons, a scroll container and an included progress bar. inflate creates
 * the layout and hands its root to bind. bind resolves each required ID in a fixed order, wraps
 * the progress bar include in ProgressBarBinding, and builds the object through the private
 * constructor. If any ID is missing it throws, so a returned binding has all fourteen public
 * fields filled.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.samsung.mat.R;

public final class FragmentCodeInputBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout assetStatusGroup;

  @NonNull
  public final ImageView assetStatusIcon;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final LinearLayout detailBottomGroup;

  @NonNull
  public final LinearLayout detilHeaderGroup;

  @NonNull
  public final PinView pinView;

  /**
   * Holds the included progress bar's binding, built from the include's root view.
   */
  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final LinearLayout qrCodeLL;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Reached only from bind, once every view has been resolved.
   */
  private FragmentCodeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout assetStatusGroup, @NonNull ImageView assetStatusIcon,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull LinearLayout detailBottomGroup, @NonNull LinearLayout detilHeaderGroup,
      @NonNull PinView pinView, @NonNull ProgressBarBinding progressBarInclude,
      @NonNull LinearLayout qrCodeLL, @NonNull LinearLayout scrollContainer,
      @NonNull ScrollView scrollView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.assetStatusGroup = assetStatusGroup;
    this.assetStatusIcon = assetStatusIcon;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.detailBottomGroup = detailBottomGroup;
    this.detilHeaderGroup = detilHeaderGroup;
    this.pinView = pinView;
    this.progressBarInclude = progressBarInclude;
    this.qrCodeLL = qrCodeLL;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is the layout root; attaching here would hand back
    // parent, which bind cannot use as this layout's root.
    View root = inflater.inflate(R.layout.fragment_code_input, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning a partial binding when the root lacks any required ID.
   */
  @NonNull
  public static FragmentCodeInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Order matters only for reporting: if pinView and text2 are both missing, the lookup stops
      // at pinView, and only that name appears.
      id = R.id.assetStatusGroup;
      LinearLayout assetStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (assetStatusGroup == null) {
        break missingId;
      }

      id = R.id.assetStatusIcon;
      ImageView assetStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetStatusIcon == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.detailBottomGroup;
      LinearLayout detailBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomGroup == null) {
        break missingId;
      }

      id = R.id.detilHeaderGroup;
      LinearLayout detilHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (detilHeaderGroup == null) {
        break missingId;
      }

      id = R.id.pinView;
      // The generic lookup casts the found view to PinView, so a different class at this ID fails
      // with ClassCastException.
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.progress_bar_include;
      // The include's root view must exist before ProgressBarBinding.bind can wrap it.
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

      id = R.id.qrCodeLL;
      LinearLayout qrCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLL == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which fails with ClassCastException for any other root
      // type.
      return new FragmentCodeInputBinding((ConstraintLayout) rootView, assetStatusGroup,
          assetStatusIcon, btnCancel, btnSave, detailBottomGroup, detilHeaderGroup, pinView,
          binding_progressBarInclude, qrCodeLL, scrollContainer, scrollView, text1, text2, text3);
    }
    // Maps the failing ID to its package:type/entry name, for example one ending in id/btnSave
    // when btnSave is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to the message so the missing layout entry can be found directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
