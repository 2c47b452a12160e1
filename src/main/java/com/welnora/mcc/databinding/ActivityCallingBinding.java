/*
 * Gives typed access to forty required child views of the activity_calling layout plus its
 * FrameLayout root. Both inflate overloads inflate R.layout.activity_calling, the longer one
 * optionally adding the root to a parent, and then call bind. bind looks up each child by id in
 * field order and breaks to a single error path at the first one missing. Otherwise it casts the
 * root and passes the root and children to the constructor, whose public final fields then point
 * at the same views that sit in the tree. Nothing here changes a view's state.
 */
package com.welnora.mcc.databinding;

import com.welnora.mcc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
   * Like every field set by bind, this is non-null afterwards, because bind throws before the
   * constructor runs if any of the forty lookups fails.
   */
  public final ElasticLayout btnAccept;

  /**
   * Button
   */
  public final ElasticButton btnBuyCredit;

  /**
   * ImageView
   */
  public final ImageView btnCloseAlert;

  /**
   * Found by R.id.btnEnd2. It is an ElasticLayout, unlike btnEndCall, which is a separate
   * ElasticImageView with its own id.
   */
  public final ElasticLayout btnEnd2;

  public final ElasticImageView btnEndCall;

  public final ElasticImageView btnGifts;

  public final ElasticImageView btnMic;

  public final ElasticImageView btnSpeaker;

  public final TextView callStatus;

  public final LinearLayout controlView;

  public final LinearLayout creditsHolder;

  /**
   * ImageView
   */
  public final ImageView hostNetRes;

  /**
   * A TextView, while hostNetRes above is an ImageView; each is looked up separately by its own
   * id.
   */
  public final TextView hostNetStatus;

  /**
   * ImageView
   */
  public final ImageView imageViewDefault;

  /**
   * ImageView
   */
  public final ElasticImageView imgNextTip;

  /**
   * ImageView
   */
  public final ElasticImageView imgSafety;

  /**
   * ImageView
   */
  public final ElasticImageView imgTipClose;

  /**
   * ImageView
   */
  public final ElasticImageView imgTips;

  /**
   * One of two ConstraintLayout children, together with outgoingCallView; both must exist in the
   * layout for bind to succeed.
   */
  public final ConstraintLayout incomingCallView;

  /**
   * bind only locates this JitsiMeetView; nothing in this class starts, joins or disposes it.
   */
  public final JitsiMeetView jitsiView;

  /**
   * LinearLayout
   */
  public final LinearLayout linearLayout26;

  /**
   * LinearLayout
   */
  public final LinearLayout lowBalanceAlertView;

  /**
   * ImageView
   */
  public final ImageView muteIcon;

  public final ConstraintLayout outgoingCallView;

  /**
   * A FrameLayout child found by R.id.parentView. It is distinct from rootFrame, which is the
   * layout's root and the value getRoot returns.
   */
  public final FrameLayout parentView;

  /**
   * A RecyclerView that bind only finds; no adapter or layout manager is set here, so the owner
   * must attach them before it shows any items.
   */
  public final RecyclerView rvGifts;

  /**
   * Bound from R.id.spin_kit, the one id in this binding whose spelling differs from its field
   * name.
   */
  public final SpinKitView spinKit;

  public final TextView textCredits;

  public final TextView textView67;

  public final TextView textViewName2;

  /**
   * tickTimer and timeTickView are two separate TextViews, each bound from the id of the same
   * name.
   */
  public final TextView tickTimer;

  public final TextView timeTickView;

  /**
   * A ConstraintLayout found by R.id.tipContainer. tipTitle, txtTips, imgTips, imgNextTip and
   * imgTipClose are bound as separate fields and are not reached through it.
   */
  public final ConstraintLayout tipContainer;

  public final TextView tipTitle;

  public final TextView txtTips;

  public final TextView userCredits;

  /**
   * A second TextView with its own id, userCredits2; writing to userCredits does not update it.
   */
  public final TextView userCredits2;

  public final TextView userName;

  /**
   * Typed only as View, so callers need a cast for anything beyond View methods; bind still
   * requires the id to exist.
   */
  public final View view4;

  /**
   * A FrameLayout, unlike view4, which is a plain View; each is typed to match its lookup in bind.
   */
  public final FrameLayout view5;

  /**
   * Public, so code outside bind can build a binding from arbitrary views without bind's null
   * checks. Many parameters share a type, so a swapped argument would still compile; arguments
   * must follow field order.
   */
  public ActivityCallingBinding(FrameLayout rootView, ElasticLayout btnAccept,
      ElasticButton btnBuyCredit, ImageView btnCloseAlert, ElasticLayout btnEnd2,
      ElasticImageView btnEndCall, ElasticImageView btnGifts, ElasticImageView btnMic,
      ElasticImageView btnSpeaker, TextView callStatus, LinearLayout controlView,
      LinearLayout creditsHolder, ImageView hostNetRes, TextView hostNetStatus, ImageView imageViewDefault,
      ElasticImageView imgNextTip, ElasticImageView imgSafety, ElasticImageView imgTipClose,
      ElasticImageView imgTips, ConstraintLayout incomingCallView, JitsiMeetView jitsiView,
      LinearLayout linearLayout26, LinearLayout lowBalanceAlertView, ImageView muteIcon,
      ConstraintLayout outgoingCallView, FrameLayout parentView, RecyclerView rvGifts,
      SpinKitView spinKit, TextView textCredits, TextView textView67, TextView textViewName2,
      TextView tickTimer, TextView timeTickView, ConstraintLayout tipContainer,
      TextView tipTitle, TextView txtTips, TextView userCredits, TextView userCredits2,
      TextView userName, View view4, FrameLayout view5) {


    // The root parameter is stored under the name rootFrame, which is what getRoot returns.
    this.rootFrame = rootView;
    this.btnAccept = btnAccept;
    this.btnBuyCredit = btnBuyCredit;
    this.btnCloseAlert = btnCloseAlert;
    this.btnEnd2 = btnEnd2;
    this.btnEndCall = btnEndCall;
    this.btnGifts = btnGifts;
    this.btnMic = btnMic;
    this.btnSpeaker = btnSpeaker;
    this.callStatus = callStatus;
    this.controlView = controlView;
    this.creditsHolder = creditsHolder;
    this.hostNetRes = hostNetRes;
    this.hostNetStatus = hostNetStatus;
    this.imageViewDefault = imageViewDefault;
    this.imgNextTip = imgNextTip;
    this.imgSafety = imgSafety;
    this.imgTipClose = imgTipClose;
    this.imgTips = imgTips;
    this.incomingCallView = incomingCallView;
    this.jitsiView = jitsiView;
    this.linearLayout26 = linearLayout26;
    this.lowBalanceAlertView = lowBalanceAlertView;
    this.muteIcon = muteIcon;
    this.outgoingCallView = outgoingCallView;
    this.parentView = parentView;
    this.rvGifts = rvGifts;
    this.spinKit = spinKit;
    this.textCredits = textCredits;
    this.textView67 = textView67;
    this.textViewName2 = textViewName2;
    this.tickTimer = tickTimer;
    this.timeTickView = timeTickView;
    this.tipContainer = tipContainer;
    this.tipTitle = tipTitle;
    this.txtTips = txtTips;
    this.userCredits = userCredits;
    this.userCredits2 = userCredits2;
    this.userName = userName;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root passed to the constructor, which bind casts from the inflated root.
    return rootFrame;
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root
    // rather than the parent, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_calling, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCallingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first view not found. When several
    // views are missing, the field order decides which one the error names.
    missingId: {
      id = R.id.btnAccept;
      // ViewBindings.findChildViewById is generic, so its result is assigned to ElasticLayout
      // without an explicit cast. A view of another class under this id would fail with
      // ClassCastException at this line.
      ElasticLayout btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnBuyCredit;
      ElasticButton btnBuyCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCredit == null) {
        break missingId;
      }

      id = R.id.btnCloseAlert;
      ImageView btnCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAlert == null) {
        break missingId;
      }

      id = R.id.btnEnd2;
      ElasticLayout btnEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd2 == null) {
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

      id = R.id.btnMic;
      ElasticImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnSpeaker;
      ElasticImageView btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.callStatus;
      TextView callStatus = ViewBindings.findChildViewById(rootView, id);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.controlView;
      LinearLayout controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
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

      id = R.id.imageViewDefault;
      ImageView imageViewDefault = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDefault == null) {
        break missingId;
      }

      id = R.id.imgNextTip;
      ElasticImageView imgNextTip = ViewBindings.findChildViewById(rootView, id);
      if (imgNextTip == null) {
        break missingId;
      }

      id = R.id.imgSafety;
      ElasticImageView imgSafety = ViewBindings.findChildViewById(rootView, id);
      if (imgSafety == null) {
        break missingId;
      }

      id = R.id.imgTipClose;
      ElasticImageView imgTipClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTipClose == null) {
        break missingId;
      }

      id = R.id.imgTips;
      ElasticImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.incomingCallView;
      ConstraintLayout incomingCallView = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallView == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants at any depth but not the root itself, so
      // the Jitsi view may be nested inside other containers.
      id = R.id.jitsiView;
      JitsiMeetView jitsiView = ViewBindings.findChildViewById(rootView, id);
      if (jitsiView == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      LinearLayout linearLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout26 == null) {
        break missingId;
      }

      id = R.id.lowBalanceAlertView;
      LinearLayout lowBalanceAlertView = ViewBindings.findChildViewById(rootView, id);
      if (lowBalanceAlertView == null) {
        break missingId;
      }

      id = R.id.muteIcon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.outgoingCallView;
      ConstraintLayout outgoingCallView = ViewBindings.findChildViewById(rootView, id);
      if (outgoingCallView == null) {
        break missingId;
      }

      id = R.id.parentView;
      FrameLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.rvGifts;
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvGifts == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.textCredits;
      TextView textCredits = ViewBindings.findChildViewById(rootView, id);
      if (textCredits == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textViewName2;
      TextView textViewName2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewName2 == null) {
        break missingId;
      }

      id = R.id.tickTimer;
      TextView tickTimer = ViewBindings.findChildViewById(rootView, id);
      if (tickTimer == null) {
        break missingId;
      }

      id = R.id.timeTickView;
      TextView timeTickView = ViewBindings.findChildViewById(rootView, id);
      if (timeTickView == null) {
        break missingId;
      }

      id = R.id.tipContainer;
      ConstraintLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.txtTips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.userCredits;
      TextView userCredits = ViewBindings.findChildViewById(rootView, id);
      if (userCredits == null) {
        break missingId;
      }

      id = R.id.userCredits2;
      TextView userCredits2 = ViewBindings.findChildViewById(rootView, id);
      if (userCredits2 == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      FrameLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException. Arguments follow the constructor's order, which matches the lookups
      // above.
      return new ActivityCallingBinding((FrameLayout) rootView, btnAccept, btnBuyCredit, btnCloseAlert, btnEnd2, btnEndCall, btnGifts, btnMic, btnSpeaker, callStatus, controlView, creditsHolder, hostNetRes, hostNetStatus, imageViewDefault, imgNextTip, imgSafety, imgTipClose, imgTips, incomingCallView, jitsiView, linearLayout26, lowBalanceAlertView, muteIcon, outgoingCallView, parentView, rvGifts, spinKit, textCredits, textView67, textViewName2, tickTimer, timeTickView, tipContainer, tipTitle, txtTips, userCredits, userCredits2, userName, view4, view5);
    }
    // Reached only by a break, so id is the lookup that returned null; getResourceName gives its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a catch for that type around inflate or bind
    // also catches a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
