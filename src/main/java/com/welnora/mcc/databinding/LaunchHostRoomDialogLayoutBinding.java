/*
 * Wraps an existing host-room dialog view: bind locates a start button and three text views by id
 * and returns a holder for them, throwing a NullPointerException that names the first missing id.
 */
package com.welnora.mcc.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;
import com.welnora.mcc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.View;

public final class LaunchHostRoomDialogLayoutBinding implements ViewBinding {
    /**
     * Holds the view with id titleTxt, while titleText holds the view with id txt1; the field
     * names do not follow the ids.
     */
    public final TextView actionText;
    /**
     * Holds the view with id roomCategory.
     */
    public final TextView bodyText;
    public final LinearLayout rootView;
    public final TextView titleText;
    public final ElasticButton btnStartRoom;

    public LaunchHostRoomDialogLayoutBinding(LinearLayout linearLayout, ElasticButton elasticButton, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.btnStartRoom = elasticButton;
        this.titleText = textView;
        this.bodyText = textView2;
        this.actionText = textView3;
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchHostRoomDialogLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the labeled block reports the exact view that was
    // absent. With btnStartRoom present and txt1 absent, the message names R.id.txt1.
    int id;
    missingId: {
      id = R.id.btnStartRoom;
      ElasticButton btnStartRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRoom == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.roomCategory;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LaunchHostRoomDialogLayoutBinding((LinearLayout) rootView, btnStartRoom, titleText, bodyText, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
