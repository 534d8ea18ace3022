/*
 * Binds R.layout.fragment_tnc, exposing only its LinearLayout root; no child views are looked up,
 * so bind just checks and casts the root.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.samsung.mat.R;

public final class FragmentTncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTncBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTncBinding bind(@NonNull View rootView) {
    // With no children to check, the root is the only thing tested; a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Assumes the layout's root is a LinearLayout; any other type throws ClassCastException.
    return new FragmentTncBinding((LinearLayout) rootView);
  }
}
