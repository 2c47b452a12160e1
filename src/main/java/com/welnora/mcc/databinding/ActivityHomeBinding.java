/*
 * Holds eight views of activity_home under a LinearLayout root and gives callers typed fields for
 * them. Both inflate overloads build the layout and end in bind. bind looks up the ids in
 * declaration order and constructs the binding only when all eight resolve. getRoot hands back the
 * root for display.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welnora.mcc.R;

/**
 * Binding for activity_home: the tab container, the bottom navigation, the update banner and the active-call bar.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeCallView;

  @NonNull
  public final ImageView btnIgnore;

  @NonNull
  public final Button btnUpdate;

  /**
   * The field name is the camelCase form of the layout id fragment_container; code that looks it
   * up by id must use R.id.fragment_container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout inAppUpdateContainer;

  /**
   * The BottomNavigationView type comes from the Material Components library; the field maps to
   * the layout id nav_view.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final ProgressBar updateProgressBar;

  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeCallView,
      @NonNull ImageView btnIgnore,
      @NonNull Button btnUpdate,
      @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout inAppUpdateContainer,
      @NonNull BottomNavigationView navView,
      @NonNull TextView txtInfo,
      @NonNull ProgressBar updateProgressBar) {
    this.rootView = rootView;
    this.activeCallView = activeCallView;
    this.btnIgnore = btnIgnore;
    this.btnUpdate = btnUpdate;
    this.fragmentContainer = fragmentContainer;
    this.inAppUpdateContainer = inAppUpdateContainer;
    this.navView = navView;
    this.txtInfo = txtInfo;
    this.updateProgressBar = updateProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment return a detached root whose layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.activeCallView;
      TextView activeCallView = ViewBindings.findChildViewById(rootView, id);
      if (activeCallView == null) {
        break missingId;
      }

      id = R.id.btnIgnore;
      ImageView btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // If this id is missing the message names fragment_container, not the field name
      // fragmentContainer.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.inAppUpdateContainer;
      LinearLayout inAppUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (inAppUpdateContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.updateProgressBar;
      ProgressBar updateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeBinding((LinearLayout) rootView, activeCallView, btnIgnore, btnUpdate, fragmentContainer, inAppUpdateContainer, navView, txtInfo, updateProgressBar);
    }
    // For a missing nav_view the message ends with a name of the form package:id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
