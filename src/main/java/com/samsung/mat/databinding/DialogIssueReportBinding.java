/*
 * Wraps one inflated dialog_issue_report layout and holds typed references to its two EditText
 * fields, six RadioButtons and their RadioGroup, three TextViews, a LinearLayout and an included
 * progress bar layout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind, and both paths end in bind. bind looks up every required
 * id and throws if any one is absent, so a binding object exists only when the whole tree matched.
 * All fields are final, so a binding always points at the view tree it was built from, and getRoot
 * returns the ConstraintLayout at its top.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class DialogIssueReportBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed only through getRoot; bind casts the
     * incoming view to ConstraintLayout, so it cannot hold any other layout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adviseTv;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSend;

    @NonNull
    public final EditText contentEt;

    @NonNull
    public final RadioButton issueIncorrectLocations;

    @NonNull
    public final RadioButton issueIncorrectSerial;

    @NonNull
    public final RadioButton issueIncorrectUser;

    @NonNull
    public final RadioButton issueRCombine;

    @NonNull
    public final RadioButton issueRLost;

    @NonNull
    public final RadioButton issueROthers;

    @NonNull
    public final RadioGroup issueRg;

    @NonNull
    public final LinearLayout llOtherEdit;

    /**
     * Holds a nested binding rather than a raw View, so the views inside the included progress bar
     * layout are reached through this object's own fields.
     */
    @NonNull
    public final ProgressBarBinding progressBarInclude;

    @NonNull
    public final EditText titleEt;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private DialogIssueReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adviseTv,
            @NonNull TextView btnCancel, @NonNull TextView btnSend, @NonNull EditText contentEt,
            @NonNull RadioButton issueIncorrectLocations, @NonNull RadioButton issueIncorrectSerial,
            @NonNull RadioButton issueIncorrectUser, @NonNull RadioButton issueRCombine,
            @NonNull RadioButton issueRLost, @NonNull RadioButton issueROthers, @NonNull RadioGroup issueRg,
            @NonNull LinearLayout llOtherEdit, @NonNull ProgressBarBinding progressBarInclude,
            @NonNull EditText titleEt) {
        this.rootView = rootView;
        this.adviseTv = adviseTv;
        this.btnCancel = btnCancel;
        this.btnSend = btnSend;
        this.contentEt = contentEt;
        this.issueIncorrectLocations = issueIncorrectLocations;
        this.issueIncorrectSerial = issueIncorrectSerial;
        this.issueIncorrectUser = issueIncorrectUser;
        this.issueRCombine = issueRCombine;
        this.issueRLost = issueRLost;
        this.issueROthers = issueROthers;
        this.issueRg = issueRg;
        this.llOtherEdit = llOtherEdit;
        this.progressBarInclude = progressBarInclude;
        this.titleEt = titleEt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIssueReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIssueReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, while parent is still passed so it can build
        // the root's layout params; attaching, when asked for, is done by hand on the next lines.
        View root = inflater.inflate(R.layout.dialog_issue_report, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIssueReportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the view that
        // was missing; lookups run in a fixed order and only the first gap is reported, e.g. if
        // btnSend and titleEt are both absent the message names btnSend.
        missingId: {
            id = R.id.adviseTv;
            TextView adviseTv = ViewBindings.findChildViewById(rootView, id);
            if (adviseTv == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSend;
            TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.contentEt;
            EditText contentEt = ViewBindings.findChildViewById(rootView, id);
            if (contentEt == null) {
                break missingId;
            }

            id = R.id.issueIncorrectLocations;
            RadioButton issueIncorrectLocations = ViewBindings.findChildViewById(rootView, id);
            if (issueIncorrectLocations == null) {
                break missingId;
            }

            id = R.id.issueIncorrectSerial;
            RadioButton issueIncorrectSerial = ViewBindings.findChildViewById(rootView, id);
            if (issueIncorrectSerial == null) {
                break missingId;
            }

            id = R.id.issueIncorrectUser;
            RadioButton issueIncorrectUser = ViewBindings.findChildViewById(rootView, id);
            if (issueIncorrectUser == null) {
                break missingId;
            }

            id = R.id.issueRCombine;
            RadioButton issueRCombine = ViewBindings.findChildViewById(rootView, id);
            if (issueRCombine == null) {
                break missingId;
            }

            id = R.id.issueRLost;
            RadioButton issueRLost = ViewBindings.findChildViewById(rootView, id);
            if (issueRLost == null) {
                break missingId;
            }

            id = R.id.issueROthers;
            RadioButton issueROthers = ViewBindings.findChildViewById(rootView, id);
            if (issueROthers == null) {
                break missingId;
            }

            id = R.id.issueRg;
            RadioGroup issueRg = ViewBindings.findChildViewById(rootView, id);
            if (issueRg == null) {
                break missingId;
            }

            id = R.id.llOtherEdit;
            LinearLayout llOtherEdit = ViewBindings.findChildViewById(rootView, id);
            if (llOtherEdit == null) {
                break missingId;
            }

            // The include is found by its include id as a plain View and then wrapped by
            // ProgressBarBinding.bind, which gives its inner views their own typed fields.
            id = R.id.progress_bar_include;
            View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
            if (progressBarInclude == null) {
                break missingId;
            }
            ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

            id = R.id.titleEt;
            EditText titleEt = ViewBindings.findChildViewById(rootView, id);
            if (titleEt == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new DialogIssueReportBinding((ConstraintLayout) rootView, adviseTv, btnCancel, btnSend, contentEt,
                    issueIncorrectLocations, issueIncorrectSerial, issueIncorrectUser, issueRCombine, issueRLost,
                    issueROthers, issueRg, llOtherEdit, binding_progressBarInclude, titleEt);
        }
        // getResourceName turns the integer id into its full resource name in package:type/entry
        // form, which goes into the exception message; no partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
