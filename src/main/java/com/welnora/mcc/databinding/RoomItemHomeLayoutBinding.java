/*
 * Holds typed references to the views of room_item_home_layout, whose root is a CardView. inflate
 * builds the view tree and hands it to bind, which looks up each required child by id in field
 * order. bind either returns a binding holding all four children or throws, naming the first child
 * it could not find. The fields never change after construction, so a binding stays tied to the
 * one view tree it was made from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;

/** Binding for room_item_home_layout. */
public final class RoomItemHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout rootBg;

  @NonNull
  public final ImageView flagNew;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView txtPrice;

  private RoomItemHomeLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout rootBg, @NonNull ImageView flagNew, @NonNull TextView textView57, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.rootBg = rootBg;
    this.flagNew = flagNew;
    this.textView57 = textView57;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first absent child. For example, if rootBg and flagNew are found but textView57
    // is not, the message names textView57 and txtPrice is never looked up.
    missingId: {
      id = R.id.rootBg;
      LinearLayout rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.flagNew;
      ImageView flagNew = ViewBindings.findChildViewById(rootView, id);
      if (flagNew == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; a root of another type throws
      // ClassCastException here.
      return new RoomItemHomeLayoutBinding((CardView) rootView, rootBg, flagNew, textView57, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
