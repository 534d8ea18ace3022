/*
 * Holds typed references to the views of the item_category_inven_list layout so callers skip
 * repeated id lookups. Both inflate overloads build the layout and pass its root to bind, which
 * can also wrap a root inflated elsewhere. bind checks the two required children in order and
 * builds the object only when both exist. The root LinearLayout is returned by getRoot and also
 * exposed as clickItem.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class ItemCategoryInvenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryCount;

  @NonNull
  public final CheckedTextView categoryTitle;

  @NonNull
  public final LinearLayout clickItem;

  private ItemCategoryInvenListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryCount, @NonNull CheckedTextView categoryTitle,
      @NonNull LinearLayout clickItem) {
    this.rootView = rootView;
    this.categoryCount = categoryCount;
    this.categoryTitle = categoryTitle;
    this.clickItem = clickItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryInvenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryInvenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params while the item root
    // itself is returned; attaching afterwards keeps bind working on the item rather than on
    // parent.
    View root = inflater.inflate(R.layout.item_category_inven_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryInvenListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.categoryCount;
      TextView categoryCount = ViewBindings.findChildViewById(rootView, id);
      if (categoryCount == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      CheckedTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // clickItem is the root itself, so it needs no lookup and can never be the missing id; a
      // root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout clickItem = (LinearLayout) rootView;

      return new ItemCategoryInvenListBinding((LinearLayout) rootView, categoryCount, categoryTitle,
          clickItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
