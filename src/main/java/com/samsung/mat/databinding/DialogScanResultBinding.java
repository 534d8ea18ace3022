/*
 * Binds the dialog_scan_result layout: a ConstraintLayout root with three AppCompatButtons, a
 * ProgressBar, an ImageView, two linear containers and an included asset details layout. Either
 * inflate overload builds the tree and calls bind, which can also be used on a view inflated
 * elsewhere. bind checks eight ids in a fixed order, wraps the include in
 * IncludeAssetDetailsBinding, and throws a NullPointerException naming the first id that is not
 * found. Fields are final, so the binding stays tied to one view tree.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class DialogScanResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final AppCompatButton btnIssue;

    @NonNull
    public final LinearLayout contentMain;

    /**
     * A nested binding for the included asset details layout; its inner views are reached through
     * this object's fields, not by separate lookups on the root.
     */
    @NonNull
    public final IncludeAssetDetailsBinding includeAssetDetails;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView selectedImage;

    @NonNull
    public final LinearLayoutCompat submitOrCancel;

    /**
     * Private, so instances come only from bind once every view has been found.
     */
    private DialogScanResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel,
            @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnIssue, @NonNull LinearLayout contentMain,
            @NonNull IncludeAssetDetailsBinding includeAssetDetails, @NonNull ProgressBar progressBar,
            @NonNull ImageView selectedImage, @NonNull LinearLayoutCompat submitOrCancel) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnIssue = btnIssue;
        this.contentMain = contentMain;
        this.includeAssetDetails = includeAssetDetails;
        this.progressBar = progressBar;
        this.selectedImage = selectedImage;
        this.submitOrCancel = submitOrCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build the root's layout params; attaching is
        // done by hand below, and that step needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_scan_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScanResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup so that after a break it names the missing view; the
        // order is btnCancel, btnConfirm, btnIssue, content_main, the include, progressBar,
        // selectedImage, submitOrCancel, and only the first gap is reported.
        missingId: {
            id = R.id.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btnIssue;
            AppCompatButton btnIssue = ViewBindings.findChildViewById(rootView, id);
            if (btnIssue == null) {
                break missingId;
            }

            id = R.id.content_main;
            LinearLayout contentMain = ViewBindings.findChildViewById(rootView, id);
            if (contentMain == null) {
                break missingId;
            }

            // The include is found by its include id as a plain View, then bound with
            // IncludeAssetDetailsBinding.bind to give typed access to the views inside it.
            id = R.id.include_asset_details;
            View includeAssetDetails = ViewBindings.findChildViewById(rootView, id);
            if (includeAssetDetails == null) {
                break missingId;
            }
            IncludeAssetDetailsBinding binding_includeAssetDetails = IncludeAssetDetailsBinding.bind(includeAssetDetails);

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.selectedImage;
            ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
            if (selectedImage == null) {
                break missingId;
            }

            id = R.id.submitOrCancel;
            LinearLayoutCompat submitOrCancel = ViewBindings.findChildViewById(rootView, id);
            if (submitOrCancel == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new DialogScanResultBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, btnIssue,
                    contentMain, binding_includeAssetDetails, progressBar, selectedImage, submitOrCancel);
        }
        // getResourceName turns id into its package:type/entry name for the message; the method
        // throws rather than returning an incomplete binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
