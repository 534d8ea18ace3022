/*
 * Turns the nav_header_main layout into typed fields: two RadioButtons, four TextViews and an
 * ImageView under a LinearLayout root. inflate creates the tree without attaching it, adds it to
 * the given parent only when asked, and then calls bind. bind fetches the seven children in
 * declaration order, stops at the first id that is absent and throws a NullPointerException with
 * that id's resource name, so every field of a returned binding is non-null.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored exactly as found: bind sets no checked state and no listener on either RadioButton.
   */
  @NonNull
  public final RadioButton navFixed;

  @NonNull
  public final RadioButton navProduct;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvTodayDate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  /**
   * Private, so the only way in is bind, which has already checked all seven children for null.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton navFixed,
      @NonNull RadioButton navProduct, @NonNull TextView textView13,
      @NonNull TextView tvTodayDate, @NonNull TextView tvVersion, @NonNull TextView userName,
      @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.navFixed = navFixed;
    this.navProduct = navProduct;
    this.textView13 = textView13;
    this.tvTodayDate = tvTodayDate;
    this.tvVersion = tvVersion;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no container layout params and stays
   * detached.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the root's layout params. The root is attached only through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view that already holds this layout. The view must be a
   * LinearLayout and must contain all seven ids below it.
   */
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The resource ids here are nav_fixed and nav_product while the fields are navFixed and
      // navProduct, so search for the snake-case form when editing the layout.
      id = R.id.nav_fixed;
      RadioButton navFixed = ViewBindings.findChildViewById(rootView, id);
      if (navFixed == null) {
        break missingId;
      }

      id = R.id.nav_product;
      RadioButton navProduct = ViewBindings.findChildViewById(rootView, id);
      if (navProduct == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvTodayDate;
      TextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, navFixed, navProduct, textView13,
          tvTodayDate, tvVersion, userName, userPhoto);
    }
    // If every child up to tvVersion is found but userName is not, id is R.id.userName and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
