/*
 * Gives typed access to the views of the activity_available_coupons layout so callers skip
 * repeated id lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * resolves the four required children in a fixed order and builds the instance through the
 * constructor. getRoot returns the LinearLayout root. Every field is final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for the available coupons screen.
 */
public final class ActivityAvailableCouponsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBuyCredit;

  @NonNull
  public final TextView couponCopiedMessage;

  @NonNull
  public final TextView icBack;

  @NonNull
  public final RecyclerView recyclerViewCoupons;

  /**
   * Public, so code holding the views can also build a binding directly. Nothing here checks that
   * the arguments are non-null or come from the same tree; only bind performs lookups.
   */
  public ActivityAvailableCouponsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyCredit, @NonNull TextView couponCopiedMessage, @NonNull TextView icBack, @NonNull RecyclerView recyclerViewCoupons) {
    this.rootView = rootView;
    this.btnBuyCredit = btnBuyCredit;
    this.couponCopiedMessage = couponCopiedMessage;
    this.icBack = icBack;
    this.recyclerViewCoupons = recyclerViewCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams from a parent, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent; a non-null parent only supplies LayoutParams. parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_available_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static ActivityAvailableCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBuyCredit;
      Button btnBuyCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCredit == null) {
        break missingId;
      }

      id = R.id.couponCopiedMessage;
      TextView couponCopiedMessage = ViewBindings.findChildViewById(rootView, id);
      if (couponCopiedMessage == null) {
        break missingId;
      }

      id = R.id.icBack;
      TextView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewCoupons;
      RecyclerView recyclerViewCoupons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCoupons == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAvailableCouponsBinding((LinearLayout) rootView, btnBuyCredit, couponCopiedMessage, icBack, recyclerViewCoupons);
    }
    // Reached only through a break, so id still names the lookup that failed. For example, a
    // missing recyclerViewCoupons gives a message ending in id/recyclerViewCoupons, and that
    // lookup is the last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
