/*
 * Holds typed references to the views of the item_noti_issue layout: title, body and date text, a
 * status icon, an inner click_item container and the root. Either inflate overload builds the
 * layout and passes its root to bind, which looks up all five children by id and throws on the
 * first one missing. Unlike the category and delegate rows, clickItem here is a separate child
 * found by lookup, not the root.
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

public final class ItemNotiIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found under the click_item id, distinct from rootView.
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

  private ItemNotiIssueBinding(@NonNull LinearLayout rootView,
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
  public static ItemNotiIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotiIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params lets the XML root's sizes apply without adding the row
    // twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_noti_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotiIssueBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // click_item is checked first, so a layout missing both it and notiBody reports click_item.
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

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // LinearLayout but also lacks a child fails with the missing-id message instead of
      // ClassCastException.
      return new ItemNotiIssueBinding((LinearLayout) rootView, clickItem, notiBody, notiDate,
          notiStatusIcon, notiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
