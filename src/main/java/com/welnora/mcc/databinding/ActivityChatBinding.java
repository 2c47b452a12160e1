/*
 * Gives typed access to the twenty-one required child views of the activity_chat layout under a
 * LinearLayout root. These include several LinearLayout containers, a RecyclerView, an EditText, a
 * ProgressBar, ImageViews and many TextViews. Both inflate overloads create the view tree and send
 * its root to bind. bind looks up every child in a fixed order and constructs the binding only
 * when all are present. A missing one ends bind with a NullPointerException carrying that view's
 * resource name. The constructor is public and every field is public and final, so callers read
 * views straight from the instance.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for the chat screen (activity_chat).
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so both give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView even though its id reads like a button. Click handling works on any
   * View, but only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final Button btnUnBlock;

  @NonNull
  public final TextView btnVideoCall;

  @NonNull
  public final LinearLayout callingOption;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imgPlaceHolder;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView messagePriceTxt;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView statusView;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textViewTyping;

  @NonNull
  public final TextView txtCredits;

  @NonNull
  public final LinearLayout unblockView;

  /**
   * Public and performs no lookups. Only bind guarantees that each argument was found under the
   * same root, so direct callers must supply matching views themselves.
   */
  public ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCall, @NonNull TextView btnMore, @NonNull Button btnUnBlock, @NonNull TextView btnVideoCall, @NonNull LinearLayout callingOption, @NonNull RecyclerView chatRecyclerView, @NonNull EditText etMessage, @NonNull FrameLayout frameLayout2, @NonNull ImageView imgPlaceHolder, @NonNull ImageView imgProfilePic, @NonNull TextView loadingTxt, @NonNull LinearLayout mainView, @NonNull TextView messagePriceTxt, @NonNull LinearLayout priceView, @NonNull ProgressBar progressBar, @NonNull ImageView statusView, @NonNull TextView textCounter, @NonNull TextView textView25, @NonNull TextView textViewTyping, @NonNull TextView txtCredits, @NonNull LinearLayout unblockView) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMore = btnMore;
    this.btnUnBlock = btnUnBlock;
    this.btnVideoCall = btnVideoCall;
    this.callingOption = callingOption;
    this.chatRecyclerView = chatRecyclerView;
    this.etMessage = etMessage;
    this.frameLayout2 = frameLayout2;
    this.imgPlaceHolder = imgPlaceHolder;
    this.imgProfilePic = imgProfilePic;
    this.loadingTxt = loadingTxt;
    this.mainView = mainView;
    this.messagePriceTxt = messagePriceTxt;
    this.priceView = priceView;
    this.progressBar = progressBar;
    this.statusView = statusView;
    this.textCounter = textCounter;
    this.textView25 = textView25;
    this.textViewTyping = textViewTyping;
    this.txtCredits = txtCredits;
    this.unblockView = unblockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. parent only provides
    // LayoutParams here and must be non-null when attachToParent is true, for the addView call.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the NullPointerException.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first miss. Later children are never searched, so
    // only one missing id is reported per call.
    missingId: {
      id = R.id.btnCall;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnUnBlock;
      Button btnUnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnBlock == null) {
        break missingId;
      }

      id = R.id.btnVideoCall;
      TextView btnVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCall == null) {
        break missingId;
      }

      id = R.id.callingOption;
      LinearLayout callingOption = ViewBindings.findChildViewById(rootView, id);
      if (callingOption == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is camelCase. A failure here reports
      // the resource name ending in id/img_placeHolder, not the field name imgPlaceHolder.
      id = R.id.img_placeHolder;
      ImageView imgPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      // Same naming split: the error would end in id/img_profilePic, while callers use the
      // imgProfilePic field.
      id = R.id.img_profilePic;
      ImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.loadingTxt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.messagePriceTxt;
      TextView messagePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (messagePriceTxt == null) {
        break missingId;
      }

      id = R.id.priceView;
      LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Assigned to ProgressBar, so a view with this id but of an unrelated class throws
      // ClassCastException instead of the missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusView;
      ImageView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textCounter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textViewTyping;
      TextView textViewTyping = ViewBindings.findChildViewById(rootView, id);
      if (textViewTyping == null) {
        break missingId;
      }

      id = R.id.txtCredits;
      TextView txtCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtCredits == null) {
        break missingId;
      }

      id = R.id.unblockView;
      LinearLayout unblockView = ViewBindings.findChildViewById(rootView, id);
      if (unblockView == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityChatBinding((LinearLayout) rootView, btnCall, btnMore, btnUnBlock, btnVideoCall, callingOption, chatRecyclerView, etMessage, frameLayout2, imgPlaceHolder, imgProfilePic, loadingTxt, mainView, messagePriceTxt, priceView, progressBar, statusView, textCounter, textView25, textViewTyping, txtCredits, unblockView);
    }
    // id holds the last lookup tried, which is the one that failed. For example, if unblockView is
    // absent after the other twenty are found, the message ends in id/unblockView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
