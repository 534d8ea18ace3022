/*
 * Binds the drawer_layout_list_items layout, whose ConstraintLayout root is the only view it
 * keeps. With no child ids to check, bind just rejects a null view and casts the root, and both
 * inflate overloads end there.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.samsung.mat.R;

public final class DrawerLayoutListItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DrawerLayoutListItemsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerLayoutListItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerLayoutListItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.drawer_layout_list_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerLayoutListItemsBinding bind(@NonNull View rootView) {
        // This is the only failure check here, since there are no child views to find; a null view
        // gets a NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new DrawerLayoutListItemsBinding((ConstraintLayout) rootView);
    }
}
