/*
 * Binds a payment gateway row: inflate creates the row and passes it to bind, which finds the
 * gateway image, the line view, the label and the radio button by id and returns them with the
 * LinearLayout root.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for one payment gateway row with its divider line.
 */
public final class PaymentGatewayLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView payImg;

  /**
   * Typed as plain View, so the lookup accepts any view type for this id.
   */
  @NonNull
  public final View paytmLine;

  @NonNull
  public final TextView payTxt;

  @NonNull
  public final RadioButton rdCheck;

  /**
   * NonNull here is an annotation only; the constructor stores each argument as given.
   */
  public PaymentGatewayLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView payImg, @NonNull View paytmLine, @NonNull TextView payTxt, @NonNull RadioButton rdCheck) {
    this.rootView = rootView;
    this.payImg = payImg;
    this.paytmLine = paytmLine;
    this.payTxt = payTxt;
    this.rdCheck = rdCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentGatewayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentGatewayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_gateway_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static PaymentGatewayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries it to the throw. For example, a
    // present payImg with no paytmLine reports R.id.paytmLine.
    missingId: {
      id = R.id.payImg;
      ImageView payImg = ViewBindings.findChildViewById(rootView, id);
      if (payImg == null) {
        break missingId;
      }

      id = R.id.paytmLine;
      View paytmLine = ViewBindings.findChildViewById(rootView, id);
      if (paytmLine == null) {
        break missingId;
      }

      id = R.id.payTxt;
      TextView payTxt = ViewBindings.findChildViewById(rootView, id);
      if (payTxt == null) {
        break missingId;
      }

      id = R.id.rdCheck;
      RadioButton rdCheck = ViewBindings.findChildViewById(rootView, id);
      if (rdCheck == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new PaymentGatewayLayoutBinding((LinearLayout) rootView, payImg, paytmLine, payTxt, rdCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
