/*
 * Binds the delegate list layout, whose root is a ConstraintLayout, to fields for its header,
 * quick-add row, list and user name and email views. It also binds the layout pulled in by the
 * progress bar include. inflate builds the hierarchy and then calls bind, which resolves each id
 * beneath the root and stops at the first one missing. The included layout is exposed not as a
 * view but as its own ProgressBarBinding, so its inner views are reached through that object.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class FragmentDelegateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headerDelegateList;

  /**
   * Holds the included layout's binding, built during bind from the view found under the include's
   * id; its own fields give access to the views inside it.
   */
  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final LinearLayout quickAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userName;

  private FragmentDelegateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headerDelegateList, @NonNull ProgressBarBinding progressBarInclude,
      @NonNull LinearLayout quickAdd, @NonNull RecyclerView recyclerView,
      @NonNull TextView userEmail, @NonNull LinearLayout userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.headerDelegateList = headerDelegateList;
    this.progressBarInclude = progressBarInclude;
    this.quickAdd = quickAdd;
    this.recyclerView = recyclerView;
    this.userEmail = userEmail;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelegateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelegateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater uses parent only to create layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_delegate_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelegateListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is reassigned before every lookup, so on a break it still holds the id that failed, which
    // the code after the block reports.
    missingId: {
      id = R.id.headerDelegateList;
      RelativeLayout headerDelegateList = ViewBindings.findChildViewById(rootView, id);
      if (headerDelegateList == null) {
        break missingId;
      }

      id = R.id.progress_bar_include;
      // Found as a plain View because only its presence is checked here; the typed access comes
      // from wrapping it in ProgressBarBinding just below.
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so if ProgressBarBinding.bind throws, that
      // happens ahead of any report about a missing view further down.
      ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

      id = R.id.quickAdd;
      LinearLayout quickAdd = ViewBindings.findChildViewById(rootView, id);
      if (quickAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userInfo;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type fails here with
      // ClassCastException even when every child was found.
      return new FragmentDelegateListBinding((ConstraintLayout) rootView, headerDelegateList,
          binding_progressBarInclude, quickAdd, recyclerView, userEmail, userInfo, userName);
    }
    // Reached only through a break, so id is always one of the ids assigned inside the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
