/*
 * Binds the delegate search layout, rooted in a ConstraintLayout, to fields for a search text box,
 * a search button, a list and two progress indicators. One indicator is a ProgressView and the
 * other comes from an included progress bar layout. Both inflate overloads end in bind, which
 * checks each id in a fixed order and throws on the first that is missing. The included layout is
 * wrapped in its own binding, so its views are reached through progressBarInclude rather than
 * directly.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;
import com.samsung.mat.comm.ui.ProgressView;

public final class FragmentDelegateSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ProgressBarBinding progressBarInclude;

  /**
   * A ProgressView kept alongside the included progress bar, so this layout carries two separate
   * progress indicators.
   */
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton searchButton;

  private FragmentDelegateSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull ProgressBarBinding progressBarInclude,
      @NonNull ProgressView progressView, @NonNull RecyclerView recyclerView,
      @NonNull ImageButton searchButton) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.progressBarInclude = progressBarInclude;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelegateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelegateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the root's layout params here; the attach, when asked for, is a separate
    // addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delegate_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelegateSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Views are checked in the order editSearch, include, progressView, recyclerView,
    // searchButton, and id tracks whichever check is current when a break occurs.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar_include;
      // The include is found as a plain View, and a null result stops binding just like any other
      // missing view.
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // Turns the included root into its binding object before moving on to the next id.
      ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind was handed a root of another
      // type.
      return new FragmentDelegateSearchBinding((ConstraintLayout) rootView, editSearch,
          binding_progressBarInclude, progressView, recyclerView, searchButton);
    }
    // Builds the readable resource name for the failed id, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
