/*
 * Turns the popup_menu_nonscan_list layout, a LinearLayout holding three TextView menu entries,
 * into typed fields. inflate creates the tree detached, adds it to a parent on request, and calls
 * bind. bind finds menu_issue, menu_return and menu_scan in that order and throws a
 * NullPointerException naming the first absent id.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class PopupMenuNonscanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuIssue;

  @NonNull
  public final TextView menuReturn;

  @NonNull
  public final TextView menuScan;

  /**
   * Private: instances come only from bind, after all three entries were found.
   */
  private PopupMenuNonscanListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuIssue, @NonNull TextView menuReturn, @NonNull TextView menuScan) {
    this.rootView = rootView;
    this.menuIssue = menuIssue;
    this.menuReturn = menuReturn;
    this.menuScan = menuScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuNonscanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; when attachToParent is true it receives
   * the root through addView and so must not be null.
   */
  @NonNull
  public static PopupMenuNonscanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu_nonscan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuNonscanListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.menu_issue;
      TextView menuIssue = ViewBindings.findChildViewById(rootView, id);
      if (menuIssue == null) {
        break missingId;
      }

      // Uses the same R.id.menu_return as the issue popup, but the search is limited to this
      // root's own children.
      id = R.id.menu_return;
      TextView menuReturn = ViewBindings.findChildViewById(rootView, id);
      if (menuReturn == null) {
        break missingId;
      }

      id = R.id.menu_scan;
      TextView menuScan = ViewBindings.findChildViewById(rootView, id);
      if (menuScan == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new PopupMenuNonscanListBinding((LinearLayout) rootView, menuIssue, menuReturn,
          menuScan);
    }
    // If menu_issue and menu_return are found but menu_scan is not, id is R.id.menu_scan and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
