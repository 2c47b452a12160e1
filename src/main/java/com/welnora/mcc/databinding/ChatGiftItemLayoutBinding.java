/*
 * Binds one row of the chat and gift feed: a gift image, the sender's picture, the sender's name
 * and the message text. Both inflate overloads produce a detached root and pass it to bind. bind
 * resolves the four children in order and either returns a binding holding them or throws naming
 * the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for one in-call chat or gift row.
 */
public final class ChatGiftItemLayoutBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgGiftView;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtName;

  /**
   * Public constructor: code can assemble a binding from views it already holds, skipping the
   * lookups and missing-view check in bind.
   */
  public ChatGiftItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGiftView, @NonNull ImageView imgUserImage, @NonNull TextView txtMessage, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgGiftView = imgGiftView;
    this.imgUserImage = imgUserImage;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container are applied to the row root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_gift_item_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static ChatGiftItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the failing one for the message.
    missingId: {
      id = R.id.imgGiftView;
      ImageView imgGiftView = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftView == null) {
        break missingId;
      }

      id = R.id.imgUserImage;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // imgGiftView and imgUserImage share a type, as do txtMessage and txtName, so swapping
      // either pair here would compile but bind the wrong views.
      return new ChatGiftItemLayoutBinding((LinearLayout) rootView, imgGiftView, imgUserImage, txtMessage, txtName);
    }
    // If txtName alone is absent, three lookups pass and the message ends with id/txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
