/*
 * Holds typed references to the views of the item_noti_list layout, with the same five children
 * and lookup order as the notification issue row. bind, reached directly or through either inflate
 * overload, looks up click_item, notiBody, notiDate, notiStatusIcon and notiTitle in turn. It
 * builds the binding only when all five are present. The fields are final and set once in the
 * private constructor, so a binding always refers to the views it was made from.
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

public final class ItemNotiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the click_item id inside the root rather than taken from the root itself.
   */
  @NonNull
  public final LinearLayout clickItem;

  @NonNull
  public final TextView notiBody;

  @NonNull
  public final TextView notiDate;

  @NonNull
  public final ImageView notiStatusIcon;

  @NonNull
  public final TextView notiTitle;

  private ItemNotiListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickItem, @NonNull TextView notiBody, @NonNull TextView notiDate,
      @NonNull ImageView notiStatusIcon, @NonNull TextView notiTitle) {
    this.rootView = rootView;
    this.clickItem = clickItem;
    this.notiBody = notiBody;
    this.notiDate = notiDate;
    this.notiStatusIcon = notiStatusIcon;
    this.notiTitle = notiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; the false attach flag keeps the parent.addView call from
    // running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_noti_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotiListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that the failure path after the block can name whichever
      // child was absent.
      id = R.id.click_item;
      LinearLayout clickItem = ViewBindings.findChildViewById(rootView, id);
      if (clickItem == null) {
        break missingId;
      }

      id = R.id.notiBody;
      TextView notiBody = ViewBindings.findChildViewById(rootView, id);
      if (notiBody == null) {
        break missingId;
      }

      id = R.id.notiDate;
      TextView notiDate = ViewBindings.findChildViewById(rootView, id);
      if (notiDate == null) {
        break missingId;
      }

      id = R.id.notiStatusIcon;
      ImageView notiStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (notiStatusIcon == null) {
        break missingId;
      }

      id = R.id.notiTitle;
      TextView notiTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiTitle == null) {
        break missingId;
      }

      return new ItemNotiListBinding((LinearLayout) rootView, clickItem, notiBody, notiDate,
          notiStatusIcon, notiTitle);
    }
    // For example, if notiDate is absent, id still equals R.id.notiDate and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
