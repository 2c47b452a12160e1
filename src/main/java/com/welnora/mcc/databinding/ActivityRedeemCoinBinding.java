/*
 * Wraps an inflated activity_redeem_coin tree, holding eleven children as non-null fields under a
 * LinearLayout root. inflate inflates the layout and delegates to bind, which looks each child up
 * by id and builds the instance once all are found. Unlike the other bindings with a private
 * constructor, both the constructor and rootView are public here, so a caller can also assemble an
 * instance from views it already holds without going through bind's checks.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for the gift-coupon redeem screen.
 */
public final class ActivityRedeemCoinBinding implements ViewBinding {
  /**
   * Public and final, so callers can read the root directly as well as through getRoot, but cannot
   * reassign it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnStartChat;

  @NonNull
  public final LinearLayout claimView;

  @NonNull
  public final LinearLayout couponView;

  @NonNull
  public final EditText etCoupon;

  /**
   * icBack is a TextView here, so the view with id icBack in this layout must be a TextView or
   * subclass, not an ImageView.
   */
  @NonNull
  public final TextView icBack;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgSpark;

  @NonNull
  public final TextView txtCredits;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtGiftDesc;

  public ActivityRedeemCoinBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply, @NonNull Button btnStartChat, @NonNull LinearLayout claimView, @NonNull LinearLayout couponView, @NonNull EditText etCoupon, @NonNull TextView icBack, @NonNull ImageView imgCoin, @NonNull ImageView imgSpark, @NonNull TextView txtCredits, @NonNull TextView txtDesc, @NonNull TextView txtGiftDesc) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnStartChat = btnStartChat;
    this.claimView = claimView;
    this.couponView = couponView;
    this.etCoupon = etCoupon;
    this.icBack = icBack;
    this.imgCoin = imgCoin;
    this.imgSpark = imgSpark;
    this.txtCredits = txtCredits;
    this.txtDesc = txtDesc;
    this.txtGiftDesc = txtGiftDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the caller to place getRoot() in a container.
   */
  @NonNull
  public static ActivityRedeemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; a non-null parent still gives that root
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_redeem_coin, parent, false);
    // attachToParent true with a null parent fails at addView, so the flag must be paired with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static ActivityRedeemCoinBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error code below, with id
    // still set to that lookup.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnStartChat;
      Button btnStartChat = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChat == null) {
        break missingId;
      }

      id = R.id.claimView;
      LinearLayout claimView = ViewBindings.findChildViewById(rootView, id);
      if (claimView == null) {
        break missingId;
      }

      id = R.id.couponView;
      LinearLayout couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.etCoupon;
      EditText etCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      // Assigned to a TextView, so a view of another class under icBack throws ClassCastException
      // here rather than the missing-view error.
      id = R.id.icBack;
      TextView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.imgSpark;
      ImageView imgSpark = ViewBindings.findChildViewById(rootView, id);
      if (imgSpark == null) {
        break missingId;
      }

      id = R.id.txtCredits;
      TextView txtCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtCredits == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtGiftDesc;
      TextView txtGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftDesc == null) {
        break missingId;
      }

      // Two Buttons, two LinearLayouts, two ImageViews and four TextViews sit in this positional
      // list, so a reordering would still compile while binding wrong views.
      return new ActivityRedeemCoinBinding((LinearLayout) rootView, btnApply, btnStartChat, claimView, couponView, etCoupon, icBack, imgCoin, imgSpark, txtCredits, txtDesc, txtGiftDesc);
    }
    // For a missing etCoupon the message ends in id/etCoupon, because id was set just before that
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
