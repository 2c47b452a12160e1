/*
 * Holds the close icon and the buy-credit and cancel buttons of a low balance notice. There is no
 * inflate helper, so the caller inflates dialog_low_balance_layout and passes the root to bind.
 * bind resolves the three children and hands them to the private constructor.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding for dialog_low_balance_layout: low balance notice with buy-credit and cancel.
 */
public final class DialogLowBalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ElasticButton btnBuyCredit;

  @NonNull
  public final ElasticButton btnCancel;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private DialogLowBalanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull ElasticButton btnBuyCredit,
      @NonNull ElasticButton btnCancel) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.btnBuyCredit = btnBuyCredit;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLowBalanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // imgClose, btnBuyCredit and btnCancel are checked in that order. The first null breaks out
    // and leaves its id for the exception message below.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.btnBuyCredit;
      ElasticButton btnBuyCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCredit == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ElasticButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even with every
      // child found.
      return new DialogLowBalanceLayoutBinding((LinearLayout) rootView, imgClose, btnBuyCredit, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
