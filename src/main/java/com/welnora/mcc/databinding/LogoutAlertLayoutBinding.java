/*
 * Exposes the close icon and the two buttons of the logout confirmation as typed fields. Callers
 * inflate the layout themselves and pass its root to bind, which builds the binding only when all
 * three are present.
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
 * Binding for logout_alert_layout: logout confirmation.
 */
public final class LogoutAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ElasticButton btnLogout;

  @NonNull
  public final ElasticButton btnNo;

  private LogoutAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull ElasticButton btnLogout,
      @NonNull ElasticButton btnNo) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.btnLogout = btnLogout;
    this.btnNo = btnNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a failure breaks out of this labeled block with id naming
    // the absent view. For example, if btnNo is missing after the other two were found, the error
    // names btnNo.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      ElasticButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnNo;
      ElasticButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all three children exist, so a root of
      // another type fails with ClassCastException.
      return new LogoutAlertLayoutBinding((LinearLayout) rootView, imgClose, btnLogout, btnNo);
    }
    // getResourceName turns the numeric id into package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
