/*
 * Binds the dialog_noti_detail layout, a LinearLayout root with three required TextViews: one
 * button and a title and body. Inflating through either overload, or calling bind on an existing
 * view, ends in the same id checks, and a NullPointerException naming the absent view is thrown if
 * any check fails.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class DialogNotiDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView detailBody;

    @NonNull
    public final TextView detailTitle;

    private DialogNotiDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
            @NonNull TextView detailBody, @NonNull TextView detailTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.detailBody = detailBody;
        this.detailTitle = detailTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotiDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_noti_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotiDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run btnOk, detailBody, detailTitle; id is set before each one, so a break leaves
        // it on the first view not found and later ids go unchecked.
        missingId: {
            id = R.id.btnOk;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.detailBody;
            TextView detailBody = ViewBindings.findChildViewById(rootView, id);
            if (detailBody == null) {
                break missingId;
            }

            id = R.id.detailTitle;
            TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailTitle == null) {
                break missingId;
            }

            // Reached only after all three views were found; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new DialogNotiDetailBinding((LinearLayout) rootView, btnOk, detailBody, detailTitle);
        }
        // The integer id becomes its full resource name for the message, and the method throws
        // instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
