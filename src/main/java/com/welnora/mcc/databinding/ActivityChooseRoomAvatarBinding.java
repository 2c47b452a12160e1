package com.welnora.mcc.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticImageView;
import com.welnora.mcc.ui.widget.ElasticLayout;

/**
 * ActivityChooseRoomAvatarBinding
 */
public final class ActivityChooseRoomAvatarBinding implements ViewBinding {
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
   * imageAvatar and layoutAvatar have different types, so a swap fails to compile, but every
   * argument must still match its field.
   */
  public ActivityChooseRoomAvatarBinding(ConstraintLayout rootView, ElasticLayout layoutAvatar,
      ElasticImageView imageAvatar, RecyclerView listAvatars, TextView textTitle) {
    // Each field is final and set only here, so the binding never points at a different view
    // afterwards.
    this.layoutAvatar = layoutAvatar;
    this.imageAvatar = imageAvatar;
    this.listAvatars = listAvatars;
    this.textTitle = textTitle;
  }
}
