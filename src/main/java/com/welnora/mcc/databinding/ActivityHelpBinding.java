/*
 * Gathers the six views of activity_help under a LinearLayout root: four Buttons, a copy icon and
 * a back icon. inflate creates the layout with no parent and passes it to bind. bind resolves each
 * id in turn and either returns the binding or throws.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for activity_help.
 */
public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBecomeTrainer;

  @NonNull
  public final Button btnCoinNotRx;

  /**
   * btnCopy is an ImageView, not a Button, so Button-only calls on it will not compile.
   */
  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final Button btnStartChat;

  @NonNull
  public final Button btnTechnicalIssue;

  @NonNull
  public final ImageView icBack;

  private ActivityHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBecomeTrainer,
      @NonNull Button btnCoinNotRx,
      @NonNull ImageView btnCopy,
      @NonNull Button btnStartChat,
      @NonNull Button btnTechnicalIssue,
      @NonNull ImageView icBack) {
    this.rootView = rootView;
    this.btnBecomeTrainer = btnBecomeTrainer;
    this.btnCoinNotRx = btnCoinNotRx;
    this.btnCopy = btnCopy;
    this.btnStartChat = btnStartChat;
    this.btnTechnicalIssue = btnTechnicalIssue;
    this.icBack = icBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params taken from a
    // container.
    return bind(inflater.inflate(R.layout.activity_help, null, false));
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that returned null.
    int id;
    missingId: {
      id = R.id.btnBecomeTrainer;
      Button btnBecomeTrainer = ViewBindings.findChildViewById(rootView, id);
      if (btnBecomeTrainer == null) {
        break missingId;
      }

      id = R.id.btnCoinNotRx;
      Button btnCoinNotRx = ViewBindings.findChildViewById(rootView, id);
      if (btnCoinNotRx == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnStartChat;
      Button btnStartChat = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChat == null) {
        break missingId;
      }

      id = R.id.btnTechnicalIssue;
      Button btnTechnicalIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnTechnicalIssue == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHelpBinding((LinearLayout) rootView, btnBecomeTrainer, btnCoinNotRx, btnCopy, btnStartChat, btnTechnicalIssue, icBack);
    }
    // The numeric id becomes a name of the form package:id/btnStartChat for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
