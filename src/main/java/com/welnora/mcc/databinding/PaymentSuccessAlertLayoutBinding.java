/*
 * Exposes the close icon and the single action button of the payment-success notice. Callers
 * inflate the layout elsewhere and pass its root to bind, which requires both views and throws
 * naming the first one absent.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding for payment_success_alert_layout: payment success notice.
 */
public final class PaymentSuccessAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ElasticButton startMakingFriends;

  private PaymentSuccessAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull ElasticButton startMakingFriends) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.startMakingFriends = startMakingFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the absent view. If
    // imgClose is missing, startMakingFriends is not looked up at all.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.startMakingFriends;
      ElasticButton startMakingFriends = ViewBindings.findChildViewById(rootView, id);
      if (startMakingFriends == null) {
        break missingId;
      }

      // The root is cast after both children are found, so the root must be a LinearLayout.
      return new PaymentSuccessAlertLayoutBinding((LinearLayout) rootView, imgClose, startMakingFriends);
    }
    // Produces text such as com.welnora.mcc:id/startMakingFriends, in package:type/name form, for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
