package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.CircleImageView;
import com.welnora.mcc.ui.widget.ElasticButton;
import com.welnora.mcc.ui.widget.ElasticImageView;
import com.welnora.mcc.ui.widget.ElasticLayout;

import org.jitsi.meet.sdk.JitsiMeetView;

/**
 * Binding for the audio room screen with 58 view references, including a JitsiMeetView from the
 * Jitsi Meet SDK. Every field is final and set once in the constructor.
 */
public final class ActivityUserAudioRoomBinding implements ViewBinding {
  /**
   * Filled from the constructor's rootView parameter and returned by getRoot. It is the only field
   * not named after its parameter.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ElasticLayout micLayout;

  @NonNull
  public final ElasticButton muteButton;

  @NonNull
  public final ElasticImageView muteImageView;

  @NonNull
  public final ElasticButton leaveButton;

  /**
   * This is a separate field from speakerImageViewTwo further down, not the first of a numbered
   * series.
   */
  @NonNull
  public final ElasticImageView speakerImageView;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final TextView roomTitleView;

  @NonNull
  public final ImageView roomIconView;

  @NonNull
  public final TextView roomCountView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final View bottomDivider;

  /**
   * Four frames of the same type told apart only by their numbered names. The constructor
   * arguments must keep this order.
   */
  @NonNull
  public final FrameLayout slotFrameOne;

  @NonNull
  public final FrameLayout slotFrameTwo;

  @NonNull
  public final FrameLayout slotFrameThree;

  @NonNull
  public final FrameLayout slotFrameFour;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageView handIconView;

  @NonNull
  public final TextView handCountView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ElasticImageView hostImageView;

  @NonNull
  public final ImageView shareIconView;

  @NonNull
  public final ImageView chatIconView;

  @NonNull
  public final CircleImageView hostAvatarView;

  @NonNull
  public final ImageView giftIconView;

  @NonNull
  public final ImageView moreIconView;

  @NonNull
  public final ImageView handRaiseIconView;

  /**
   * The speaker views do not share one type. speakerImageViewTwo is an ElasticImageView, and the
   * three avatars are CircleImageViews. Code looping over them cannot assume a single type.
   */
  @NonNull
  public final CircleImageView speakerAvatarViewOne;

  @NonNull
  public final ElasticImageView speakerImageViewTwo;

  @NonNull
  public final CircleImageView speakerAvatarViewTwo;

  @NonNull
  public final CircleImageView speakerAvatarViewThree;

  /**
   * The binding only holds this reference. Nothing here starts, joins or leaves a meeting.
   */
  @NonNull
  public final JitsiMeetView jitsiMeetView;

  @NonNull
  public final ImageView closeIconView;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final FrameLayout extraFrame;

  @NonNull
  public final LinearLayout extraLayoutOne;

  @NonNull
  public final LinearLayout extraLayoutTwo;

  @NonNull
  public final LinearLayout extraLayoutThree;

  @NonNull
  public final ImageView extraIconView;

  /**
   * Two independent lists. Setting an adapter or layout manager on one does not affect the other.
   */
  @NonNull
  public final RecyclerView userListView;

  @NonNull
  public final RecyclerView requestListView;

  @NonNull
  public final TextView requestTitleView;

  @NonNull
  public final TextView nameTextViewTwo;

  @NonNull
  public final TextView nameTextViewThree;

  @NonNull
  public final ImageView badgeIconView;

  @NonNull
  public final TextView labelTextViewOne;

  @NonNull
  public final ImageView badgeIconViewTwo;

  @NonNull
  public final TextView labelTextViewTwo;

  @NonNull
  public final TextView labelTextViewThree;

