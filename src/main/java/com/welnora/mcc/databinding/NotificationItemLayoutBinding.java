/*
 * Binds one notification row to four typed child views so a list can fill each row without
 * repeated lookups. The inflate overloads create the row from its layout and pass the root to
 * bind. bind checks the four children in order and throws on the first one absent. Rows can be
 * inflated detached (no parent) or against a list container.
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
 * Binding for one notification row: unread dot, title, message and time.
 */
public final class NotificationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  private NotificationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView20,
      @NonNull TextView textView28,
      @NonNull TextView textView32,
      @NonNull TextView textView33) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.textView28 = textView28;
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row gets no layout parameters from a container. Inside a list, the
   * three-argument form with the container is usually needed for sizing.
   */
  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below, so inflate returns the row itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.notification_item_layout, parent, false);
    // When a list manages attachment itself, callers pass false here and only the layout
    // parameters come from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first absent child. For example, if textView32 is missing, textView33 is
    // never checked and the error names textView32.
    missingId: {
      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed.
      return new NotificationItemLayoutBinding((LinearLayout) rootView, imageView20, textView28, textView32, textView33);
    }
    // The numeric id is turned into package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
