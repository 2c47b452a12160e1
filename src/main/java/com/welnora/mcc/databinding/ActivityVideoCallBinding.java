/*
 * Gives typed access to the video call screen's views. Either inflate overload builds
 * activity_video_call and passes the root to bind, which looks up 36 required children in
 * alphabetical order of their ids and wraps them with the root. Unlike most bindings here, the
 * root is stored in the public field frameContainer and returned as a plain View by getRoot. The
 * first missing id stops binding with a NullPointerException naming it.
 */
package com.welnora.mcc.databinding;

import com.welnora.mcc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class ActivityVideoCallBinding implements ViewBinding {
  /**
   * The layout root itself, set from the cast in bind; it is not the same view as the child
   * parentView.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * First of ten ElasticImageView fields, btnAnswerCall through btnVideo; because they share a
   * type, only argument order keeps them apart in the constructor call.
   */
  @NonNull
  public final ElasticImageView btnAnswerCall;

  @NonNull
  public final ElasticImageView btnChat;

  @NonNull
  public final ElasticImageView btnDeclineCall;

  @NonNull
  public final ElasticImageView btnEndCall;

  @NonNull
  public final ElasticImageView btnGifts;

  @NonNull
  public final ElasticImageView btnOption;

  @NonNull
  public final ElasticImageView btnSendGifts;

  /**
   * btnSendGifts and btnSendMessage are consecutive ElasticImageViews, so their order in the
   * constructor call matters.
   */
  @NonNull
  public final ElasticImageView btnSendMessage;

  @NonNull
  public final ElasticImageView btnSpeaker;

  @NonNull
  public final ElasticImageView btnVideo;

  /**
   * cardView and remoteVideoContainer are both CardViews bound from different ids.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final LinearLayout creditsHolder;

  /**
   * hostNetRes is an ImageView and hostNetStatus a TextView; both are required.
   */
  @NonNull
  public final ImageView hostNetRes;

  @NonNull
  public final TextView hostNetStatus;

  /**
   * AppCompatImageView fields such as imgNoVideo and remoteMic need the inflated view to be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgNoVideo;

  /**
   * incomingCallLayout, muteRemoteVideoView and outgoingCallLayout are ConstraintLayouts found
   * below the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout incomingCallLayout;

  /**
   * Bound from id linearLayout26, the second LinearLayout after creditsHolder.
   */
  @NonNull
  public final LinearLayout linearLayout26;

  /**
   * localVideoView, messageInputLayout, parentView and remoteVideoView are FrameLayouts like the
   * root, each found below it by its own id.
   */
  @NonNull
  public final FrameLayout localVideoView;

  @NonNull
  public final FrameLayout messageInputLayout;

  @NonNull
  public final ConstraintLayout muteRemoteVideoView;

  @NonNull
  public final ConstraintLayout outgoingCallLayout;

  /**
   * A child of the root with id parentView, distinct from frameContainer even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final AppCompatImageView remoteMic;

  @NonNull
  public final CardView remoteVideoContainer;

  @NonNull
  public final FrameLayout remoteVideoView;

  /**
   * rvGifts is the only RecyclerView in this binding.
   */
  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final TextView textCredits;

  /**
   * textView2 is a plain TextView, like textCredits, userCredits and userCredits2.
   */
  @NonNull
  public final TextView textView2;

  /**
   * The only EditText here, so the layout must use an EditText or a subclass under id txtMessage.
   */
  @NonNull
  public final EditText txtMessage;

  /**
   * txtName, txtTimer and the two txtVideoDisabled views are AppCompatTextViews, a TextView
   * subclass; a view that is not of that class under these ids fails the cast.
   */
  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtTimer;

  @NonNull
  public final AppCompatTextView txtVideoDisabledLocal;

  @NonNull
  public final AppCompatTextView txtVideoDisabledRemote;

  /**
   * userCredits and userCredits2 are separate TextViews and the last two lookups in bind.
   */
  @NonNull
  public final TextView userCredits;

  @NonNull
  public final TextView userCredits2;

  /**
   * Public, so code other than bind can build a binding from views it already holds; the ten
   * ElasticImageView parameters make swapped arguments compile unnoticed.
   */
  public ActivityVideoCallBinding(@NonNull FrameLayout frameContainer,
      @NonNull ElasticImageView btnAnswerCall, @NonNull ElasticImageView btnChat,
      @NonNull ElasticImageView btnDeclineCall, @NonNull ElasticImageView btnEndCall,
      @NonNull ElasticImageView btnGifts, @NonNull ElasticImageView btnOption,
      @NonNull ElasticImageView btnSendGifts, @NonNull ElasticImageView btnSendMessage,
      @NonNull ElasticImageView btnSpeaker, @NonNull ElasticImageView btnVideo,
      @NonNull CardView cardView, @NonNull CircleImageView circleImageView,
      @NonNull LinearLayout creditsHolder, @NonNull ImageView hostNetRes, @NonNull TextView hostNetStatus,
      @NonNull AppCompatImageView imgNoVideo, @NonNull ConstraintLayout incomingCallLayout,
      @NonNull LinearLayout linearLayout26, @NonNull FrameLayout localVideoView,
      @NonNull FrameLayout messageInputLayout, @NonNull ConstraintLayout muteRemoteVideoView,
      @NonNull ConstraintLayout outgoingCallLayout, @NonNull FrameLayout parentView,
      @NonNull AppCompatImageView remoteMic, @NonNull CardView remoteVideoContainer,
      @NonNull FrameLayout remoteVideoView, @NonNull RecyclerView rvGifts,
      @NonNull TextView textCredits, @NonNull TextView textView2,
      @NonNull EditText txtMessage, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtTimer, @NonNull AppCompatTextView txtVideoDisabledLocal,
      @NonNull AppCompatTextView txtVideoDisabledRemote, @NonNull TextView userCredits,
      @NonNull TextView userCredits2) {
    this.frameContainer = frameContainer;
    this.btnAnswerCall = btnAnswerCall;
    this.btnChat = btnChat;
    this.btnDeclineCall = btnDeclineCall;
    this.btnEndCall = btnEndCall;
    this.btnGifts = btnGifts;
    this.btnOption = btnOption;
    this.btnSendGifts = btnSendGifts;
    this.btnSendMessage = btnSendMessage;
    this.btnSpeaker = btnSpeaker;
    this.btnVideo = btnVideo;
    this.cardView = cardView;
    this.circleImageView = circleImageView;
    this.creditsHolder = creditsHolder;
    this.hostNetRes = hostNetRes;
    this.hostNetStatus = hostNetStatus;
    this.imgNoVideo = imgNoVideo;
    this.incomingCallLayout = incomingCallLayout;
    this.linearLayout26 = linearLayout26;
    this.localVideoView = localVideoView;
    this.messageInputLayout = messageInputLayout;
    this.muteRemoteVideoView = muteRemoteVideoView;
    this.outgoingCallLayout = outgoingCallLayout;
    this.parentView = parentView;
    this.remoteMic = remoteMic;
    this.remoteVideoContainer = remoteVideoContainer;
    this.remoteVideoView = remoteVideoView;
    this.rvGifts = rvGifts;
    this.textCredits = textCredits;
    this.textView2 = textView2;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtTimer = txtTimer;
    this.txtVideoDisabledLocal = txtVideoDisabledLocal;
    this.txtVideoDisabledRemote = txtVideoDisabledRemote;
    this.userCredits = userCredits;
    this.userCredits2 = userCredits2;
  }

  /**
   * Declared to return View, so callers get frameContainer without its FrameLayout type; the field
   * itself keeps it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return frameContainer;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root, not the parent; the parent only lets
    // the root's layout_ attributes resolve.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // id tracks the last lookup tried and becomes the subject of the message after a break.
    int id;
    missingId: {
      // Lookups run alphabetically by id, so when several are absent the alphabetically first is
      // reported; a missing btnAnswerCall gives a message ending with id/btnAnswerCall.
      id = R.id.btnAnswerCall;
      ElasticImageView btnAnswerCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerCall == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ElasticImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnDeclineCall;
      ElasticImageView btnDeclineCall = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineCall == null) {
        break missingId;
      }

      id = R.id.btnEndCall;
      ElasticImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnGifts;
      ElasticImageView btnGifts = ViewBindings.findChildViewById(rootView, id);
      if (btnGifts == null) {
        break missingId;
      }

      id = R.id.btnOption;
      ElasticImageView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnSendGifts;
      ElasticImageView btnSendGifts = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGifts == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      ElasticImageView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btnSpeaker;
      ElasticImageView btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      ElasticImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      // From here the types vary; each assignment casts the found view, so a view of the wrong
      // class throws ClassCastException rather than being reported as missing.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.creditsHolder;
      LinearLayout creditsHolder = ViewBindings.findChildViewById(rootView, id);
      if (creditsHolder == null) {
        break missingId;
      }

      id = R.id.hostNetRes;
      ImageView hostNetRes = ViewBindings.findChildViewById(rootView, id);
      if (hostNetRes == null) {
        break missingId;
      }

      id = R.id.hostNetStatus;
      TextView hostNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (hostNetStatus == null) {
        break missingId;
      }

      id = R.id.imgNoVideo;
      AppCompatImageView imgNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgNoVideo == null) {
        break missingId;
      }

      id = R.id.incomingCallLayout;
      ConstraintLayout incomingCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      LinearLayout linearLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout26 == null) {
        break missingId;
      }

      id = R.id.localVideoView;
      FrameLayout localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      // messageInputLayout, a FrameLayout, is a different view from txtMessage, the EditText bound
      // later.
      id = R.id.messageInputLayout;
      FrameLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.muteRemoteVideoView;
      ConstraintLayout muteRemoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (muteRemoteVideoView == null) {
        break missingId;
      }

      id = R.id.outgoingCallLayout;
      ConstraintLayout outgoingCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (outgoingCallLayout == null) {
        break missingId;
      }

      // Lookups search only the root's children and their descendants, so the root's own id is
      // never matched; parentView must be a descendant, and a root that is not a ViewGroup finds
      // nothing at all.
      id = R.id.parentView;
      FrameLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.remoteMic;
      AppCompatImageView remoteMic = ViewBindings.findChildViewById(rootView, id);
      if (remoteMic == null) {
        break missingId;
      }

      // remoteVideoContainer, a CardView, and remoteVideoView, a FrameLayout, are two different
      // ids checked one after the other.
      id = R.id.remoteVideoContainer;
      CardView remoteVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoContainer == null) {
        break missingId;
      }

      id = R.id.remoteVideoView;
      FrameLayout remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.rvGifts;
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvGifts == null) {
        break missingId;
      }

      id = R.id.textCredits;
      TextView textCredits = ViewBindings.findChildViewById(rootView, id);
      if (textCredits == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      AppCompatTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtVideoDisabledLocal;
      AppCompatTextView txtVideoDisabledLocal = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDisabledLocal == null) {
        break missingId;
      }

      id = R.id.txtVideoDisabledRemote;
      AppCompatTextView txtVideoDisabledRemote = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDisabledRemote == null) {
        break missingId;
      }

      id = R.id.userCredits;
      TextView userCredits = ViewBindings.findChildViewById(rootView, id);
      if (userCredits == null) {
        break missingId;
      }

      // Last check; once it passes, all 36 children exist with the expected types.
      id = R.id.userCredits2;
      TextView userCredits2 = ViewBindings.findChildViewById(rootView, id);
      if (userCredits2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children were found; the argument list must
      // follow the constructor's parameter order, which matches the lookup order.
      return new ActivityVideoCallBinding((FrameLayout) rootView, btnAnswerCall, btnChat, btnDeclineCall, btnEndCall, btnGifts, btnOption, btnSendGifts, btnSendMessage, btnSpeaker, btnVideo, cardView, circleImageView, creditsHolder, hostNetRes, hostNetStatus, imgNoVideo, incomingCallLayout, linearLayout26, localVideoView, messageInputLayout, muteRemoteVideoView, outgoingCallLayout, parentView, remoteMic, remoteVideoContainer, remoteVideoView, rvGifts, textCredits, textView2, txtMessage, txtName, txtTimer, txtVideoDisabledLocal, txtVideoDisabledRemote, userCredits, userCredits2);
    }
    // For a missing userCredits2, id is R.id.userCredits2 and the message ends with
    // id/userCredits2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
