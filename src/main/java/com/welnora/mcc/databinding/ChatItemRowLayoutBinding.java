/*
 * Holds typed references to the views of one chat row, so a caller can fill the received or the
 * sent half without repeated id lookups. inflate builds chat_item_row_layout and passes its root
 * to bind. bind resolves every child by id and hands the results to the constructor, and the
 * finished object only stores them.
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
 * Binding for one chat message row, with a received and a sent side.
 */
public final class ChatItemRowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The 1 and 2 variants of gifView, message and textTime are separate views found by separate
   * ids. Nothing in this class ties either index to a side, so check the layout before swapping
   * them.
   */
  @NonNull
  public final ImageView gifView1;

  @NonNull
  public final ImageView gifView2;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  @NonNull
  public final LinearLayout msgReceiveView;

  @NonNull
  public final LinearLayout msgSendView;

  @NonNull
  public final ImageView msgStatusIcon;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTime1;

  @NonNull
  public final TextView textTime2;

  /**
   * Public and unchecked: it stores whatever it is given, so a caller that builds one directly
   * skips the missing-view check that bind performs.
   */
  public ChatItemRowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView gifView1, @NonNull ImageView gifView2, @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull TextView message1, @NonNull TextView message2, @NonNull LinearLayout msgReceiveView, @NonNull LinearLayout msgSendView, @NonNull ImageView msgStatusIcon, @NonNull TextView textDate, @NonNull TextView textTime1, @NonNull TextView textTime2) {
    this.rootView = rootView;
    this.gifView1 = gifView1;
    this.gifView2 = gifView2;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.message1 = message1;
    this.message2 = message2;
    this.msgReceiveView = msgReceiveView;
    this.msgSendView = msgSendView;
    this.msgStatusIcon = msgStatusIcon;
    this.textDate = textDate;
    this.textTime1 = textTime1;
    this.textTime2 = textTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against and are
    // dropped until the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because with true the inflater returns the
    // parent instead of the new row and bind would search the wrong tree. The parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.chat_item_row_layout, parent, false);
    // A true attachToParent needs a non-null parent; a null parent throws NullPointerException at
    // addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static ChatItemRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return, so control falls to the throw
    // below with id still holding the view that failed. Lookups run in field order, so if gifView1
    // and textDate are both missing, only gifView1 is named.
    missingId: {
      id = R.id.gifView1;
      // Searches the descendants of rootView, not rootView itself, and returns null instead of
      // throwing when no view has the id.
      ImageView gifView1 = ViewBindings.findChildViewById(rootView, id);
      if (gifView1 == null) {
        break missingId;
      }

      id = R.id.gifView2;
      ImageView gifView2 = ViewBindings.findChildViewById(rootView, id);
      if (gifView2 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.msgReceiveView;
      // Both side containers are required, so a layout that drops either side fails bind even if
      // that side is never shown.
      LinearLayout msgReceiveView = ViewBindings.findChildViewById(rootView, id);
      if (msgReceiveView == null) {
        break missingId;
      }

      id = R.id.msgSendView;
      LinearLayout msgSendView = ViewBindings.findChildViewById(rootView, id);
      if (msgSendView == null) {
        break missingId;
      }

      id = R.id.msgStatusIcon;
      ImageView msgStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgStatusIcon == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTime1;
      TextView textTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textTime1 == null) {
        break missingId;
      }

      id = R.id.textTime2;
      TextView textTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textTime2 == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. The cast assumes a LinearLayout root and
      // throws ClassCastException for any other root type.
      return new ChatItemRowLayoutBinding((LinearLayout) rootView, gifView1, gifView2, imageView16, imageView17, message1, message2, msgReceiveView, msgSendView, msgStatusIcon, textDate, textTime1, textTime2);
    }
    // getResourceName returns the package:type/entry form, so a missing last child gives a message
    // ending in <package>:id/textTime2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
