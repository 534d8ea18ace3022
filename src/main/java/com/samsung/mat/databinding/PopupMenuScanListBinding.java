/*
 * Wraps the popup_menu_scan_list layout, a LinearLayout root with five required TextViews, and
 * exposes each TextView as a final field. Both inflate overloads build the view tree and pass it
 * to bind. Bind finds every child by ID before it calls the private constructor, so a binding
 * never holds a null view.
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

public final class PopupMenuScanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuIssue;

  @NonNull
  public final TextView menuManual;

  @NonNull
  public final TextView menuReplace;

  @NonNull
  public final TextView menuReturn;

  @NonNull
  public final TextView menuScan;

  private PopupMenuScanListBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView menuIssue, @NonNull final TextView menuManual,
      @NonNull final TextView menuReplace, @NonNull final TextView menuReturn,
      @NonNull final TextView menuScan) {
    this.rootView = rootView;
    this.menuIssue = menuIssue;
    this.menuManual = menuManual;
    this.menuReplace = menuReplace;
    this.menuReturn = menuReturn;
    this.menuScan = menuScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuScanListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuScanListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is left to addView below, which needs a non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.popup_menu_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuScanListBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves id naming the missing view.
      // For example, if menu_issue is found but menu_manual is not, the message ends with the
      // resource name of menu_manual, and the remaining three lookups never run.
      id = R.id.menu_issue;
      final TextView menuIssue = ViewBindings.findChildViewById(rootView, id);
      if (menuIssue == null) {
        break missingId;
      }

      id = R.id.menu_manual;
      final TextView menuManual = ViewBindings.findChildViewById(rootView, id);
      if (menuManual == null) {
        break missingId;
      }

      id = R.id.menu_replace;
      final TextView menuReplace = ViewBindings.findChildViewById(rootView, id);
      if (menuReplace == null) {
        break missingId;
      }

      id = R.id.menu_return;
      final TextView menuReturn = ViewBindings.findChildViewById(rootView, id);
      if (menuReturn == null) {
        break missingId;
      }

      id = R.id.menu_scan;
      final TextView menuScan = ViewBindings.findChildViewById(rootView, id);
      if (menuScan == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // LinearLayout gives a ClassCastException rather than the missing-ID error.
      return new PopupMenuScanListBinding((LinearLayout) rootView, menuIssue, menuManual,
          menuReplace, menuReturn, menuScan);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
