/*
 * Holds the views of a first recharge prompt: a close icon, the text view textView16, and the
 * buy-credit and cancel buttons. The caller inflates first_recharge_dialog_layout and passes the
 * root to bind. bind resolves the four children in order and hands them to the private
 * constructor, which is the only way to create an instance.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding for first_recharge_dialog_layout: first recharge prompt with a message, buy-credit and cancel.
 */
public final class FirstRechargeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The only TextView in this binding, so any prompt text set in code goes through this field.
   */
  @NonNull
  public final TextView textView16;

  @NonNull
  public final ElasticButton btnBuyCredit;

  @NonNull
  public final ElasticButton btnCancel;

  private FirstRechargeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull TextView textView16,
      @NonNull ElasticButton btnBuyCredit,
      @NonNull ElasticButton btnCancel) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.textView16 = textView16;
    this.btnBuyCredit = btnBuyCredit;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is imgClose, textView16, btnBuyCredit, btnCancel; the first null breaks out with
    // id naming that view.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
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

      // The cast to LinearLayout throws ClassCastException if the layout root is another type,
      // even when all four children exist.
      return new FirstRechargeDialogLayoutBinding((LinearLayout) rootView, imgClose, textView16, btnBuyCredit, btnCancel);
    }
    // If textView16 is missing, for example, the message ends in <package>:id/textView16.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
