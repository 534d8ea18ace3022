/*
 * Binds the activity_delegate_search layout: a search EditText and ImageButton, a RecyclerView, a
 * ProgressView and two included layouts, toolbar and progress bar, held as nested bindings.
 * inflate builds the tree from the layout and passes the root to bind. bind resolves every child
 * by id in declaration order and throws on the first one that is missing. Instances are immutable
 * and are created only through bind.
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

public final class ActivityDelegateSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    @NonNull
    public final ProgressBarBinding progressBarInclude;

    /**
     * Custom widget from com.samsung.mat.comm.ui, found by id like the framework widgets. It is
     * separate from the progress bar held in progressBarInclude.
     */
    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageButton searchButton;

    private ActivityDelegateSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editSearch, @NonNull IncludeToolbarBinding includeToolbar,
            @NonNull ProgressBarBinding progressBarInclude, @NonNull ProgressView progressView,
            @NonNull RecyclerView recyclerView, @NonNull ImageButton searchButton) {
        this.rootView = rootView;
        this.editSearch = editSearch;
        this.includeToolbar = includeToolbar;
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
    public static ActivityDelegateSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDelegateSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind expects.
        // parent is then used only for layout params and, when asked, for addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_delegate_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDelegateSearchBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id that was not found.
        int id;
        // Every lookup assigns id before searching, so on break id names the view that was absent.
        // The code after the block runs only in that case.
        missingId: {
            id = R.id.editSearch;
            EditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

            // The include's root comes back as a plain View and is wrapped by
            // ProgressBarBinding.bind before the search continues.
            id = R.id.progress_bar_include;
            View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
            if (progressBarInclude == null) {
                break missingId;
            }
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

            // The rootView cast happens after all lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new ActivityDelegateSearchBinding((ConstraintLayout) rootView, editSearch,
                    binding_includeToolbar, binding_progressBarInclude, progressView, recyclerView,
                    searchButton);
        }
        // For example, if recyclerView were absent, getResourceName yields a name ending in
        // id/recyclerView and the NullPointerException message carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
