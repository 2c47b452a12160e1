/*
 * bind is the only factory: it takes an already inflated view, looks up btnClose, btnOk, txtTitle
 * and txtPrice by id, and wraps them with the LinearLayout root, throwing a NullPointerException
 * that names the first id it cannot find.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;

/**
 * Binding for the first recharge offer dialog, which holds its close and OK buttons and its title
 * and price text.
 */
public final class DialogFirstRechargeOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A plain ImageView, unlike btnOk, which is an ElasticButton.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ElasticButton btnOk;

  /**
   * Bound from id txtTitle.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * Bound from id txtPrice.
   */
  @NonNull
  public final TextView priceTextView;

  public DialogFirstRechargeOfferBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView btnClose, @NonNull ElasticButton btnOk,
      @NonNull TextView titleTextView, @NonNull TextView priceTextView) {
    this.rootLayout = rootLayout;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.titleTextView = titleTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFirstRechargeOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in order btnClose, btnOk, txtTitle, txtPrice; with only txtPrice absent, id
      // stays R.id.txtPrice and the message ends with id/txtPrice.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ElasticButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // passed.
      return new DialogFirstRechargeOfferBinding((LinearLayout) rootView, btnClose, btnOk, titleTextView, priceTextView);
    }
    // getResourceName turns the last tried id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
