package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.CircleImageView;
import com.welnora.mcc.ui.widget.ElasticButton;
import com.welnora.mcc.ui.widget.ElasticImageView;
import com.welnora.mcc.ui.widget.ElasticLayout;

import org.jitsi.meet.sdk.JitsiMeetView;

/**
 * ActivityMyAudioRoomDetailsBinding
 */
public final class ActivityMyAudioRoomDetailsBinding implements ViewBinding {
  /**
   * Fields are final and assigned only in the constructor, so each one keeps the view it was given
   * for the binding's lifetime.
   */
  public final ConstraintLayout layoutRoot;

  /**
   * ImageView
   */
  public final ImageView imageBanner;

  /**
   * ImageView
   */
  public final ImageView imageCover;

  public final ElasticLayout layoutHeader;

  public final ElasticButton buttonJoin;

  /**
   * ElasticImageView
   */
  public final ElasticImageView imageMic;

  public final ElasticImageView imageCamera;

  public final ElasticButton buttonLeave;

  public final ElasticImageView imageShare;

  public final TextView textRoomName;

  public final FrameLayout frameAvatar;

  /**
   * View
   */
  public final View viewSeparator;

  public final FrameLayout frameSpeakers;

  public final FrameLayout frameListeners;

  /**
   * FrameLayout
   */
  public final FrameLayout frameHosts;

  public final ImageView imageLock;

  public final TextView textDescription;

  public final LinearLayout layoutTags;

  public final View viewLine;

  /**
   * ImageView
   */
  public final ElasticImageView imageBack;

  public final CircleImageView avatarHost;

  /**
   * ImageView
   */
  public final ImageView imageStar;

  /**
   * ImageView
   */
  public final ImageView imageBadge;

  public final CircleImageView avatarGuest;

  /**
   * ElasticImageView
   */
  public final ElasticImageView imageMore;

  public final CircleImageView avatarSpeaker;

  public final CircleImageView avatarExtra;

  /**
   * The JitsiMeetView is held like any other child; the binding itself neither starts nor releases
   * it.
   */
  public final JitsiMeetView jitsiView;

  public final LinearLayout layoutFirst;

  public final ElasticImageView imageAction;

  public final TextView textFirst;

  public final FrameLayout frameFirst;

  public final View viewFirst;

  public final FrameLayout frameSecond;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final LinearLayout layoutFourth;

  public final ImageView imageIcon;

  public final RecyclerView listFirst;

  public final RecyclerView listSecond;

  public final TextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  public final TextView textFifth;

  public final TextView textSixth;

  public final TextView textSeventh;

  public final TextView textEighth;

  public final TextView textNinth;

  public final TextView textTenth;

  public final TextView textEleventh;

  public final TextView textTwelfth;

  public final TextView textThirteenth;

  public final TextView textFourteenth;

  public final TextView textFifteenth;

  public final View viewSecond;

  public final LinearLayout layoutFifth;

  /**
   * The parameter list is long and repeats types: seventeen TextViews, several ElasticImageViews,
   * CircleImageViews, FrameLayouts, LinearLayouts and Views. Two swapped arguments of the same
   * type still compile but bind the wrong view to each field, so callers must pass views in
   * exactly this order. textFirst and textSecond are not adjacent; textFirst sits between
   * imageAction and frameFirst.
   */
  public ActivityMyAudioRoomDetailsBinding(ConstraintLayout rootView, ImageView imageBanner, ImageView imageCover,
      ElasticLayout layoutHeader, ElasticButton buttonJoin, ElasticImageView imageMic,
      ElasticImageView imageCamera, ElasticButton buttonLeave, ElasticImageView imageShare,
      TextView textRoomName, FrameLayout frameAvatar, View viewSeparator, FrameLayout frameSpeakers,
      FrameLayout frameListeners, FrameLayout frameHosts, ImageView imageLock,
      TextView textDescription, LinearLayout layoutTags, View viewLine, ElasticImageView imageBack,
      CircleImageView avatarHost, ImageView imageStar, ImageView imageBadge,
      CircleImageView avatarGuest, ElasticImageView imageMore, CircleImageView avatarSpeaker,
      CircleImageView avatarExtra, JitsiMeetView jitsiView, LinearLayout layoutFirst,
      ElasticImageView imageAction, TextView textFirst, FrameLayout frameFirst,
      View viewFirst, FrameLayout frameSecond, LinearLayout layoutSecond,
      LinearLayout layoutThird, LinearLayout layoutFourth, ImageView imageIcon,
      RecyclerView listFirst, RecyclerView listSecond, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth,
      TextView textSixth, TextView textSeventh, TextView textEighth,
      TextView textNinth, TextView textTenth, TextView textEleventh,
      TextView textTwelfth, TextView textThirteenth, TextView textFourteenth,
      TextView textFifteenth, View viewSecond, LinearLayout layoutFifth) {
    // The rootView parameter is stored as layoutRoot; no other field holds the root.
    this.layoutRoot = rootView;
    this.imageBanner = imageBanner;
    this.imageCover = imageCover;
    this.layoutHeader = layoutHeader;
    this.buttonJoin = buttonJoin;
    this.imageMic = imageMic;
    this.imageCamera = imageCamera;
    this.buttonLeave = buttonLeave;
    this.imageShare = imageShare;
    this.textRoomName = textRoomName;
    this.frameAvatar = frameAvatar;
    this.viewSeparator = viewSeparator;
    this.frameSpeakers = frameSpeakers;
    this.frameListeners = frameListeners;
    this.frameHosts = frameHosts;
    this.imageLock = imageLock;
    this.textDescription = textDescription;
    this.layoutTags = layoutTags;
    this.viewLine = viewLine;
    this.imageBack = imageBack;
    this.avatarHost = avatarHost;
    this.imageStar = imageStar;
    this.imageBadge = imageBadge;
    this.avatarGuest = avatarGuest;
    this.imageMore = imageMore;
    this.avatarSpeaker = avatarSpeaker;
    this.avatarExtra = avatarExtra;
    this.jitsiView = jitsiView;
    this.layoutFirst = layoutFirst;
    this.imageAction = imageAction;
    this.textFirst = textFirst;
    this.frameFirst = frameFirst;
    this.viewFirst = viewFirst;
    this.frameSecond = frameSecond;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.imageIcon = imageIcon;
    // listFirst and listSecond are both RecyclerViews, so their argument order decides which list
    // each field refers to.
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
    this.viewSecond = viewSecond;
    this.layoutFifth = layoutFifth;
  }
}
