/*
 * Gives typed access to the include_toolbar layout, whose root is itself an appcompat Toolbar
 * containing a back image and a ConstraintLayout. inflate defers to bind, which checks the two
 * children in order and then builds the instance. The Toolbar is exposed both through getRoot and
 * through the toolbar field.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout loginSamsungLogo;

  /**
   * The same object as rootView. bind assigns it by casting the root, since findChildViewById
   * never returns the view it starts from.
   */
  @NonNull
  public final Toolbar toolbar;

  private IncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backIv,
      @NonNull ConstraintLayout loginSamsungLogo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.loginSamsungLogo = loginSamsungLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the Toolbar root that bind casts.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.login_samsung_logo;
      ConstraintLayout loginSamsungLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginSamsungLogo == null) {
        break missingId;
      }

      // A root that is a ViewGroup but not a Toolbar passes both lookups and then throws
      // ClassCastException here, not the missing-view exception.
      Toolbar toolbar = (Toolbar) rootView;

      return new IncludeToolbarBinding((Toolbar) rootView, backIv, loginSamsungLogo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
