/*
 * Turns the nav_header_main3 layout, a LinearLayout root holding one ImageView and one TextView,
 * into typed fields. inflate builds the tree detached, adds it to a parent if asked, then calls
 * bind. bind finds imageView before textView and throws a NullPointerException naming the first id
 * that is absent.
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

public final class NavHeaderMain3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Private: instances come only from bind, after both children were found.
   */
  private NavHeaderMain3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; attaching is done by addView, so a
   * null parent with attachToParent true fails there.
   */
  @NonNull
  public static NavHeaderMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMain3Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a LinearLayout,
      // even when both children exist.
      return new NavHeaderMain3Binding((LinearLayout) rootView, imageView, textView);
    }
    // id still holds the failed lookup, for example R.id.textView when the image was found but the
    // text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
