/*
 * Binds R.layout.fragment_login by resolving thirteen child views by ID before the private
 * constructor stores them. inflate builds the tree and delegates to bind, which keeps the included
 * progress bar as a ProgressBarBinding rather than a bare view. Any lookup that returns null stops
 * binding and throws with that view's resource name, so a returned instance has every field
 * filled.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dummView1;

  @NonNull
  public final TextView dummView2;

  @NonNull
  public final TextView dummView3;

  /**
   * etPwd and etUserId share the EditText type and sit side by side in the constructor call. Their
   * order there alone decides which field holds which input, and a swap would not fail to compile.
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

  /**
   * rememberMe and showPassword are both CheckBox, so the same ordering caution applies to them in
   * bind's constructor call.
   */
  @NonNull
  public final CheckBox rememberMe;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CheckBox showPassword;

  /**
   * Called only from bind, after every argument has passed its null check. Each value is stored as
   * given.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dummView1,
      @NonNull TextView dummView2, @NonNull TextView dummView3, @NonNull EditText etPwd,
      @NonNull EditText etUserId, @NonNull TextView forgotPwd, @NonNull ImageView imageTitle,
      @NonNull AppCompatButton loginButton, @NonNull LinearLayout loginSamsungBody,
      @NonNull ProgressBarBinding progressBarInclude, @NonNull CheckBox rememberMe,
      @NonNull ScrollView scrollView, @NonNull CheckBox showPassword) {
    this.rootView = rootView;
    this.dummView1 = dummView1;
    this.dummView2 = dummView2;
    this.dummView3 = dummView3;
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

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached to
   * anything.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next
    // step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set. For example,
    // if etUserId is missing, id holds R.id.etUserId, and forgotPwd and the later views are never
    // looked up.
    missingId: {
      id = R.id.dummView1;
      TextView dummView1 = ViewBindings.findChildViewById(rootView, id);
      if (dummView1 == null) {
        break missingId;
      }

      id = R.id.dummView2;
      TextView dummView2 = ViewBindings.findChildViewById(rootView, id);
      if (dummView2 == null) {
        break missingId;
      }

      id = R.id.dummView3;
      TextView dummView3 = ViewBindings.findChildViewById(rootView, id);
      if (dummView3 == null) {
        break missingId;
      }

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
      // The generic lookup casts to AppCompatButton on assignment, so a view with this ID that is
      // not an AppCompatButton throws a ClassCastException here.
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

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
      // Only a non-null included root reaches ProgressBarBinding.bind, and the field keeps the
      // resulting nested binding.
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

      // The root cast requires the layout's top element to be a ConstraintLayout. Otherwise it
      // throws a ClassCastException even though all children were found.
      return new FragmentLoginBinding((ConstraintLayout) rootView, dummView1, dummView2, dummView3,
          etPwd, etUserId, forgotPwd, imageTitle, loginButton, loginSamsungBody,
          binding_progressBarInclude, rememberMe, scrollView, showPassword);
    }
    // Converts the failing numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
