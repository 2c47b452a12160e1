/*
 * Binds the eight required child views of room_item_layout under a CardView root. inflate creates
 * the tree and routes it through bind. bind resolves each child by id in field order and builds
 * the binding only when every lookup succeeds; otherwise it throws, naming the first missing id.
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

/** Binding for room_item_layout. */
public final class RoomItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ImageView liveFlag;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final LinearLayout linearLayout39;

  /**
   * In this layout the ratingBar id is on a TextView. R.id values are shared across layouts, and
   * room_rating_dialog_layout binds the same id as a RatingBar, so the type used here comes from
   * this layout alone.
   */
  @NonNull
  public final TextView ratingBar;

  @NonNull
  public final TextView txtRoomFull;

  private RoomItemLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout parentView, @NonNull ImageView liveFlag, @NonNull ImageView imageView53, @NonNull TextView txtRoomName, @NonNull TextView txtName, @NonNull LinearLayout linearLayout39, @NonNull TextView ratingBar, @NonNull TextView txtRoomFull) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.liveFlag = liveFlag;
    this.imageView53 = imageView53;
    this.txtRoomName = txtRoomName;
    this.txtName = txtName;
    this.linearLayout39 = linearLayout39;
    this.ratingBar = ratingBar;
    this.txtRoomFull = txtRoomFull;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params generated
    // by parent without being added yet. When attachToParent is true, addView adds it afterward,
    // and either way the result goes through the same bind checks.
    View root = inflater.inflate(R.layout.room_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break skips the constructor while id still holds the id that
    // failed. getResourceName then turns that id into a readable resource name for the exception
    // message.
    missingId: {
      id = R.id.parentView;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.liveFlag;
      ImageView liveFlag = ViewBindings.findChildViewById(rootView, id);
      if (liveFlag == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.txtRoomName;
      TextView txtRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.linearLayout39;
      LinearLayout linearLayout39 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout39 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      TextView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtRoomFull;
      TextView txtRoomFull = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomFull == null) {
        break missingId;
      }

      return new RoomItemLayoutBinding((CardView) rootView, parentView, liveFlag, imageView53, txtRoomName, txtName, linearLayout39, ratingBar, txtRoomFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
