/*
 * Holds typed references to the views of the item_delegate_list layout: three text views, a delete
 * button, a status icon and the clickable root. bind, reached directly or through either inflate
 * overload, casts the root to clickItem first. It then finds the other five children one by one
 * and fails on the first absent one. Nothing here attaches listeners or fills text; callers do
 * that through the public fields.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class ItemDelegateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickItem;

  @NonNull
  public final TextView deleEmail;

  @NonNull
  public final TextView deleName;

  @NonNull
  public final TextView deleTop;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView notiStatusIcon;

  private ItemDelegateListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickItem, @NonNull TextView deleEmail, @NonNull TextView deleName,
      @NonNull TextView deleTop, @NonNull ImageButton deleteButton,
      @NonNull ImageView notiStatusIcon) {
    this.rootView = rootView;
    this.clickItem = clickItem;
    this.deleEmail = deleEmail;
    this.deleName = deleName;
    this.deleTop = deleTop;
    this.deleteButton = deleteButton;
    this.notiStatusIcon = notiStatusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDelegateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDelegateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the separate attach step below is what honours
    // attachToParent.
    View root = inflater.inflate(R.layout.item_delegate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDelegateListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if every child id is present.
      LinearLayout clickItem = (LinearLayout) rootView;

      id = R.id.deleEmail;
      TextView deleEmail = ViewBindings.findChildViewById(rootView, id);
      if (deleEmail == null) {
        break missingId;
      }

      id = R.id.deleName;
      TextView deleName = ViewBindings.findChildViewById(rootView, id);
      if (deleName == null) {
        break missingId;
      }

      id = R.id.deleTop;
      TextView deleTop = ViewBindings.findChildViewById(rootView, id);
      if (deleTop == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.notiStatusIcon;
      ImageView notiStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (notiStatusIcon == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clickItem, so both fields point at the same
      // view.
      return new ItemDelegateListBinding((LinearLayout) rootView, clickItem, deleEmail, deleName,
          deleTop, deleteButton, notiStatusIcon);
    }
    // Reached only through a break; the id left over from the failed step becomes its resource
    // name, e.g. deleTop if deleEmail and deleName were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
