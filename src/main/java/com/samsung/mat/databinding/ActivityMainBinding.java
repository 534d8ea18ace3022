/*
 * Wraps activity_main and exposes the drawer, the navigation view, the progress bar and the nested
 * app bar binding. inflate creates the tree and can attach it to a parent. bind then checks the
 * app_bar_main include, nav_view and progressBar in that order, and throws naming the first one
 * that is absent.
 */
package com.samsung.mat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import com.samsung.mat.R;

/**
 * Binds activity_main. The root DrawerLayout is also drawerLayout; appBarMain is the app_bar_main include.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityMainBinding(@NonNull final DrawerLayout rootView,
      @NonNull final AppBarMainBinding appBarMain,
      @NonNull final DrawerLayout drawerLayout,
      @NonNull final NavigationView navView,
      @NonNull final ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching happens only after inflation with attachToRoot false, so the returned root is the
    // layout's own DrawerLayout, never parent.
    final View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_main;
      final View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // The include root is bound as an AppBarMainBinding, whose bind in turn requires a toolbar
      // inside it.
      final AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // The drawer needs no lookup: the root itself is cast, so a root that is not a DrawerLayout
      // fails with ClassCastException rather than the missing-id error.
      final DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      final NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain, drawerLayout, navView, progressBar);
    }
    // Reached only by break; id holds the last id tried, which is the missing one.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
