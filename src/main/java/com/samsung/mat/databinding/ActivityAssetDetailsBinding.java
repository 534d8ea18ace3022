/*
 * Binds the activity_asset_details layout to typed fields. The inflate methods build the view tree
 * from that layout and hand its root to bind. bind finds the included toolbar by id, wraps it in
 * its own binding and returns an immutable holder, or throws if the toolbar is absent.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class ActivityAssetDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set from the same cast rootView as the root field, so container and getRoot refer to one
     * view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    private ActivityAssetDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull IncludeToolbarBinding includeToolbar) {
        this.rootView = rootView;
        this.container = container;
        this.includeToolbar = includeToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAssetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the inflated layout rather than parent; attaching
        // is then done by hand, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_asset_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAssetDetailsBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id that was not found.
        int id;
        missingId: {
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

            return new ActivityAssetDetailsBinding((ConstraintLayout) rootView, container, binding_includeToolbar);
        }
        // Reached only through break. getResourceName turns the int into a name ending in
        // id/include_toolbar, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
