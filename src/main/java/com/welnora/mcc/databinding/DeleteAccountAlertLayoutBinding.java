/*
 * Holds the close icon and the delete and cancel buttons of an account deletion confirmation.
 * inflate builds delete_account_alert_layout with no parent and passes the root to bind. bind
 * resolves the three children and calls the private constructor; attaching click handlers is left
 * to the caller.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding for delete_account_alert_layout: confirmation before the account is deleted.
 */
public final class DeleteAccountAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ElasticButton btnDeleteAcc;

  @NonNull
  public final ElasticButton btnCancel;

  /**
   * Private, so instances come only from bind, either called directly or through inflate.
   */
  private DeleteAccountAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull ElasticButton btnDeleteAcc,
      @NonNull ElasticButton btnCancel) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.btnDeleteAcc = btnDeleteAcc;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root are not applied until some
    // container adds the view.
    return bind(inflater.inflate(R.layout.delete_account_alert_layout, null, false));
  }

  @NonNull
  public static DeleteAccountAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgClose, btnDeleteAcc, btnCancel. The first null breaks out with id still
    // naming it, and the lines after the block turn that id into the exception message.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.btnDeleteAcc;
      ElasticButton btnDeleteAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAcc == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ElasticButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new DeleteAccountAlertLayoutBinding((LinearLayout) rootView, imgClose, btnDeleteAcc, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
