/*
 * Holds typed references to the views of the item_category_list layout: two text views, an image
 * view, a plain View and the clickable root. Either inflate overload builds the layout and hands
 * its root to bind, which looks up four children in a fixed order and throws on the first one
 * missing. getRoot and clickItem both return the same root LinearLayout.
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

public final class ItemCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryCnt;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView categoryType;

  @NonNull
  public final LinearLayout clickItem;

  /**
   * Typed only as View, so any widget carrying the scannableType id binds here.
   */
  @NonNull
  public final View scannableType;

  private ItemCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryCnt, @NonNull TextView categoryTitle,
      @NonNull ImageView categoryType, @NonNull LinearLayout clickItem,
      @NonNull View scannableType) {
    this.rootView = rootView;
    this.categoryCnt = categoryCnt;
    this.categoryTitle = categoryTitle;
    this.categoryType = categoryType;
    this.clickItem = clickItem;
    this.scannableType = scannableType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.categoryCnt;
      TextView categoryCnt = ViewBindings.findChildViewById(rootView, id);
      if (categoryCnt == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.categoryType;
      ImageView categoryType = ViewBindings.findChildViewById(rootView, id);
      if (categoryType == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so clickItem can never be the id reported as
      // missing.
      LinearLayout clickItem = (LinearLayout) rootView;

      id = R.id.scannableType;
      View scannableType = ViewBindings.findChildViewById(rootView, id);
      if (scannableType == null) {
        break missingId;
      }

      return new ItemCategoryListBinding((LinearLayout) rootView, categoryCnt, categoryTitle,
          categoryType, clickItem, scannableType);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing child, e.g. scannableType when the three children before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
