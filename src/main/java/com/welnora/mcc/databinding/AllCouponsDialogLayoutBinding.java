/*
 * Binds the coupon dialog's close icon, empty-state text and coupon list, resolved once into
 * fields. Only the three-argument inflate exists; it inflates detached, optionally attaches, and
 * hands the root to bind. bind throws naming the first absent child.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for all_coupons_dialog_layout: the coupon list, or a note when there is none.
 */
public final class AllCouponsDialogLayoutBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView txtNoPlans;

  @NonNull
  public final RecyclerView rvCoupons;

  private AllCouponsDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull TextView txtNoPlans,
      @NonNull RecyclerView rvCoupons) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.txtNoPlans = txtNoPlans;
    this.rvCoupons = rvCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCouponsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Callers wanting no parent pass null and false; passing null with true throws at addView.
    View root = inflater.inflate(R.layout.all_coupons_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCouponsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnClose, txtNoPlans, rvCoupons; id is left on the one that failed.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.txtNoPlans;
      TextView txtNoPlans = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPlans == null) {
        break missingId;
      }

      id = R.id.rvCoupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException.
      return new AllCouponsDialogLayoutBinding((LinearLayout) rootView, btnClose, txtNoPlans, rvCoupons);
    }
    // getResourceName gives the package:type/entry form, so a missing list reports a name ending
    // in id/rvCoupons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
