/*
 * Wraps an inflated activity_login_sso view tree and exposes its required children as typed
 * fields. Callers either inflate the layout through inflate, which creates the tree and then
 * optionally attaches it, or hand an existing root to bind. Both paths end in bind, which looks up
 * each required id in order and either returns the binding or throws.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.samsung.mat.R;

/**
 * Binds activity_login_sso: the portal's WebView, the text shown while the login result loads, and the progress include.
 */
public final class ActivityLoginSsoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ProgressBarBinding progressBarInclude;

  @NonNull
  public final WebView webView;

  private ActivityLoginSsoBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView loadingTv,
      @NonNull final ProgressBarBinding progressBarInclude,
      @NonNull final WebView webView) {
    this.rootView = rootView;
    this.loadingTv = loadingTv;
    this.progressBarInclude = progressBarInclude;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSsoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSsoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned, then attaches by
    // hand; parent only supplies layout params. With attachToParent true, parent must be non-null
    // or addView throws.
    final View root = inflater.inflate(R.layout.activity_login_sso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSsoBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block is left by break at the first id not found; id then still names that view,
    // so the error below reports it.
    missingId: {
      id = R.id.loadingTv;
      final TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.progress_bar_include;
      final View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // The include is bound as its own ProgressBarBinding, from the include's root view.
      final ProgressBarBinding binding_progressBarInclude = ProgressBarBinding.bind(progressBarInclude);

      id = R.id.webView;
      final WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityLoginSsoBinding((FrameLayout) rootView, loadingTv, binding_progressBarInclude, webView);
    }
    // getResourceName turns the id into a package:type/entry name, for example
    // com.samsung.mat:id/webView, for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
