/*
 * Binds the view_list_footer layout, a LinearLayout root with one required TextView,
 * tvCategoryTitle. The inflate overloads create the tree and delegate to bind, which finds that
 * TextView by ID before it casts the root and constructs the binding. A missing TextView ends in a
 * NullPointerException whose message holds the full resource name returned by getResourceName, in
 * the form package:id/tvCategoryTitle.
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

public final class ViewListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategoryTitle;

  private ViewListFooterBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListFooterBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListFooterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListFooterBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the lookup is what lets the code after the labeled block report which
      // view was absent.
      id = R.id.tvCategoryTitle;
      final TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // Reached only when the TextView exists. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new ViewListFooterBinding((LinearLayout) rootView, tvCategoryTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
