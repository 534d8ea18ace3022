/*
 * Binds the home layout, rooted in a CoordinatorLayout, to twenty fields covering its header,
 * scrollable content, list, progress indicators, a quick scan button and the scannable and
 * non-scannable selectors. Two included layouts are bound through their own binding classes,
 * FragmentTopHomeAssetBinding and ProgressBarBinding, instead of being exposed as plain views.
 * Both inflate overloads end in bind, which resolves the ids in field order and stops at the first
 * one missing. Nothing is held besides these fixed references, so a new instance is needed each
 * time the layout is inflated.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;
import com.samsung.mat.comm.ui.ProgressView;
import com.samsung.mat.utils.CustomFAB;
import com.samsung.mat.widget.HeaderLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, so the layout's top element must be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView assetTotal;

  @NonNull
  public final LinearLayout btnNonScannable;

  @NonNull
  public final LinearLayout btnScannable;

  @NonNull
  public final TextView exScannable;

  /**
   * The binding of the included top asset layout, built in bind from the view found under that
   * include's id, so its children are reached through this object.
   */
  @NonNull
  public final FragmentTopHomeAssetBinding fragmentTopHomeAsset;

  /**
   * Typed only as View, so just the base View API is available on it without a cast.
   */
  @NonNull
  public final View headerBottom;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final View headerTop;

  @NonNull
  public final LinearLayout layoutHeaderTitle;

  @NonNull
  public final LinearLayout llScannable;

  /**
   * The included progress bar's binding; together with progressView this layout has two separate
   * progress indicators.
   */
  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final ProgressView progressView;

  /**
   * A CustomFAB, so the lookup below returns that type and a view of another type under the
   * quickScan id fails with ClassCastException rather than null.
   */
  @NonNull
  public final CustomFAB quickScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final ImageView selectTypeImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvNonScannable;

  /**
   * Private so that every instance comes from bind, after all twenty lookups have succeeded.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView assetTotal,
      @NonNull LinearLayout btnNonScannable, @NonNull LinearLayout btnScannable,
      @NonNull TextView exScannable, @NonNull FragmentTopHomeAssetBinding fragmentTopHomeAsset,
      @NonNull View headerBottom, @NonNull HeaderLayout headerLayout, @NonNull View headerTop,
      @NonNull LinearLayout layoutHeaderTitle, @NonNull LinearLayout llScannable,
      @NonNull ProgressBarBinding progressBarInclude, @NonNull ProgressView progressView,
      @NonNull CustomFAB quickScan, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollMain, @NonNull ImageView selectTypeImage,
      @NonNull TextView subtitle, @NonNull TextView textView5, @NonNull TextView tvCategory,
      @NonNull TextView tvNonScannable) {
    this.rootView = rootView;
    this.assetTotal = assetTotal;
    this.btnNonScannable = btnNonScannable;
    this.btnScannable = btnScannable;
    this.exScannable = exScannable;
    this.fragmentTopHomeAsset = fragmentTopHomeAsset;
    this.headerBottom = headerBottom;
    this.headerLayout = headerLayout;
    this.headerTop = headerTop;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llScannable = llScannable;
    this.progressBarInclude = progressBarInclude;
    this.progressView = progressView;
    this.quickScan = quickScan;
    this.recyclerView = recyclerView;
    this.scrollMain = scrollMain;
    this.selectTypeImage = selectTypeImage;
    this.subtitle = subtitle;
    this.textView5 = textView5;
    this.tvCategory = tvCategory;
    this.tvNonScannable = tvNonScannable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only shapes the root's layout params,
    // and the attach is a separate addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each lookup first stores its id, so whichever check breaks out leaves id pointing at the
    // missing view. Only the first missing view in this order is ever reported.
    missingId: {
      id = R.id.assetTotal;
      TextView assetTotal = ViewBindings.findChildViewById(rootView, id);
      if (assetTotal == null) {
        break missingId;
      }

      id = R.id.btnNonScannable;
      LinearLayout btnNonScannable = ViewBindings.findChildViewById(rootView, id);
      if (btnNonScannable == null) {
        break missingId;
      }

      id = R.id.btnScannable;
      LinearLayout btnScannable = ViewBindings.findChildViewById(rootView, id);
      if (btnScannable == null) {
        break missingId;
      }

      id = R.id.exScannable;
      TextView exScannable = ViewBindings.findChildViewById(rootView, id);
      if (exScannable == null) {
        break missingId;
      }

      id = R.id.fragment_top_home_asset;
      // The include's root is found as a plain View so that its own binding class can wrap it
      // next.
      View fragmentTopHomeAsset = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTopHomeAsset == null) {
        break missingId;
      }
      // Binding the included layout happens here, before the header and later ids are checked, so
      // if this call throws, that error comes ahead of any missing-view report for later ids.
      FragmentTopHomeAssetBinding binding_fragmentTopHomeAsset = FragmentTopHomeAssetBinding.bind(fragmentTopHomeAsset);

      id = R.id.headerBottom;
      // Looked up only to confirm it exists and keep a reference; no more specific type is needed
      // for these header views.
      View headerBottom = ViewBindings.findChildViewById(rootView, id);
      if (headerBottom == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // A HeaderLayout, so the view under header_layout must be of that type or the assignment
      // fails with ClassCastException.
      HeaderLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTop;
      View headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      LinearLayout layoutHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }

      id = R.id.llScannable;
      LinearLayout llScannable = ViewBindings.findChildViewById(rootView, id);
      if (llScannable == null) {
        break missingId;
      }

      id = R.id.progress_bar_include;
      // The same include id as in the other bindings; each layout that includes the progress bar
      // resolves it against its own root.
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // Wraps the found view as the progress bar's binding before the remaining lookups run.
      ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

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

      id = R.id.scroll_main;
      // The scroll container is bound like any other child, so the layout must keep a
      // NestedScrollView under this id.
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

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

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvNonScannable;
      TextView tvNonScannable = ViewBindings.findChildViewById(rootView, id);
      if (tvNonScannable == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout throws ClassCastException if bind received a root of another
      // type, even after every child was found.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, assetTotal, btnNonScannable,
          btnScannable, exScannable, binding_fragmentTopHomeAsset, headerBottom, headerLayout,
          headerTop, layoutHeaderTitle, llScannable, binding_progressBarInclude, progressView,
          quickScan, recyclerView, scrollMain, selectTypeImage, subtitle, textView5, tvCategory,
          tvNonScannable);
    }
    // getResourceName gives the full name of the failed id, for example package:id/quickScan, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
