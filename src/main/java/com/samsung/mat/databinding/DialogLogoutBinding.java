/*
 * Binds the dialog_logout layout: a ConstraintLayout root holding two button TextViews, two
 * message TextViews and an included progress bar layout. Either inflate overload creates the tree
 * and hands it to bind, and bind may also be called directly on a view inflated elsewhere. bind
 * checks the five ids in order, wraps the include in its own ProgressBarBinding, and throws if any
 * required view is not found, so a finished binding never has a missing view.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class DialogLogoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNo;

    @NonNull
    public final TextView btnYes;

    /**
     * A nested binding for the included progress bar layout, so its inner views are reached
     * through this object's fields rather than by separate lookups.
     */
    @NonNull
    public final ProgressBarBinding progressBarInclude;

    @NonNull
    public final TextView tvErrorMsg2;

    @NonNull
    public final TextView tvLogoutMsg;

    /**
     * Private; bind is the single place that calls it, after every view has been located.
     */
    private DialogLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNo, @NonNull TextView btnYes,
            @NonNull ProgressBarBinding progressBarInclude, @NonNull TextView tvErrorMsg2,
            @NonNull TextView tvLogoutMsg) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.progressBarInclude = progressBarInclude;
        this.tvErrorMsg2 = tvErrorMsg2;
        this.tvLogoutMsg = tvLogoutMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given only so the inflater can build the root's layout params; attaching
        // happens separately on the next lines, and parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is written to id before its lookup, so breaking out leaves id naming the first
        // view that was missing; later ids are never checked once one fails.
        missingId: {
            id = R.id.btnNo;
            TextView btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            TextView btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            // The include is looked up by its include id as a plain View and then passed to
            // ProgressBarBinding.bind to get typed access to its children.
            id = R.id.progress_bar_include;
            View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
            if (progressBarInclude == null) {
                break missingId;
            }
            ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

            id = R.id.tvErrorMsg2;
            TextView tvErrorMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg2 == null) {
                break missingId;
            }

            id = R.id.tvLogoutMsg;
            TextView tvLogoutMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoutMsg == null) {
                break missingId;
            }

            // Runs only when all five lookups succeeded; the cast to ConstraintLayout throws
            // ClassCastException for any other root type.
            return new DialogLogoutBinding((ConstraintLayout) rootView, btnNo, btnYes, binding_progressBarInclude,
                    tvErrorMsg2, tvLogoutMsg);
        }
        // Converts the integer id into its package:type/entry resource name for the message, then
        // throws rather than returning an incomplete binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
