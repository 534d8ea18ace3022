/*
 * Gives a fragment typed access to R.layout.fragment_splash: two image views, a nested
 * LinearLayout and a text view under a LinearLayout root. inflate builds the layout and hands the
 * root to bind, which checks the four children in a fixed order before building the object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout loginSamsungTitle;

  @NonNull
  public final TextView textView1;

  private FragmentSplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTitle,
      @NonNull ImageView imageView, @NonNull LinearLayout loginSamsungTitle,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.imageView = imageView;
    this.loginSamsungTitle = loginSamsungTitle;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root comes back; the parent, if given, is added to by
    // hand below and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // id is set before each lookup, so the error below names exactly the view that was not
      // found.
      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login_samsung_title;
      LinearLayout loginSamsungTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSamsungTitle == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Even with all four children found, this cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new FragmentSplashBinding((LinearLayout) rootView, imageTitle, imageView,
          loginSamsungTitle, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
