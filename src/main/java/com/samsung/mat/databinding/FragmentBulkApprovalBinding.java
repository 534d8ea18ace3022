/*
 * Gives typed access to the views of the bulk approval fragment layout, including a toggle button
 * group, a refreshable list and an included progress bar. inflate produces the layout and passes
 * its root to bind. bind resolves every required ID in a fixed order, wraps the progress bar
 * include in ProgressBarBinding, and calls the private constructor. A missing ID stops the process
 * with an exception, so a returned instance has every field non-null.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;
import com.samsung.mat.utils.CustomFAB;

public final class FragmentBulkApprovalBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBulkConfirm;

  @NonNull
  public final LinearLayout llGroupToggleButtons;

  /**
   * Binding for the included progress bar layout, not the include's raw view.
   */
  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final CustomFAB quickScan;

  @NonNull
  public final RecyclerView rvAssetList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ToggleButton tbtnCompleted;

  @NonNull
  public final ToggleButton tbtnDamaged;

  @NonNull
  public final ToggleButton tbtnRequired;

  @NonNull
  public final ToggleButton tbtnSupport;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvNonScan;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final View vNonScan;

  @NonNull
  public final View vScan;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentBulkApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBulkConfirm, @NonNull LinearLayout llGroupToggleButtons,
      @NonNull ProgressBarBinding progressBarInclude, @NonNull CustomFAB quickScan,
      @NonNull RecyclerView rvAssetList, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull ToggleButton tbtnCompleted, @NonNull ToggleButton tbtnDamaged,
      @NonNull ToggleButton tbtnRequired, @NonNull ToggleButton tbtnSupport,
      @NonNull TextView tvCategory, @NonNull TextView tvCategoryTitle, @NonNull TextView tvNonScan,
      @NonNull TextView tvScan, @NonNull View vNonScan, @NonNull View vScan) {
    this.rootView = rootView;
    this.btnBulkConfirm = btnBulkConfirm;
    this.llGroupToggleButtons = llGroupToggleButtons;
    this.progressBarInclude = progressBarInclude;
    this.quickScan = quickScan;
    this.rvAssetList = rvAssetList;
    this.swiperefresh = swiperefresh;
    this.tbtnCompleted = tbtnCompleted;
    this.tbtnDamaged = tbtnDamaged;
    this.tbtnRequired = tbtnRequired;
    this.tbtnSupport = tbtnSupport;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvNonScan = tvNonScan;
    this.tvScan = tvScan;
    this.vNonScan = vNonScan;
    this.vScan = vScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root gets no container layout parameters, and the caller must attach
   * it.
   */
  @NonNull
  public static FragmentBulkApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's layout parameters unless attachToParent is true.
   */
  @NonNull
  public static FragmentBulkApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would make it return parent instead of
    // the layout root that bind requires.
    View root = inflater.inflate(R.layout.fragment_bulk_approval, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use on a root inflated from this layout; it throws if any required ID is absent instead of
   * returning a partial binding.
   */
  @NonNull
  public static FragmentBulkApprovalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so the failure path after the block knows
      // which ID failed; since lookups run in this order, only the first absent one is reported.
      id = R.id.btn_bulk_confirm;
      Button btnBulkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBulkConfirm == null) {
        break missingId;
      }

      id = R.id.ll_GroupToggleButtons;
      LinearLayout llGroupToggleButtons = ViewBindings.findChildViewById(rootView, id);
      if (llGroupToggleButtons == null) {
        break missingId;
      }

      id = R.id.progress_bar_include;
      // The include's root is found as a plain View and wrapped by ProgressBarBinding.bind, so it
      // must exist before its binding can be built.
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

      id = R.id.quickScan;
      // findChildViewById is generic, so the result is cast to the variable's type; a view with
      // this ID but another class in the layout fails with ClassCastException.
      CustomFAB quickScan = ViewBindings.findChildViewById(rootView, id);
      if (quickScan == null) {
        break missingId;
      }

      id = R.id.rv_asset_list;
      RecyclerView rvAssetList = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetList == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.tbtn_Completed;
      ToggleButton tbtnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tbtnCompleted == null) {
        break missingId;
      }

      id = R.id.tbtn_Damaged;
      ToggleButton tbtnDamaged = ViewBindings.findChildViewById(rootView, id);
      if (tbtnDamaged == null) {
        break missingId;
      }

      id = R.id.tbtn_Required;
      ToggleButton tbtnRequired = ViewBindings.findChildViewById(rootView, id);
      if (tbtnRequired == null) {
        break missingId;
      }

      id = R.id.tbtn_Support;
      ToggleButton tbtnSupport = ViewBindings.findChildViewById(rootView, id);
      if (tbtnSupport == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_non_scan;
      TextView tvNonScan = ViewBindings.findChildViewById(rootView, id);
      if (tvNonScan == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.v_non_scan;
      View vNonScan = ViewBindings.findChildViewById(rootView, id);
      if (vNonScan == null) {
        break missingId;
      }

      id = R.id.v_scan;
      // Last required lookup; reaching the return means all sixteen child IDs were found.
      View vScan = ViewBindings.findChildViewById(rootView, id);
      if (vScan == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new FragmentBulkApprovalBinding((ConstraintLayout) rootView, btnBulkConfirm,
          llGroupToggleButtons, binding_progressBarInclude, quickScan, rvAssetList, swiperefresh,
          tbtnCompleted, tbtnDamaged, tbtnRequired, tbtnSupport, tvCategory, tvCategoryTitle,
          tvNonScan, tvScan, vNonScan, vScan);
    }
    // Converts the failed ID into its package:type/entry resource name, for example one ending in
    // id/v_scan when v_scan is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException with that name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
