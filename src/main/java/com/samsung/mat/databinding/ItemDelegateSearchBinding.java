/*
 * Holds typed references to the views of the item_delegate_search layout. It shares the text
 * fields, status icon and clickable root of the delegate list row but has a select button in place
 * of a delete button. bind, used directly or through either inflate overload, takes the root as
 * clickItem. It then finds deleEmail, deleName, deleTop, notiStatusIcon and selectButton in that
 * order. The first child not found stops binding with an exception naming its id.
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

public final class ItemDelegateSearchBinding implements ViewBinding {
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
  public final ImageView notiStatusIcon;

  /**
   * The only child that differs from the delegate list row binding; its lookup runs last in bind.
   */
  @NonNull
  public final ImageButton selectButton;

  private ItemDelegateSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickItem, @NonNull TextView deleEmail, @NonNull TextView deleName,
      @NonNull TextView deleTop, @NonNull ImageView notiStatusIcon,
      @NonNull ImageButton selectButton) {
    this.rootView = rootView;
    this.clickItem = clickItem;
    this.deleEmail = deleEmail;
    this.deleName = deleName;
    this.deleTop = deleTop;
    this.notiStatusIcon = notiStatusIcon;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDelegateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDelegateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delegate_search, parent, false);
    // addView runs only after inflation with attach set to false, so the returned binding always
    // wraps the item root; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDelegateSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.notiStatusIcon;
      ImageView notiStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (notiStatusIcon == null) {
        break missingId;
      }

      id = R.id.selectButton;
      ImageButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      return new ItemDelegateSearchBinding((LinearLayout) rootView, clickItem, deleEmail, deleName,
          deleTop, notiStatusIcon, selectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returned, so callers get no partial binding when any
    // child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
