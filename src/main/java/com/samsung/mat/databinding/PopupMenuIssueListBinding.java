/*
 * Turns the popup_menu_issue_list layout, a LinearLayout holding three TextView menu entries, into
 * typed fields. inflate creates the tree, optionally adds it to a parent, and passes the root to
 * bind. bind looks up menu_damaged, menu_report and menu_return in that order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class PopupMenuIssueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuDamaged;

  @NonNull
  public final TextView menuReport;

  @NonNull
  public final TextView menuReturn;

  /**
   * Private: only bind creates instances, after finding all three entries.
   */
  private PopupMenuIssueListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuDamaged, @NonNull TextView menuReport, @NonNull TextView menuReturn) {
    this.rootView = rootView;
    this.menuDamaged = menuDamaged;
    this.menuReport = menuReport;
    this.menuReturn = menuReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation; a true attachToParent calls
   * addView on it, so it must not be null.
   */
  @NonNull
  public static PopupMenuIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu_issue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuIssueListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.menu_damaged;
      TextView menuDamaged = ViewBindings.findChildViewById(rootView, id);
      if (menuDamaged == null) {
        break missingId;
      }

      id = R.id.menu_report;
      TextView menuReport = ViewBindings.findChildViewById(rootView, id);
      if (menuReport == null) {
        break missingId;
      }

      // The menu_return id also appears in the non-scan popup; each bind searches only below its
      // own root, so the two never collide.
      id = R.id.menu_return;
      TextView menuReturn = ViewBindings.findChildViewById(rootView, id);
      if (menuReturn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new PopupMenuIssueListBinding((LinearLayout) rootView, menuDamaged, menuReport,
          menuReturn);
    }
    // When menu_damaged and menu_report exist but menu_return does not, id is R.id.menu_return and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
