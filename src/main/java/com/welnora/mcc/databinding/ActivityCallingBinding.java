package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.welnora.mcc.ui.widget.ElasticButton;
import com.welnora.mcc.ui.widget.ElasticImageView;
import com.welnora.mcc.ui.widget.ElasticLayout;

import org.jitsi.meet.sdk.JitsiMeetView;

/**
 * ActivityCallingBinding
 */
public final class ActivityCallingBinding implements ViewBinding {
  /**
   * The root FrameLayout
   */
  public final FrameLayout rootFrame;

  /**
   * Fields are final and assigned only in the constructor, so each one keeps the view it was given
   * for the binding's lifetime.
   */
  public final ElasticLayout layoutCall;

  /**
   * Button
   */
  public final ElasticButton buttonEnd;

  /**
   * ImageView
   */
  public final ImageView imageAvatar;

  public final ElasticLayout layoutIncoming;

  public final ElasticImageView imageMute;

  public final ElasticImageView imageSpeaker;

  public final ElasticImageView imageCamera;

  public final ElasticImageView imageFlip;

  public final TextView textStatus;

  public final LinearLayout layoutControls;

  public final LinearLayout layoutActions;

  /**
   * ImageView
   */
  public final ImageView imageSecond;

  public final TextView textName;

  /**
   * ImageView
   */
  public final ImageView imageBadge;

  /**
   * ImageView
   */
  public final ElasticImageView imageHangup;

  /**
   * ImageView
   */
  public final ElasticImageView imageAnswer;

  /**
   * ImageView
   */
  public final ElasticImageView imageChat;

  /**
   * ImageView
   */
  public final ElasticImageView imageShare;

  public final ConstraintLayout layoutOverlay;

  public final JitsiMeetView jitsiView;

  /**
   * LinearLayout
   */
  public final LinearLayout layoutBottom;

  /**
   * LinearLayout
   */
  public final LinearLayout layoutTop;

  /**
   * ImageView
   */
  public final ImageView imageLogo;

  public final ConstraintLayout layoutInfo;

  public final FrameLayout frameVideo;

  public final RecyclerView recyclerView;

  public final SpinKitView spinKitView;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  public final TextView textFifth;

  public final ConstraintLayout constraintLayout;

  public final TextView textSixth;

  public final TextView textSeventh;

  public final TextView textEighth;

  public final TextView textNinth;

  public final TextView textTenth;

  public final View view;

  public final FrameLayout frameLayout;

  /**
   * Many parameters share a type: there are eleven TextViews, seven ElasticImageViews and several
   * LinearLayouts and FrameLayouts. Swapping two of them still compiles but binds each field to
   * the wrong view, so callers must pass views in exactly this order.
   */
  public ActivityCallingBinding(FrameLayout rootView, ElasticLayout layoutCall,
      ElasticButton buttonEnd, ImageView imageAvatar, ElasticLayout layoutIncoming,
      ElasticImageView imageMute, ElasticImageView imageSpeaker, ElasticImageView imageCamera,
      ElasticImageView imageFlip, TextView textStatus, LinearLayout layoutControls,
      LinearLayout layoutActions, ImageView imageSecond, TextView textName, ImageView imageBadge,
      ElasticImageView imageHangup, ElasticImageView imageAnswer, ElasticImageView imageChat,
      ElasticImageView imageShare, ConstraintLayout layoutOverlay, JitsiMeetView jitsiView,
      LinearLayout layoutBottom, LinearLayout layoutTop, ImageView imageLogo,
      ConstraintLayout layoutInfo, FrameLayout frameVideo, RecyclerView recyclerView,
      SpinKitView spinKitView, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth, TextView textFifth, ConstraintLayout constraintLayout,
      TextView textSixth, TextView textSeventh, TextView textEighth, TextView textNinth,
      TextView textTenth, View view, FrameLayout frameLayout) {


    // The rootView parameter is stored as rootFrame; no other field holds the root.
    this.rootFrame = rootView;
    this.layoutCall = layoutCall;
    this.buttonEnd = buttonEnd;
    this.imageAvatar = imageAvatar;
    this.layoutIncoming = layoutIncoming;
    this.imageMute = imageMute;
    this.imageSpeaker = imageSpeaker;
    this.imageCamera = imageCamera;
    this.imageFlip = imageFlip;
    this.textStatus = textStatus;
    this.layoutControls = layoutControls;
    this.layoutActions = layoutActions;
    this.imageSecond = imageSecond;
    this.textName = textName;
    this.imageBadge = imageBadge;
    this.imageHangup = imageHangup;
    this.imageAnswer = imageAnswer;
    this.imageChat = imageChat;
    this.imageShare = imageShare;
    this.layoutOverlay = layoutOverlay;
    // The JitsiMeetView is held like any other child; the binding itself neither starts nor
    // releases it.
    this.jitsiView = jitsiView;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.imageLogo = imageLogo;
    this.layoutInfo = layoutInfo;
    this.frameVideo = frameVideo;
    this.recyclerView = recyclerView;
    this.spinKitView = spinKitView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.constraintLayout = constraintLayout;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.view = view;
    this.frameLayout = frameLayout;
  }
}
