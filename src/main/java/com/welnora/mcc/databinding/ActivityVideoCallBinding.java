package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.CircleImageView;
import com.welnora.mcc.ui.widget.ElasticImageView;

/**
 * Binding for the video call screen. Its root is the FrameLayout frameContainer, which is also a
 * public field.
 */
public final class ActivityVideoCallBinding implements ViewBinding {
  /**
   * The same object getRoot returns, so changes made through either reference affect one view.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Ten ElasticImageViews named by ordinal only. Their constructor arguments must stay in primary
   * to tenth order.
   */
  @NonNull
  public final ElasticImageView primaryImageView;

  @NonNull
  public final ElasticImageView secondaryImageView;

  @NonNull
  public final ElasticImageView thirdImageView;

  @NonNull
  public final ElasticImageView fourthImageView;

  @NonNull
  public final ElasticImageView fifthImageView;

  @NonNull
  public final ElasticImageView sixthImageView;

  @NonNull
  public final ElasticImageView seventhImageView;

  @NonNull
  public final ElasticImageView eighthImageView;

  @NonNull
  public final ElasticImageView ninthImageView;

  @NonNull
  public final ElasticImageView tenthImageView;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatImageView actionIconView;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final AppCompatImageView overlayIconView;

  @NonNull
  public final CardView overlayCard;

  @NonNull
  public final FrameLayout listFrame;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView counterTextView;

  /**
   * The only editable view here. Text read from it is whatever the user typed and may be empty.
   */
  @NonNull
  public final EditText inputEditText;

  /**
   * sendTextView, replyTextView, cancelTextView and confirmTextView share one type. Only argument
   * order keeps each field on its intended view.
   */
  @NonNull
  public final AppCompatTextView sendTextView;

  @NonNull
  public final AppCompatTextView replyTextView;

  @NonNull
  public final AppCompatTextView cancelTextView;

  @NonNull
  public final AppCompatTextView confirmTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView footerTextView;

  /**
   * Takes 37 views, and the first one is the root itself; there is no separate rootView. The
   * argument order must match the fields, because many arguments share a type.
   */
  public ActivityVideoCallBinding(@NonNull FrameLayout frameContainer,
      @NonNull ElasticImageView primaryImageView, @NonNull ElasticImageView secondaryImageView,
      @NonNull ElasticImageView thirdImageView, @NonNull ElasticImageView fourthImageView,
      @NonNull ElasticImageView fifthImageView, @NonNull ElasticImageView sixthImageView,
      @NonNull ElasticImageView seventhImageView, @NonNull ElasticImageView eighthImageView,
      @NonNull ElasticImageView ninthImageView, @NonNull ElasticImageView tenthImageView,
      @NonNull CardView topCard, @NonNull CircleImageView avatarView,
      @NonNull LinearLayout infoLayout, @NonNull ImageView iconView, @NonNull TextView titleView,
      @NonNull AppCompatImageView actionIconView, @NonNull ConstraintLayout controlsLayout,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout leftFrame,
      @NonNull FrameLayout rightFrame, @NonNull ConstraintLayout leftLayout,
      @NonNull ConstraintLayout rightLayout, @NonNull FrameLayout overlayFrame,
      @NonNull AppCompatImageView overlayIconView, @NonNull CardView overlayCard,
      @NonNull FrameLayout listFrame, @NonNull RecyclerView messageListView,
      @NonNull TextView messageTextView, @NonNull TextView counterTextView,
      @NonNull EditText inputEditText, @NonNull AppCompatTextView sendTextView,
      @NonNull AppCompatTextView replyTextView, @NonNull AppCompatTextView cancelTextView,
      @NonNull AppCompatTextView confirmTextView, @NonNull TextView hintTextView,
      @NonNull TextView footerTextView) {
    this.frameContainer = frameContainer;
    this.primaryImageView = primaryImageView;
    this.secondaryImageView = secondaryImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.sixthImageView = sixthImageView;
    this.seventhImageView = seventhImageView;
    this.eighthImageView = eighthImageView;
    this.ninthImageView = ninthImageView;
    this.tenthImageView = tenthImageView;
    this.topCard = topCard;
    this.avatarView = avatarView;
    this.infoLayout = infoLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.actionIconView = actionIconView;
    this.controlsLayout = controlsLayout;
    this.bottomLayout = bottomLayout;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.overlayFrame = overlayFrame;
    this.overlayIconView = overlayIconView;
    this.overlayCard = overlayCard;
    this.listFrame = listFrame;
    this.messageListView = messageListView;
    this.messageTextView = messageTextView;
    this.counterTextView = counterTextView;
    this.inputEditText = inputEditText;
    this.sendTextView = sendTextView;
    this.replyTextView = replyTextView;
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
    this.hintTextView = hintTextView;
    this.footerTextView = footerTextView;
  }

  /**
   * Returns frameContainer, the same object exposed as a field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return frameContainer;
  }
}
