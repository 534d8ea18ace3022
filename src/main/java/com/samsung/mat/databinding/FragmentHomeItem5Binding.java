/*
 * Binds the fifth home item layout, rooted in a LinearLayout, to a header title row, a
 * ProgressView, a quick scan button, a list, an image and a subtitle. The root is also exposed as
 * a public field named root. inflate builds the hierarchy and calls bind, which resolves each
 * child id in order and throws at the first that is missing. Instances hold only these references
 * and are rebuilt for each inflation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;
import com.samsung.mat.comm.ui.ProgressView;
import com.samsung.mat.utils.CustomFAB;

public final class FragmentHomeItem5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHeaderTitle;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final CustomFAB quickScan;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView and getRoot(); bind assigns it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView selectTypeImage;

  @NonNull
  public final TextView subtitle;

  /**
   * Receives rootView and root as two arguments, though bind passes the same view for both.
   */
  private FragmentHomeItem5Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHeaderTitle, @NonNull ProgressView progressView,
      @NonNull CustomFAB quickScan, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout root, @NonNull ImageView selectTypeImage, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.progressView = progressView;
    this.quickScan = quickScan;
    this.recyclerView = recyclerView;
    this.root = root;
    this.selectTypeImage = selectTypeImage;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides the root's layout params; attaching, when asked for, is done below with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_item5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeItem5Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is set before each lookup, so after a break it names the first child found missing,
    // checked in field order.
    missingId: {
      id = R.id.layout_header_title;
      LinearLayout layoutHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.quickScan;
      CustomFAB quickScan = ViewBindings.findChildViewById(rootView, id);
      if (quickScan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup and no null check here, so id is left at recyclerView's value; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.selectTypeImage;
      ImageView selectTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast a second time here; both this cast and the earlier one succeed or fail
      // together, since they use the same view.
      return new FragmentHomeItem5Binding((LinearLayout) rootView, layoutHeaderTitle, progressView,
          quickScan, recyclerView, root, selectTypeImage, subtitle);
    }
    // Reached only by a break, so id is always one of the five looked-up child ids, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
