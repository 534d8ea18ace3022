/*
 * Holds a typed reference to each view in R.layout.fragment_inventory, so callers use fields
 * instead of repeated ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID, wraps the included progress bar in its own
 * ProgressBarBinding, and only then calls the private constructor. Because bind is the only path
 * to construction, every public field of a returned instance is non-null. A layout that lacks any
 * listed ID fails with an exception naming that ID instead of yielding a partial binding.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentInventoryBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to ConstraintLayout, so a layout with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGroupToggleButtons;

  /**
   * Holds the nested binding for the included layout, not the raw included view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final CustomFAB quickScan;

  @NonNull
  public final RecyclerView recyclerView;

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

  /**
   * vNonScan and vScan are typed only as View, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View vNonScan;

  @NonNull
  public final View vScan;

  /**
   * bind is the only caller and checks each argument first, so none of these fields is ever null.
   * Each parameter is stored unchanged in the field of the same name.
   */
  private FragmentInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGroupToggleButtons, @NonNull ProgressBarBinding progressBarInclude,
      @NonNull CustomFAB quickScan, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull ToggleButton tbtnCompleted,
      @NonNull ToggleButton tbtnDamaged, @NonNull ToggleButton tbtnRequired,
      @NonNull ToggleButton tbtnSupport, @NonNull TextView tvCategory,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvNonScan, @NonNull TextView tvScan,
      @NonNull View vNonScan, @NonNull View vScan) {
    this.rootView = rootView;
    this.llGroupToggleButtons = llGroupToggleButtons;
    this.progressBarInclude = progressBarInclude;
    this.quickScan = quickScan;
    this.recyclerView = recyclerView;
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

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the tree gets no parent layout params and stays detached, so the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. The root is then added by hand below, so attachToParent true requires a non-null
    // parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // ID just tried. For example, if tv_scan is absent, the block exits with id equal to
    // R.id.tv_scan, and the later v_non_scan and v_scan lookups never run.
    missingId: {
      id = R.id.ll_GroupToggleButtons;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of an unrelated class carrying this ID raises a ClassCastException rather than
      // producing null.
      LinearLayout llGroupToggleButtons = ViewBindings.findChildViewById(rootView, id);
      if (llGroupToggleButtons == null) {
        break missingId;
      }

      id = R.id.progress_bar_include;
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // The included root is handed to ProgressBarBinding.bind only after it is known to be
      // non-null. The nested binding, not the raw view, is what gets stored.
      ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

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
      View vScan = ViewBindings.findChildViewById(rootView, id);
      if (vScan == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Argument order must match the constructor
      // exactly, because the four ToggleButtons and the four TextViews share types and a swap
      // would still compile.
      return new FragmentInventoryBinding((ConstraintLayout) rootView, llGroupToggleButtons,
          binding_progressBarInclude, quickScan, recyclerView, swiperefresh, tbtnCompleted,
          tbtnDamaged, tbtnRequired, tbtnSupport, tvCategory, tvCategoryTitle, tvNonScan, tvScan,
          vNonScan, vScan);
    }
    // getResourceName turns the numeric ID into its full name (package:id/entry) for the message.
    // It can itself throw Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces where the binding is created, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
