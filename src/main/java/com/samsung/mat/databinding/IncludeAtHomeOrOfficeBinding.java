/*
 * Gives typed access to the home-or-office selector layout: a LinearLayout root with a text view,
 * an inner LinearLayout, and a radio group with two radio buttons beneath it.
 * IncludeAssetDetailsBinding.bind reaches this class through bind with the included root, and
 * inflate produces the same binding standalone. Both paths end in bind, which checks all five
 * views before constructing.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class IncludeAtHomeOrOfficeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup atHomeOrOfficeRadioGrp;

  @NonNull
  public final RadioButton atHomeRadioBtn;

  @NonNull
  public final RadioButton atOfficeRadioButton;

  @NonNull
  public final TextView descriptionTv;

  /**
   * A separate LinearLayout below the root, not the root itself. findChildViewById skips the view
   * it starts from, so a matching id on the root would not be found.
   */
  @NonNull
  public final LinearLayout rootRadioGrp;

  private IncludeAtHomeOrOfficeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup atHomeOrOfficeRadioGrp, @NonNull RadioButton atHomeRadioBtn,
      @NonNull RadioButton atOfficeRadioButton, @NonNull TextView descriptionTv,
      @NonNull LinearLayout rootRadioGrp) {
    this.rootView = rootView;
    this.atHomeOrOfficeRadioGrp = atHomeOrOfficeRadioGrp;
    this.atHomeRadioBtn = atHomeRadioBtn;
    this.atOfficeRadioButton = atOfficeRadioButton;
    this.descriptionTv = descriptionTv;
    this.rootRadioGrp = rootRadioGrp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAtHomeOrOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAtHomeOrOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.include_at_home_or_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAtHomeOrOfficeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.atHomeOrOfficeRadioGrp;
      RadioGroup atHomeOrOfficeRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (atHomeOrOfficeRadioGrp == null) {
        break missingId;
      }

      id = R.id.atHomeRadioBtn;
      // Each radio button is looked up from the root, not from the group. bind therefore only
      // checks that the ids exist beneath the root, not that the buttons sit inside
      // atHomeOrOfficeRadioGrp.
      RadioButton atHomeRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (atHomeRadioBtn == null) {
        break missingId;
      }

      id = R.id.atOfficeRadioButton;
      RadioButton atOfficeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (atOfficeRadioButton == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.rootRadioGrp;
      LinearLayout rootRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (rootRadioGrp == null) {
        break missingId;
      }

      return new IncludeAtHomeOrOfficeBinding((LinearLayout) rootView, atHomeOrOfficeRadioGrp,
          atHomeRadioBtn, atOfficeRadioButton, descriptionTv, rootRadioGrp);
    }
    // Names the first missing id. When reached from IncludeAssetDetailsBinding.bind, this
    // exception passes out of that bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
