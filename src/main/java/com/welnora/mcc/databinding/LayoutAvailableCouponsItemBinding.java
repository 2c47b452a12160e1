/*
 * Holds one coupon row's three text views from layout_available_coupons_item. inflate builds the
 * row and hands its root to bind, which requires all three children. The root field and
 * constructor are public, so a caller can also assemble an instance from views it already holds,
 * without any id lookup.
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
 * Binding for one coupon row.
 */
public final class LayoutAvailableCouponsItemBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both give the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView couponDescTxt;

  @NonNull
  public final TextView txtBonusCoins;

  @NonNull
  public final TextView txtCoupon;

  public LayoutAvailableCouponsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView couponDescTxt, @NonNull TextView txtBonusCoins, @NonNull TextView txtCoupon) {
    this.rootView = rootView;
    this.couponDescTxt = couponDescTxt;
    this.txtBonusCoins = txtBonusCoins;
    this.txtCoupon = txtCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvailableCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvailableCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, so inflate returns the row root that bind needs.
    View root = inflater.inflate(R.layout.layout_available_coupons_item, parent, false);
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
  public static LayoutAvailableCouponsItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that child's id, which the throw uses.
    missingId: {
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

      id = R.id.txtCoupon;
      TextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the row's top element must be one.
      return new LayoutAvailableCouponsItemBinding((LinearLayout) rootView, couponDescTxt, txtBonusCoins, txtCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
