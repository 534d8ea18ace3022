/*
 * Turns the popup_help_imageview layout, a LinearLayout holding one ImageView, into a typed
 * holder. inflate creates the tree, optionally adds it to a parent, and passes the root to bind,
 * which throws a NullPointerException naming ivHelp if that child is absent.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class PopupHelpImageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  /**
   * Private: only bind creates instances, after finding ivHelp.
   */
  private PopupHelpImageviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelp) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHelpImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; a true attachToParent needs a non-null
   * parent for addView.
   */
  @NonNull
  public static PopupHelpImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_help_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHelpImageviewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The only lookup, so any failure here reports ivHelp.
      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, even when
      // ivHelp is present.
      return new PopupHelpImageviewBinding((LinearLayout) rootView, ivHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
