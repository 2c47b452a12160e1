/*
 * Gives typed access to the twenty-two views of activity_audio_room below its ConstraintLayout
 * root, from buttons and labels to a swipe-refresh list. This binding has no inflate methods, so
 * callers inflate the layout themselves and pass its root to bind(). bind() finds every view by id
 * in a fixed order and either returns the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.CircleImageView;
import com.welnora.mcc.ui.widget.ElasticButton;
import com.welnora.mcc.ui.widget.ElasticImageView;
import com.welnora.mcc.ui.widget.ElasticLayout;

/** Binding for activity_audio_room. */
public final class ActivityAudioRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBack, btnEdit and btnDelete are ElasticImageViews, and btnGoLive and btnCreateRoom are
   * ElasticButtons, all from the app's widget package. The XML must use those classes under these
   * ids.
   */
  @NonNull
  public final ElasticImageView btnBack;

  @NonNull
  public final ElasticLayout activeRoomView;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final ProgressBar roomProgress;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CircleImageView imgHostUser;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomCategory;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtRoomCoin;

  @NonNull
  public final TextView txtRoomLinit;

  @NonNull
  public final ProgressBar roomLimitProgress;

  @NonNull
  public final TextView txtRoomLevel;

  @NonNull
  public final TextView txtRoomExpiry;

  @NonNull
  public final ElasticImageView btnEdit;

  @NonNull
  public final ElasticImageView btnDelete;

  @NonNull
  public final ElasticButton btnGoLive;

  @NonNull
  public final ElasticButton btnCreateRoom;

  @NonNull
  public final TextView noRoomsView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvRooms;

  /**
   * Private and called only from bind(), with the arguments in field order; every view is non-null
   * by then.
   */
  private ActivityAudioRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ElasticImageView btnBack, @NonNull ElasticLayout activeRoomView, @NonNull TextView txtRoomName, @NonNull ProgressBar roomProgress, @NonNull ConstraintLayout constraintLayout4, @NonNull CircleImageView imgHostUser, @NonNull TextView textView11, @NonNull TextView roomName, @NonNull TextView roomCategory, @NonNull TextView txtRating, @NonNull TextView txtRoomCoin, @NonNull TextView txtRoomLinit, @NonNull ProgressBar roomLimitProgress, @NonNull TextView txtRoomLevel, @NonNull TextView txtRoomExpiry, @NonNull ElasticImageView btnEdit, @NonNull ElasticImageView btnDelete, @NonNull ElasticButton btnGoLive, @NonNull ElasticButton btnCreateRoom, @NonNull TextView noRoomsView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rvRooms) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.activeRoomView = activeRoomView;
    this.txtRoomName = txtRoomName;
    this.roomProgress = roomProgress;
    this.constraintLayout4 = constraintLayout4;
    this.imgHostUser = imgHostUser;
    this.textView11 = textView11;
    this.roomName = roomName;
    this.roomCategory = roomCategory;
    this.txtRating = txtRating;
    this.txtRoomCoin = txtRoomCoin;
    this.txtRoomLinit = txtRoomLinit;
    this.roomLimitProgress = roomLimitProgress;
    this.txtRoomLevel = txtRoomLevel;
    this.txtRoomExpiry = txtRoomExpiry;
    this.btnEdit = btnEdit;
    this.btnDelete = btnDelete;
    this.btnGoLive = btnGoLive;
    this.btnCreateRoom = btnCreateRoom;
    this.noRoomsView = noRoomsView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvRooms = rvRooms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated root of activity_audio_room and a ConstraintLayout. The lookups
   * search below it.
   */
  @NonNull
  public static ActivityAudioRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the first missing view and
    // skips the lookups after it.
    missingId: {

      id = R.id.btnBack;
      // The returned view is cast to ElasticImageView at this assignment, so a plain ImageView
      // under btnBack would throw ClassCastException rather than give null.
      ElasticImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.activeRoomView;
      ElasticLayout activeRoomView = ViewBindings.findChildViewById(rootView, id);
      if (activeRoomView == null) {
        break missingId;
      }

      id = R.id.txtRoomName;
      TextView txtRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomName == null) {
        break missingId;
      }

      id = R.id.roomProgress;
      ProgressBar roomProgress = ViewBindings.findChildViewById(rootView, id);
      if (roomProgress == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      // A nested ConstraintLayout with its own id, separate from the root passed in.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }


      id = R.id.imgHostUser;
      // Must be a CircleImageView in the XML.
      CircleImageView imgHostUser = ViewBindings.findChildViewById(rootView, id);
      if (imgHostUser == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.roomCategory;
      TextView roomCategory = ViewBindings.findChildViewById(rootView, id);
      if (roomCategory == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtRoomCoin;
      TextView txtRoomCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomCoin == null) {
        break missingId;
      }

      // Example: if txtRoomLinit is absent, the eleven earlier lookups succeed, id stays
      // R.id.txtRoomLinit, and the remaining ten are never tried.
      id = R.id.txtRoomLinit;
      TextView txtRoomLinit = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomLinit == null) {
        break missingId;
      }

      id = R.id.roomLimitProgress;
      ProgressBar roomLimitProgress = ViewBindings.findChildViewById(rootView, id);
      if (roomLimitProgress == null) {
        break missingId;
      }

      id = R.id.txtRoomLevel;
      TextView txtRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomLevel == null) {
        break missingId;
      }

      id = R.id.txtRoomExpiry;
      TextView txtRoomExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomExpiry == null) {
        break missingId;
      }


      id = R.id.btnEdit;
      ElasticImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ElasticImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnGoLive;
      // Both btnGoLive and btnCreateRoom are required by bind() whichever one is visible, since
      // the lookup tests presence, not visibility.
      ElasticButton btnGoLive = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLive == null) {
        break missingId;
      }

      id = R.id.btnCreateRoom;
      ElasticButton btnCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRoom == null) {
        break missingId;
      }

      id = R.id.noRoomsView;
      // noRoomsView is required too; a view hidden with GONE still counts as present.
      TextView noRoomsView = ViewBindings.findChildViewById(rootView, id);
      if (noRoomsView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Must be an androidx SwipeRefreshLayout in the XML, not just any view under this id.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null.
      return new ActivityAudioRoomBinding((ConstraintLayout) rootView, btnBack, activeRoomView, txtRoomName, roomProgress, constraintLayout4, imgHostUser, textView11, roomName, roomCategory, txtRating, txtRoomCoin, txtRoomLinit, roomLimitProgress, txtRoomLevel, txtRoomExpiry, btnEdit, btnDelete, btnGoLive, btnCreateRoom, noRoomsView, swipeRefreshLayout, rvRooms);
    }
    // Example: if rvRooms, the last lookup, is absent, the message ends with its resource name,
    // id/rvRooms, after every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
