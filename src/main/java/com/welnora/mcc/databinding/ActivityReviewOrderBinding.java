/*
 * Wraps an inflated activity_review_order tree, exposing fifteen children under a LinearLayout
 * root, one of which is itself a nested binding built from an included layout. inflate creates the
 * tree and passes it to bind; bind resolves children in field order, building the nested
 * LayoutCouponViewBinding as soon as its container is found, and constructs the instance only when
 * everything is present. As in the redeem screen, the constructor and rootView are public, so an
 * instance can also be made from views the caller already holds.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for the Review order screen.
 */
public final class ActivityReviewOrderBinding implements ViewBinding {
  /**
   * Public final root, readable directly or through getRoot and never reassigned.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAllCoupons;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnProcceed;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final TextView giftIcon;

  /**
   * A child binding rather than a view; its own fields come from LayoutCouponViewBinding.bind run
   * on the included layout's root.
   */
  @NonNull
  public final LayoutCouponViewBinding includeCoupon;

  @NonNull
  public final LinearLayout specialOfferView;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView txtActualPrice;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtGst;

  @NonNull
  public final TextView txtGstLabel;

  @NonNull
  public final TextView txtPriceAfterDiscount;

  @NonNull
  public final TextView txtTotalPay;

  /**
   * Public and unchecked: it stores each reference as given, so callers building an instance
   * directly must supply all fifteen non-null values themselves.
   */
  public ActivityReviewOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAllCoupons, @NonNull Button btnApply, @NonNull Button btnProcceed, @NonNull EditText etCoupon, @NonNull TextView giftIcon, @NonNull LayoutCouponViewBinding includeCoupon, @NonNull LinearLayout specialOfferView, @NonNull TextView tvCredits, @NonNull TextView txtActualPrice, @NonNull TextView txtCoin, @NonNull TextView txtDiscount, @NonNull TextView txtGst, @NonNull TextView txtGstLabel, @NonNull TextView txtPriceAfterDiscount, @NonNull TextView txtTotalPay) {
    this.rootView = rootView;
    this.btnAllCoupons = btnAllCoupons;
    this.btnApply = btnApply;
    this.btnProcceed = btnProcceed;
    this.etCoupon = etCoupon;
    this.giftIcon = giftIcon;
    this.includeCoupon = includeCoupon;
    this.specialOfferView = specialOfferView;
    this.tvCredits = tvCredits;
    this.txtActualPrice = txtActualPrice;
    this.txtCoin = txtCoin;
    this.txtDiscount = txtDiscount;
    this.txtGst = txtGst;
    this.txtGstLabel = txtGstLabel;
    this.txtPriceAfterDiscount = txtPriceAfterDiscount;
    this.txtTotalPay = txtTotalPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; nothing is added to any container until the caller does so.
   */
  @NonNull
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind needs; parent, when given, only
    // decides the type of that root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_review_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static ActivityReviewOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name whichever child was
    // missing.
    int id;
    missingId: {
      id = R.id.btnAllCoupons;
      TextView btnAllCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnAllCoupons == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnProcceed;
      Button btnProcceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProcceed == null) {
        break missingId;
      }

      id = R.id.etCoupon;
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      TextView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.includeCoupon;
      // The include's root is first fetched as a plain View under includeCoupon, so a missing
      // include is reported with this id like any other child.
      View includeCouponView = ViewBindings.findChildViewById(rootView, id);
      if (includeCouponView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // specialOfferView and the later children are checked.
      LayoutCouponViewBinding includeCoupon = LayoutCouponViewBinding.bind(includeCouponView);

      // Lookups continue below rootView only after the nested binding was built successfully.
      id = R.id.specialOfferView;
      LinearLayout specialOfferView = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferView == null) {
        break missingId;
      }

      id = R.id.tvCredits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.txtActualPrice;
      TextView txtActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtActualPrice == null) {
        break missingId;
      }

      id = R.id.txtCoin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtGst;
      TextView txtGst = ViewBindings.findChildViewById(rootView, id);
      if (txtGst == null) {
        break missingId;
      }

      id = R.id.txtGstLabel;
      TextView txtGstLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGstLabel == null) {
        break missingId;
      }

      id = R.id.txtPriceAfterDiscount;
      TextView txtPriceAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceAfterDiscount == null) {
        break missingId;
      }

      id = R.id.txtTotalPay;
      TextView txtTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPay == null) {
        break missingId;
      }

      // Eleven TextViews and two Buttons share types in this list, so a reorder would compile yet
      // attach the wrong views to fields.
      return new ActivityReviewOrderBinding((LinearLayout) rootView, btnAllCoupons, btnApply, btnProcceed, etCoupon, giftIcon, includeCoupon, specialOfferView, tvCredits, txtActualPrice, txtCoin, txtDiscount, txtGst, txtGstLabel, txtPriceAfterDiscount, txtTotalPay);
    }
    // id names the failed lookup; a missing txtTotalPay gives a message ending in id/txtTotalPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
