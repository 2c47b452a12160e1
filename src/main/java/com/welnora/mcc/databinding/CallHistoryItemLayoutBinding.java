/*
 * Binds one call history row: the caller's name and call time, an image, a date separator text,
 * and add-friend and chat icons. bind is the only factory, so the caller inflates the row and
 * passes its root. bind resolves the six children in order and either returns a binding holding
 * them or throws a NullPointerException naming the first absent id. Because all six are required,
 * the separator view must exist in every row's layout.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * One call history row with its date separator.
 */
public final class CallHistoryItemLayoutBinding implements ViewBinding {
  /**
   * Private; reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView despite the btn prefix; the layout must declare an ImageView or subclass for
   * this id.
   */
  @NonNull
  public final ImageView btnAddFriend;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final TextView callDisplayName;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView textViewDateSeparator;

  private CallHistoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddFriend,
      @NonNull ImageView btnChat,
      @NonNull TextView callDisplayName,
      @NonNull TextView callTime,
      @NonNull ImageView imageView23,
      @NonNull TextView textViewDateSeparator) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.btnChat = btnChat;
    this.callDisplayName = callDisplayName;
    this.callTime = callTime;
    this.imageView23 = imageView23;
    this.textViewDateSeparator = textViewDateSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static CallHistoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id is the missing child's id.
    missingId: {
      id = R.id.btnAddFriend;
      ImageView btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.callDisplayName;
      TextView callDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (callDisplayName == null) {
        break missingId;
      }

      id = R.id.callTime;
      TextView callTime = ViewBindings.findChildViewById(rootView, id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.textViewDateSeparator;
      TextView textViewDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateSeparator == null) {
        break missingId;
      }

      // The three TextView arguments are interchangeable in type, as are the three ImageView ones,
      // so their order matters beyond what the compiler checks.
      return new CallHistoryItemLayoutBinding((LinearLayout) rootView, btnAddFriend, btnChat, callDisplayName, callTime, imageView23, textViewDateSeparator);
    }
    // Example: a row lacking imageView23 passes four lookups, breaks on the fifth, and the message
    // ends with id/imageView23.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
