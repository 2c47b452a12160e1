/*
 * Binds the applied-coupon card from layout_coupon_view: a close control plus coupon, description
 * and bonus texts. bind looks up five children by id and passes the root itself as couponView, so
 * through bind rootView and couponView are one object. The constructor and root field are public,
 * so a direct caller supplies both fields itself.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for the applied-coupon card; its root is couponView.
 */
public final class LayoutCouponViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A TextView rather than a Button; clicks are handled through View.setOnClickListener like any
   * view.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView couponDescTxt;

  /**
   * Not looked up by id in bind; it receives the root, so the layout needs no child with this id.
   */
  @NonNull
  public final LinearLayout couponView;

  @NonNull
  public final TextView txtBonusCoins;

  @NonNull
  public final TextView txtBonusCoinsDesc;

  @NonNull
  public final TextView txtCoupon;

  /**
   * Stores the arguments as given, without lookup or null checks.
   */
  public LayoutCouponViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView couponDescTxt, @NonNull LinearLayout couponView, @NonNull TextView txtBonusCoins, @NonNull TextView txtBonusCoinsDesc, @NonNull TextView txtCoupon) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.couponDescTxt = couponDescTxt;
    this.couponView = couponView;
    this.txtBonusCoins = txtBonusCoins;
    this.txtBonusCoinsDesc = txtBonusCoinsDesc;
    this.txtCoupon = txtCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, so inflate returns the card root that bind needs.
    View root = inflater.inflate(R.layout.layout_coupon_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static LayoutCouponViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btnClose exists but couponDescTxt does not, the break leaves id at
    // R.id.couponDescTxt and the message names it; the three later children are not searched.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.couponDescTxt;
      TextView couponDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (couponDescTxt == null) {
        break missingId;
      }

      id = R.id.txtBonusCoins;
      TextView txtBonusCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusCoins == null) {
        break missingId;
      }

      id = R.id.txtBonusCoinsDesc;
      TextView txtBonusCoinsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusCoinsDesc == null) {
        break missingId;
      }

      id = R.id.txtCoupon;
      TextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, once as the root and once as couponView, so both
      // casts succeed or fail together.
      return new LayoutCouponViewBinding((LinearLayout) rootView, btnClose, couponDescTxt, (LinearLayout) rootView, txtBonusCoins, txtBonusCoinsDesc, txtCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
