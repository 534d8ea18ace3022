/*
 * Binds the floating_btn_layout layout: a ConstraintLayout root that must contain one CustomFAB
 * with the quickScan id. Both inflate overloads build the tree and call bind, which finds that
 * single view and throws a NullPointerException naming its id if it is absent.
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
import com.samsung.mat.utils.CustomFAB;

public final class FloatingBtnLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomFAB quickScan;

    private FloatingBtnLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CustomFAB quickScan) {
        this.rootView = rootView;
        this.quickScan = quickScan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatingBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingBtnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.floating_btn_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatingBtnLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id = R.id.quickScan;
        // The single required view is looked up by id below rootView; with only one id there is no
        // labeled block, and failure is handled inline.
        CustomFAB quickScan = ViewBindings.findChildViewById(rootView, id);
        if (quickScan == null) {
            // getResourceName turns the integer id into its full resource name for the message,
            // and nothing is returned when the view is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when quickScan was found; the cast throws ClassCastException if the root is
        // not a ConstraintLayout.
        return new FloatingBtnLayoutBinding((ConstraintLayout) rootView, quickScan);
    }
}
