/*
 * Binds a payment gateway item row: inflate builds it and passes it to bind, which finds the
 * imgRecommended and payImg images and the radio button by id and returns them with the
 * LinearLayout root.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for one selectable payment gateway row.
 */
public final class PaymentgatewayItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgRecommended;

  @NonNull
  public final AppCompatImageView payImg;

  @NonNull
  public final RadioButton rdCheck;

  /**
   * Both AppCompatImageView arguments share a type: the first becomes imgRecommended and the
   * second payImg, and swapping them still compiles.
   */
  public PaymentgatewayItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgRecommended, @NonNull AppCompatImageView payImg, @NonNull RadioButton rdCheck) {
    this.rootView = rootView;
    this.imgRecommended = imgRecommended;
    this.payImg = payImg;
    this.rdCheck = rdCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentgatewayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentgatewayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView below attaches on request and then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.paymentgateway_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static PaymentgatewayItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw after this block names the failing one. If only
    // rdCheck is absent, the message names R.id.rdCheck.
    missingId: {
      id = R.id.imgRecommended;
      AppCompatImageView imgRecommended = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommended == null) {
        break missingId;
      }

      id = R.id.payImg;
      AppCompatImageView payImg = ViewBindings.findChildViewById(rootView, id);
      if (payImg == null) {
        break missingId;
      }

      id = R.id.rdCheck;
      RadioButton rdCheck = ViewBindings.findChildViewById(rootView, id);
      if (rdCheck == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PaymentgatewayItemLayoutBinding((LinearLayout) rootView, imgRecommended, payImg, rdCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
