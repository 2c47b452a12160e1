/*
 * Holds the views of an exit confirmation: a close icon, a FrameLayout slot for an ad, and the
 * exit and cancel buttons. Only bind is provided, so the caller inflates dialog_exit and passes
 * its LinearLayout root. bind resolves the four children in order and hands them to the private
 * constructor.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding for dialog_exit: exit confirmation above an ad container.
 */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * A bare FrameLayout: this class puts nothing in it, so any ad view must be added by the caller.
   */
  @NonNull
  public final FrameLayout adViewExit;

  @NonNull
  public final ElasticButton btnExit;

  @NonNull
  public final ElasticButton btnCancel;

  private DialogExitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull FrameLayout adViewExit,
      @NonNull ElasticButton btnExit,
      @NonNull ElasticButton btnCancel) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.adViewExit = adViewExit;
    this.btnExit = btnExit;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgClose, adViewExit, btnExit, btnCancel; the first one missing breaks out and
    // is named in the exception.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.adViewExit;
      FrameLayout adViewExit = ViewBindings.findChildViewById(rootView, id);
      if (adViewExit == null) {
        break missingId;
      }

      id = R.id.btnExit;
      ElasticButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ElasticButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Reached only when all four were found. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new DialogExitBinding((LinearLayout) rootView, imgClose, adViewExit, btnExit, btnCancel);
    }
    // For a missing ad slot, the message ends in <package>:id/adViewExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
