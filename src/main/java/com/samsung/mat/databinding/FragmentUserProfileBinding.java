/*
 * Gives a fragment typed access to R.layout.fragment_user_profile: fourteen directly held views
 * plus an included progress-bar layout wrapped in its own ProgressBarBinding. inflate builds the
 * layout and hands its root to bind, which looks up the fifteen children in a fixed order, binds
 * the include as soon as its root is found, and constructs the object only when every lookup
 * succeeds. On the first missing view it throws with that view's resource name instead of
 * returning a partly filled binding.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePassword;

  /**
   * Holds a nested binding rather than a view, so callers reach the included layout's views
   * through this object's own fields.
   */
  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final TextView shipToAddress;

  @NonNull
  public final TextView shipToCity;

  @NonNull
  public final TextView shipToState;

  @NonNull
  public final TextView shipToZipCode;

  @NonNull
  public final TextView tvCostCenter;

  /**
   * The name keeps the layout's spelling: bind fills it from R.id.tv_emplyeeNo.
   */
  @NonNull
  public final TextView tvEmplyeeNo;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView workAddress;

  @NonNull
  public final TextView workCity;

  @NonNull
  public final TextView workState;

  @NonNull
  public final TextView workZipCode;

  /**
   * Private, so every instance comes from bind after all fifteen lookups, the include included,
   * have passed.
   */
  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePassword, @NonNull ProgressBarBinding progressBarInclude,
      @NonNull TextView shipToAddress, @NonNull TextView shipToCity, @NonNull TextView shipToState,
      @NonNull TextView shipToZipCode, @NonNull TextView tvCostCenter,
      @NonNull TextView tvEmplyeeNo, @NonNull TextView userEmail, @NonNull LinearLayout userInfo,
      @NonNull TextView userName, @NonNull TextView workAddress, @NonNull TextView workCity,
      @NonNull TextView workState, @NonNull TextView workZipCode) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.progressBarInclude = progressBarInclude;
    this.shipToAddress = shipToAddress;
    this.shipToCity = shipToCity;
    this.shipToState = shipToState;
    this.shipToZipCode = shipToZipCode;
    this.tvCostCenter = tvCostCenter;
    this.tvEmplyeeNo = tvEmplyeeNo;
    this.userEmail = userEmail;
    this.userInfo = userInfo;
    this.userName = userName;
    this.workAddress = workAddress;
    this.workCity = workCity;
    this.workState = workState;
    this.workZipCode = workZipCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout's root rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was missing.
    missingId: {
      id = R.id.changePassword;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.progress_bar_include;
      // Looked up as a plain View because the include's root type is left to ProgressBarBinding.
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, before the remaining lookups
      // run.
      ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

      id = R.id.shipToAddress;
      TextView shipToAddress = ViewBindings.findChildViewById(rootView, id);
      if (shipToAddress == null) {
        break missingId;
      }

      id = R.id.shipToCity;
      TextView shipToCity = ViewBindings.findChildViewById(rootView, id);
      if (shipToCity == null) {
        break missingId;
      }

      id = R.id.shipToState;
      TextView shipToState = ViewBindings.findChildViewById(rootView, id);
      if (shipToState == null) {
        break missingId;
      }

      id = R.id.shipToZipCode;
      TextView shipToZipCode = ViewBindings.findChildViewById(rootView, id);
      if (shipToZipCode == null) {
        break missingId;
      }

      // Field names drop the layout's underscores: R.id.tv_CostCenter fills tvCostCenter.
      id = R.id.tv_CostCenter;
      TextView tvCostCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCenter == null) {
        break missingId;
      }

      id = R.id.tv_emplyeeNo;
      TextView tvEmplyeeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmplyeeNo == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userInfo;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.workAddress;
      TextView workAddress = ViewBindings.findChildViewById(rootView, id);
      if (workAddress == null) {
        break missingId;
      }

      id = R.id.workCity;
      TextView workCity = ViewBindings.findChildViewById(rootView, id);
      if (workCity == null) {
        break missingId;
      }

      id = R.id.workState;
      TextView workState = ViewBindings.findChildViewById(rootView, id);
      if (workState == null) {
        break missingId;
      }

      id = R.id.workZipCode;
      TextView workZipCode = ViewBindings.findChildViewById(rootView, id);
      if (workZipCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // children were found.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, changePassword,
          binding_progressBarInclude, shipToAddress, shipToCity, shipToState, shipToZipCode,
          tvCostCenter, tvEmplyeeNo, userEmail, userInfo, userName, workAddress, workCity,
          workState, workZipCode);
    }
    // For example, a missing work zip code leaves id at R.id.workZipCode, giving a name of the
    // form package:id/workZipCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
