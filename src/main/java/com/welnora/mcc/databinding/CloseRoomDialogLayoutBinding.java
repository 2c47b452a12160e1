/*
 * Gives typed access to the close-room dialog's views. There is no inflate method; bind takes an
 * inflated view with a LinearLayout root, finds three required children by id and wraps them, or
 * throws a NullPointerException naming the first missing id.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;
import com.welnora.mcc.R;
import androidx.viewbinding.ViewBindings;

public final class CloseRoomDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the ElasticButton bound from id btnClose.
   */
  @NonNull
  public final ElasticButton confirmButton;

  /**
   * Holds the ElasticButton bound from id btnContinue.
   */
  @NonNull
  public final ElasticButton cancelButton;

  /**
   * Bound from id txtSubject.
   */
  @NonNull
  public final TextView messageTextView;

  public CloseRoomDialogLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ElasticButton confirmButton, @NonNull ElasticButton cancelButton,
      @NonNull TextView messageTextView) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CloseRoomDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names and ids differ here, so a layout edit must keep btnClose, btnContinue and
      // txtSubject; if btnContinue is absent the message ends with id/btnContinue.
      id = R.id.btnClose;
      ElasticButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      ElasticButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.txtSubject;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all three children were found.
      return new CloseRoomDialogLayoutBinding((LinearLayout) rootView, confirmButton, cancelButton, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
