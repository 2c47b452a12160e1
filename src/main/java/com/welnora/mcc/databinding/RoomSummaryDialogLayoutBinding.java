/*
 * Binds room_summary_dialog_layout, a LinearLayout root with a CircleImageView and five TextViews.
 * inflate builds the tree, and bind looks up each child by id in field order. bind returns the
 * binding only when all six are present; otherwise it throws a NullPointerException that names the
 * first absent id.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.CircleImageView;

/** Binding for room_summary_dialog_layout. */
public final class RoomSummaryDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the given root to that type; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHostUser;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtGameMinutes;

  @NonNull
  public final TextView txtTotalParticipants;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtCoins;

  private RoomSummaryDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHostUser, @NonNull TextView txtDuration, @NonNull TextView txtGameMinutes, @NonNull TextView txtTotalParticipants, @NonNull TextView txtPrice, @NonNull TextView txtCoins) {
    this.rootView = rootView;
    this.imgHostUser = imgHostUser;
    this.txtDuration = txtDuration;
    this.txtGameMinutes = txtGameMinutes;
    this.txtTotalParticipants = txtTotalParticipants;
    this.txtPrice = txtPrice;
    this.txtCoins = txtCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSummaryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_summary_dialog_layout, parent, false);
    // With attachToParent true, parent is the container the root is added to; with false, the
    // caller adds getRoot itself later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSummaryDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is written before every search, so at whatever step the break fires, the
    // code after the block reports the correct view. For example, a layout lacking txtCoins passes
    // five lookups and fails on the sixth.
    missingId: {
      id = R.id.imgHostUser;
      CircleImageView imgHostUser = ViewBindings.findChildViewById(rootView, id);
      if (imgHostUser == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtGameMinutes;
      TextView txtGameMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtGameMinutes == null) {
        break missingId;
      }

      id = R.id.txtTotalParticipants;
      TextView txtTotalParticipants = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalParticipants == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      return new RoomSummaryDialogLayoutBinding((LinearLayout) rootView, imgHostUser, txtDuration, txtGameMinutes, txtTotalParticipants, txtPrice, txtCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
