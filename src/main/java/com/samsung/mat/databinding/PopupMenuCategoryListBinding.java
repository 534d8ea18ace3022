/*
 * Turns the popup_menu_category_list layout into typed fields: a save TextView, a ScrollView, a
 * LinearLayout and a CheckedTextView under a LinearLayout root. inflate builds the tree detached,
 * adds it to a parent only on request, and calls bind. bind finds the four children in order and
 * throws a NullPointerException naming the first missing id, so callers get either a fully
 * populated binding or an exception.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class PopupMenuCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ScrollView category;

  /**
   * Found by its own id, independently of category; bind does not check that it sits inside the
   * ScrollView.
   */
  @NonNull
  public final LinearLayout llCategory;

  /**
   * A CheckedTextView whose checked state bind leaves exactly as the layout inflated it.
   */
  @NonNull
  public final CheckedTextView menuAll;

  private PopupMenuCategoryListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull ScrollView category, @NonNull LinearLayout llCategory,
      @NonNull CheckedTextView menuAll) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.category = category;
    this.llCategory = llCategory;
    this.menuAll = menuAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent for layout params only; attaching happens through addView, which
   * needs a non-null parent if attachToParent is true.
   */
  @NonNull
  public static PopupMenuCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuCategoryListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup searches the whole tree below the root, so how deeply a child is nested does
      // not affect whether it is found.
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.category;
      ScrollView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The resource ids use snake case (ll_category, menu_all), unlike the camel-case fields they
      // fill.
      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.menu_all;
      CheckedTextView menuAll = ViewBindings.findChildViewById(rootView, id);
      if (menuAll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new PopupMenuCategoryListBinding((LinearLayout) rootView, btnSave, category,
          llCategory, menuAll);
    }
    // If btnSave and category are found but ll_category is not, id is R.id.ll_category and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