  @NonNull
  public final TextView labelTextViewFour;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Every view is passed by position, with the root first. There are 15 TextView, 8 FrameLayout
   * and 11 ImageView arguments, so swapping two of the same type compiles and silently binds the
   * wrong view. Keep this list in the same order as the fields.
   */
  public ActivityUserAudioRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElasticLayout micLayout, @NonNull ElasticButton muteButton,
      @NonNull ElasticImageView muteImageView, @NonNull ElasticButton leaveButton,
      @NonNull ElasticImageView speakerImageView, @NonNull FrameLayout topFrame,
      @NonNull TextView roomTitleView, @NonNull ImageView roomIconView,
      @NonNull TextView roomCountView, @NonNull FrameLayout bottomFrame,
      @NonNull View bottomDivider, @NonNull FrameLayout slotFrameOne,
      @NonNull FrameLayout slotFrameTwo, @NonNull FrameLayout slotFrameThree,
      @NonNull FrameLayout slotFrameFour, @NonNull LinearLayout controlsLayout,
      @NonNull ImageView handIconView, @NonNull TextView handCountView,
      @NonNull View separatorView, @NonNull ElasticImageView hostImageView,
      @NonNull ImageView shareIconView, @NonNull ImageView chatIconView,
      @NonNull CircleImageView hostAvatarView, @NonNull ImageView giftIconView,
      @NonNull ImageView moreIconView, @NonNull ImageView handRaiseIconView,
      @NonNull CircleImageView speakerAvatarViewOne,
      @NonNull ElasticImageView speakerImageViewTwo,
      @NonNull CircleImageView speakerAvatarViewTwo,
      @NonNull CircleImageView speakerAvatarViewThree,
      @NonNull JitsiMeetView jitsiMeetView, @NonNull ImageView closeIconView,
      @NonNull TextView footerTextView, @NonNull FrameLayout footerFrame,
      @NonNull View footerDivider, @NonNull FrameLayout extraFrame,
      @NonNull LinearLayout extraLayoutOne, @NonNull LinearLayout extraLayoutTwo,
      @NonNull LinearLayout extraLayoutThree, @NonNull ImageView extraIconView,
      @NonNull RecyclerView userListView, @NonNull RecyclerView requestListView,
      @NonNull TextView requestTitleView, @NonNull TextView nameTextViewTwo,
      @NonNull TextView nameTextViewThree, @NonNull ImageView badgeIconView,
      @NonNull TextView labelTextViewOne, @NonNull ImageView badgeIconViewTwo,
      @NonNull TextView labelTextViewTwo, @NonNull TextView labelTextViewThree,
      @NonNull TextView labelTextViewFour, @NonNull TextView timerTextView,
      @NonNull TextView statusTextView, @NonNull TextView infoTextView,
      @NonNull TextView countTextView, @NonNull View bottomSeparatorView,
      @NonNull LinearLayout bottomLayout) {
    // The root comes in as rootView but is kept as rootLayout, which getRoot returns.
    this.rootLayout = rootView;
    this.micLayout = micLayout;
    this.muteButton = muteButton;
    this.muteImageView = muteImageView;
    this.leaveButton = leaveButton;
    this.speakerImageView = speakerImageView;
    this.topFrame = topFrame;
    this.roomTitleView = roomTitleView;
    this.roomIconView = roomIconView;
    this.roomCountView = roomCountView;
    this.bottomFrame = bottomFrame;
    this.bottomDivider = bottomDivider;
    this.slotFrameOne = slotFrameOne;
    this.slotFrameTwo = slotFrameTwo;
    this.slotFrameThree = slotFrameThree;
    this.slotFrameFour = slotFrameFour;
    this.controlsLayout = controlsLayout;
    this.handIconView = handIconView;
    this.handCountView = handCountView;
    this.separatorView = separatorView;
    this.hostImageView = hostImageView;
    this.shareIconView = shareIconView;
    this.chatIconView = chatIconView;
    this.hostAvatarView = hostAvatarView;
    this.giftIconView = giftIconView;
    this.moreIconView = moreIconView;
    this.handRaiseIconView = handRaiseIconView;
    this.speakerAvatarViewOne = speakerAvatarViewOne;
    this.speakerImageViewTwo = speakerImageViewTwo;
    this.speakerAvatarViewTwo = speakerAvatarViewTwo;
    this.speakerAvatarViewThree = speakerAvatarViewThree;
    this.jitsiMeetView = jitsiMeetView;
    this.closeIconView = closeIconView;
    this.footerTextView = footerTextView;
    this.footerFrame = footerFrame;
    this.footerDivider = footerDivider;
    this.extraFrame = extraFrame;
    this.extraLayoutOne = extraLayoutOne;
    this.extraLayoutTwo = extraLayoutTwo;
    this.extraLayoutThree = extraLayoutThree;
    this.extraIconView = extraIconView;
    this.userListView = userListView;
    this.requestListView = requestListView;
    this.requestTitleView = requestTitleView;
    this.nameTextViewTwo = nameTextViewTwo;
    this.nameTextViewThree = nameTextViewThree;
    this.badgeIconView = badgeIconView;
    this.labelTextViewOne = labelTextViewOne;
    this.badgeIconViewTwo = badgeIconViewTwo;
    this.labelTextViewTwo = labelTextViewTwo;
    this.labelTextViewThree = labelTextViewThree;
    this.labelTextViewFour = labelTextViewFour;
    this.timerTextView = timerTextView;
    this.statusTextView = statusTextView;
    this.infoTextView = infoTextView;
    this.countTextView = countTextView;
    this.bottomSeparatorView = bottomSeparatorView;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Returns the same ConstraintLayout given as rootView, seen as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
