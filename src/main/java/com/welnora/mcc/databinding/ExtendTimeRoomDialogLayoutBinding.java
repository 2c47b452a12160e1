/*
 * Holds the subject and balance text views and the continue button of a room time extension
 * dialog. Only bind is offered: the caller inflates extend_time_room_dialog_layout and passes its
 * LinearLayout root. bind resolves the three children below that root before calling the private
 * constructor.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

/** Binding for extend_time_room_dialog_layout. */
public final class ExtendTimeRoomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no text, so the subject and the balance are written by the caller after bind.
   */
  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final ElasticButton btnContinue;

  private ExtendTimeRoomDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSubject, @NonNull TextView txtBalance, @NonNull ElasticButton btnContinue) {
    this.rootView = rootView;
    this.txtSubject = txtSubject;
    this.txtBalance = txtBalance;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendTimeRoomDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first child not found breaks out with id naming it. txtSubject is checked first, so it
    // is reported ahead of txtBalance or btnContinue.
    missingId: {
      id = R.id.txtSubject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      ElasticButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Reached only when all three children were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ExtendTimeRoomDialogLayoutBinding((LinearLayout) rootView, txtSubject, txtBalance, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
