/*
 * Binds the activity_code_input layout to typed fields for its fifteen required views, two of
 * which are included layouts held as their own bindings. Either inflate method builds the tree and
 * hands the root to bind. bind looks each view up by id in a fixed order and fails on the first
 * one that is absent. The resulting object is immutable, and callers read its public fields.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.samsung.mat.R;

public final class ActivityCodeInputBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout assetStatusGroup;

    @NonNull
    public final ImageView assetStatusIcon;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final LinearLayout detailBottomGroup;

    @NonNull
    public final LinearLayout detilHeaderGroup;

    /**
     * Holds the binding of the included toolbar layout rather than its root View; bind builds it
     * with IncludeToolbarBinding.bind.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    /**
     * PinView comes from the com.chaos.view package; bind finds it by id like the plain widgets.
     */
    @NonNull
    public final PinView pinView;

    /**
     * Holds the binding of the layout included under progress_bar_include; bind wraps the found
     * view with ProgressBarBinding.bind.
     */
    @NonNull
    public final ProgressBarBinding progressBarInclude;

    @NonNull
    public final LinearLayout qrCodeLL;

    @NonNull
    public final LinearLayout scrollContainer;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    /**
     * Private, so instances come only from bind, which checks every argument for null before
     * calling it.
     */
    private ActivityCodeInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout assetStatusGroup, @NonNull ImageView assetStatusIcon,
            @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
            @NonNull LinearLayout detailBottomGroup, @NonNull LinearLayout detilHeaderGroup,
            @NonNull IncludeToolbarBinding includeToolbar, @NonNull PinView pinView,
            @NonNull ProgressBarBinding progressBarInclude, @NonNull LinearLayout qrCodeLL,
            @NonNull LinearLayout scrollContainer, @NonNull ScrollView scrollView,
            @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
        this.rootView = rootView;
        this.assetStatusGroup = assetStatusGroup;
        this.assetStatusIcon = assetStatusIcon;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.detailBottomGroup = detailBottomGroup;
        this.detilHeaderGroup = detilHeaderGroup;
        this.includeToolbar = includeToolbar;
        this.pinView = pinView;
        this.progressBarInclude = progressBarInclude;
        this.qrCodeLL = qrCodeLL;
        this.scrollContainer = scrollContainer;
        this.scrollView = scrollView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the result stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCodeInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent, which bind
        // needs. Attaching is then done explicitly, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_code_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCodeInputBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id that was not found.
        int id;
        // Labeled block: each lookup sets id first, so a break leaves id naming the view that was
        // missing. Only a full pass reaches the return.
        missingId: {
            // Order matters only for error reporting: if both assetStatusGroup and btnSave are
            // absent, the message names assetStatusGroup because it is checked first.
            id = R.id.assetStatusGroup;
            LinearLayout assetStatusGroup = ViewBindings.findChildViewById(rootView, id);
            if (assetStatusGroup == null) {
                break missingId;
            }

            id = R.id.assetStatusIcon;
            ImageView assetStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (assetStatusIcon == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSave;
            AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.detailBottomGroup;
            LinearLayout detailBottomGroup = ViewBindings.findChildViewById(rootView, id);
            if (detailBottomGroup == null) {
                break missingId;
            }

            id = R.id.detilHeaderGroup;
            LinearLayout detilHeaderGroup = ViewBindings.findChildViewById(rootView, id);
            if (detilHeaderGroup == null) {
                break missingId;
            }

            // Included layouts are found as a plain View and converted by their own binding's bind
            // before the next lookup runs.
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

            id = R.id.pinView;
            PinView pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            id = R.id.progress_bar_include;
            View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
            if (progressBarInclude == null) {
                break missingId;
            }
            ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

            id = R.id.qrCodeLL;
            LinearLayout qrCodeLL = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeLL == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            // The root is cast here, after all lookups, so a root of another type fails with
            // ClassCastException rather than a missing-view message.
            return new ActivityCodeInputBinding((ConstraintLayout) rootView, assetStatusGroup,
                    assetStatusIcon, btnCancel, btnSave, detailBottomGroup, detilHeaderGroup,
                    binding_includeToolbar, pinView, binding_progressBarInclude, qrCodeLL,
                    scrollContainer, scrollView, text1, text2, text3);
        }
        // Converts the int id to its resource name, for example one ending in id/pinView when that
        // lookup failed, and raises a NullPointerException carrying it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
