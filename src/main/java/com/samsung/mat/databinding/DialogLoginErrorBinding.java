/*
 * Binds the dialog_login_error layout, a LinearLayout root with four required TextViews: two for
 * buttons and two for messages. Both inflate overloads end in bind, which finds each view by id
 * and throws a NullPointerException naming the first one that is absent. The binding keeps these
 * references final for the life of the view tree.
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

public final class DialogLoginErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView tvErrorMsg;

    @NonNull
    public final TextView tvErrorMsg2;

    /**
     * Private so that the only way to build one is through bind after all four views were found.
     */
    private DialogLoginErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnOk, @NonNull TextView tvErrorMsg, @NonNull TextView tvErrorMsg2) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvErrorMsg = tvErrorMsg;
        this.tvErrorMsg2 = tvErrorMsg2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the root take layout params from parent
        // without being added; the manual addView below does the attaching, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_login_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginErrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before every lookup, so after a break it names the missing view;
        // btnCancel is checked first, so if it and btnOk are both absent only btnCancel is
        // reported.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOk;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tvErrorMsg;
            TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            id = R.id.tvErrorMsg2;
            TextView tvErrorMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg2 == null) {
                break missingId;
            }

            // Casting to LinearLayout fails with ClassCastException if the bound root is some
            // other view type.
            return new DialogLoginErrorBinding((LinearLayout) rootView, btnCancel, btnOk, tvErrorMsg, tvErrorMsg2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
