/*
 * Binds the payment-gateway layout: a pay button, a RecyclerView of gateways and a credits text
 * under a LinearLayout root. The three-argument inflate creates the tree and passes its root to
 * bind, which needs all three children before it builds the binding. The root field and the
 * constructor are public, so a binding can also be built directly without those checks.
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
 * Binding for the payment gateway chooser.
 */
public final class ActivityPaymentGatewayBinding implements ViewBinding {
  /**
   * Public, so it is reachable both as this field and through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPayAmount;

  @NonNull
  public final RecyclerView rvGateways;

  @NonNull
  public final TextView textViewCredits;

  public ActivityPaymentGatewayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayAmount, @NonNull RecyclerView rvGateways, @NonNull TextView textViewCredits) {
    this.rootView = rootView;
    this.btnPayAmount = btnPayAmount;
    this.rvGateways = rvGateways;
    this.textViewCredits = textViewCredits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_payment_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static ActivityPaymentGatewayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves the id of the child
    // that was not found.
    missingId: {
      id = R.id.btnPayAmount;
      Button btnPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnPayAmount == null) {
        break missingId;
      }

      id = R.id.rvGateways;
      RecyclerView rvGateways = ViewBindings.findChildViewById(rootView, id);
      if (rvGateways == null) {
        break missingId;
      }

      id = R.id.textViewCredits;
      TextView textViewCredits = ViewBindings.findChildViewById(rootView, id);
      if (textViewCredits == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout for the cast.
      return new ActivityPaymentGatewayBinding((LinearLayout) rootView, btnPayAmount, rvGateways, textViewCredits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
