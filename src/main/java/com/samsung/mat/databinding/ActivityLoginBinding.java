/*
 * Binds the activity_login layout to typed fields. These cover user id and password fields, two
 * check boxes, a login button, text and image views, a linear layout, a scroll view and two
 * included layouts held as nested bindings. The inflate methods build the tree and pass its root
 * to bind. bind resolves the twelve children by id in a fixed order and throws on the first one
 * that is absent. The returned object holds them immutably, and getRoot gives back the
 * ConstraintLayout root.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView copyrightTv;

    /**
     * Holds the binding of the included custom toolbar rather than a View. Unlike the other
     * bindings here, it uses CustomToolbarBinding instead of IncludeToolbarBinding.
     */
    @NonNull
    public final CustomToolbarBinding customToolbar;

    /**
     * The password and user id fields are plain EditText widgets; this binding only exposes them
     * and sets no input behavior.
     */
    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etUserId;

    @NonNull
    public final TextView forgotPwd;

    @NonNull
    public final ImageView imageTitle;

    @NonNull
    public final AppCompatButton loginButton;

    @NonNull
    public final LinearLayout loginSamsungBody;

    @NonNull
    public final ProgressBarBinding progressBarInclude;

    @NonNull
    public final CheckBox rememberMe;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Exposed as a plain CheckBox; bind connects it to nothing, including etPwd.
     */
    @NonNull
    public final CheckBox showPassword;

    /**
     * Private; bind is the only caller and passes only views it has already checked for null.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView copyrightTv, @NonNull CustomToolbarBinding customToolbar,
            @NonNull EditText etPwd, @NonNull EditText etUserId, @NonNull TextView forgotPwd,
            @NonNull ImageView imageTitle, @NonNull AppCompatButton loginButton,
            @NonNull LinearLayout loginSamsungBody, @NonNull ProgressBarBinding progressBarInclude,
            @NonNull CheckBox rememberMe, @NonNull ScrollView scrollView,
            @NonNull CheckBox showPassword) {
        this.rootView = rootView;
        this.copyrightTv = copyrightTv;
        this.customToolbar = customToolbar;
        this.etPwd = etPwd;
        this.etUserId = etUserId;
        this.forgotPwd = forgotPwd;
        this.imageTitle = imageTitle;
        this.loginButton = loginButton;
        this.loginSamsungBody = loginSamsungBody;
        this.progressBarInclude = progressBarInclude;
        this.rememberMe = rememberMe;
        this.scrollView = scrollView;
        this.showPassword = showPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the login layout's root for bind. If
        // attachToParent is true, the root is added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id that was not found.
        int id;
        // Each step writes id before the lookup, so breaking out leaves id naming the missing
        // view. The statements after the block run only in that case.
        missingId: {
            id = R.id.copyrightTv;
            TextView copyrightTv = ViewBindings.findChildViewById(rootView, id);
            if (copyrightTv == null) {
                break missingId;
            }

            // customToolbar is an include: its root is looked up as a View and then bound by
            // CustomToolbarBinding.bind.
            id = R.id.customToolbar;
            View customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }
            CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

            id = R.id.etPwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.etUserId;
            EditText etUserId = ViewBindings.findChildViewById(rootView, id);
            if (etUserId == null) {
                break missingId;
            }

            id = R.id.forgotPwd;
            TextView forgotPwd = ViewBindings.findChildViewById(rootView, id);
            if (forgotPwd == null) {
                break missingId;
            }

            id = R.id.imageTitle;
            ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }

            id = R.id.loginButton;
            AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            // The field and id names differ here: the field loginSamsungBody is found under
            // R.id.login_samsung_body.
            id = R.id.login_samsung_body;
            LinearLayout loginSamsungBody = ViewBindings.findChildViewById(rootView, id);
            if (loginSamsungBody == null) {
                break missingId;
            }

            id = R.id.progress_bar_include;
            View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
            if (progressBarInclude == null) {
                break missingId;
            }
            ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

            id = R.id.rememberMe;
            CheckBox rememberMe = ViewBindings.findChildViewById(rootView, id);
            if (rememberMe == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.showPassword;
            CheckBox showPassword = ViewBindings.findChildViewById(rootView, id);
            if (showPassword == null) {
                break missingId;
            }

            // rootView is cast only now, after all twelve lookups pass, so a wrong root type shows
            // up as ClassCastException rather than a missing view.
            return new ActivityLoginBinding((ConstraintLayout) rootView, copyrightTv,
                    binding_customToolbar, etPwd, etUserId, forgotPwd, imageTitle, loginButton,
                    loginSamsungBody, binding_progressBarInclude, rememberMe, scrollView,
                    showPassword);
        }
        // Example: with showPassword absent, every earlier lookup succeeds, id is
        // R.id.showPassword, and the message ends in id/showPassword.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
