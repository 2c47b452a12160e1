/*
 * Binds the activity_choose_room_avatar layout. inflate builds the tree with no parent and calls
 * bind, which finds four children by id, casts the root to ConstraintLayout and builds the
 * binding. Three field names differ from their ids, so the lookups in bind are the place to match
 * a field to the layout.
 */
package com.welnora.mcc.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticImageView;
import com.welnora.mcc.ui.widget.ElasticLayout;
import com.welnora.mcc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.LayoutInflater;

/**
 * ActivityChooseRoomAvatarBinding
 */
public final class ActivityChooseRoomAvatarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * ElasticLayout
   */
  public final ElasticLayout layoutAvatar;

  /**
   * ElasticImageView
   */
  public final ElasticImageView imageAvatar;

  /**
   * RecyclerView
   */
  public final RecyclerView listAvatars;

  /**
   * TextView
   */
  public final TextView textTitle;

  /**
   * Public, so a binding can also be built directly from views that bind has not checked.
   */
  public ActivityChooseRoomAvatarBinding(ConstraintLayout rootView, ElasticLayout layoutAvatar,
      ElasticImageView imageAvatar, RecyclerView listAvatars, TextView textTitle) {
    this.rootView = rootView;
    this.layoutAvatar = layoutAvatar;
    this.imageAvatar = imageAvatar;
    this.listAvatars = listAvatars;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseRoomAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_choose_room_avatar, null, false));
  }

  @NonNull
  public static ActivityChooseRoomAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutAvatar is read from R.id.elasticLayout5, not from an id named after the field.
      id = R.id.elasticLayout5;
      ElasticLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // imageAvatar comes from R.id.icBack, the same id name that ActivityCallHistoryBinding binds
      // to its icBack field.
      id = R.id.icBack;
      ElasticImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      // listAvatars comes from R.id.rvAvtar; the id is spelled rvAvtar, so searches of the layout
      // must use that spelling.
      id = R.id.rvAvtar;
      RecyclerView listAvatars = ViewBindings.findChildViewById(rootView, id);
      if (listAvatars == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityChooseRoomAvatarBinding((ConstraintLayout) rootView, layoutAvatar, imageAvatar, listAvatars, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
