/*
 * bind is the only factory: given an inflated view with a ConstraintLayout root, it looks up one
 * ElasticButton and two TextViews by id and wraps them, throwing a NullPointerException that names
 * the first id it cannot find.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;
import com.welnora.mcc.R;
import androidx.viewbinding.ViewBindings;

public final class ExitRoomDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from id elasticButton.
   */
  @NonNull
  public final ElasticButton exitButton;

  /**
   * Bound from id textView61.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * Bound from id textView62.
   */
  @NonNull
  public final TextView messageTextView;

  public ExitRoomDialogLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ElasticButton exitButton, @NonNull TextView titleTextView,
      @NonNull TextView messageTextView) {
    this.rootLayout = rootLayout;
    this.exitButton = exitButton;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ExitRoomDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names and ids differ, so the layout must keep elasticButton, textView61 and
      // textView62; if textView61 is absent the message ends with id/textView61.
      id = R.id.elasticButton;
      ElasticButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all three lookups passed.
      return new ExitRoomDialogLayoutBinding((ConstraintLayout) rootView, exitButton, titleTextView, messageTextView);
    }
    // getResourceName rebuilds the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
