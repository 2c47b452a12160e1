/*
 * Gives typed access to a header section: text views, two buttons, images, frames, plain views and
 * three SwitchMaterial toggles. It can be inflated alone or bound to an existing root, as
 * HomeFragmentBinding does for its included view3. bind looks up all twenty-three children in a
 * fixed order and either builds the object or throws a NullPointerException naming the first
 * missing id, so no partly filled binding is returned. Once built, the fields are final and all
 * belong to that one root view.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welnora.mcc.R;

/**
 * Binding for home_fragment_header_view: greeting, credits, notification bells and a host's call settings.
 */
public final class HomeFragmentHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout audioView;

  @NonNull
  public final Button btnBuyCredit;

  @NonNull
  public final Button btnMyRewards;

  /**
   * Typed as plain View, so only View members are reachable through it and any view class may sit
   * under this id; the same holds for mainSwitchView, switchVideoView and switchVoiceView.
   */
  @NonNull
  public final View callPriorityView;

  /**
   * A LinearLayout inside the header, separate from rootView, which is reached only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout callSettings;

  @NonNull
  public final FrameLayout enableVideoCallView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView192;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final View mainSwitchView;

  @NonNull
  public final TextView swTxt;

  @NonNull
  public final FrameLayout switchFrame;

  /**
   * SwitchMaterial is a CompoundButton: setChecked from code also calls a registered
   * OnCheckedChangeListener when the state changes, which callers setting the state
   * programmatically must allow for; switchVideo and switchVoice behave the same.
   */
  @NonNull
  public final SwitchMaterial switchState;

  @NonNull
  public final SwitchMaterial switchVideo;

  @NonNull
  public final View switchVideoView;

  @NonNull
  public final SwitchMaterial switchVoice;

  @NonNull
  public final View switchVoiceView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textViewCredits;

  @NonNull
  public final TextView textViewName;

  /**
   * Parameters follow the field order and the argument order in bind; many share a type (five
   * ImageView, five TextView, four View, three FrameLayout, three SwitchMaterial), so swapped
   * arguments would still compile and bind the wrong views.
   */
  private HomeFragmentHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout audioView,
      @NonNull Button btnBuyCredit,
      @NonNull Button btnMyRewards,
      @NonNull View callPriorityView,
      @NonNull LinearLayout callSettings,
      @NonNull FrameLayout enableVideoCallView,
      @NonNull ImageView imageView19,
      @NonNull ImageView imageView192,
      @NonNull ImageView imageView7,
      @NonNull ImageView imageView8,
      @NonNull ImageView imageViewProfile,
      @NonNull View mainSwitchView,
      @NonNull TextView swTxt,
      @NonNull FrameLayout switchFrame,
      @NonNull SwitchMaterial switchState,
      @NonNull SwitchMaterial switchVideo,
      @NonNull View switchVideoView,
      @NonNull SwitchMaterial switchVoice,
      @NonNull View switchVoiceView,
      @NonNull TextView textView10,
      @NonNull TextView textView41,
      @NonNull TextView textViewCredits,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.btnBuyCredit = btnBuyCredit;
    this.btnMyRewards = btnMyRewards;
    this.callPriorityView = callPriorityView;
    this.callSettings = callSettings;
    this.enableVideoCallView = enableVideoCallView;
    this.imageView19 = imageView19;
    this.imageView192 = imageView192;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageViewProfile = imageViewProfile;
    this.mainSwitchView = mainSwitchView;
    this.swTxt = swTxt;
    this.switchFrame = switchFrame;
    this.switchState = switchState;
    this.switchVideo = switchVideo;
    this.switchVideoView = switchVideoView;
    this.switchVoice = switchVoice;
    this.switchVoiceView = switchVoiceView;
    this.textView10 = textView10;
    this.textView41 = textView41;
    this.textViewCredits = textViewCredits;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against until the
    // header is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching by hand below keeps the returned view the
    // header root, which bind needs.
    View root = inflater.inflate(R.layout.home_fragment_header_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHeaderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.audioView;
      FrameLayout audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.btnBuyCredit;
      Button btnBuyCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCredit == null) {
        break missingId;
      }

      id = R.id.btnMyRewards;
      Button btnMyRewards = ViewBindings.findChildViewById(rootView, id);
      if (btnMyRewards == null) {
        break missingId;
      }

      id = R.id.callPriorityView;
      // Assigned to View, so any class under R.id.callPriorityView passes; typed lookups such as
      // the switches below instead throw ClassCastException if the class differs.
      View callPriorityView = ViewBindings.findChildViewById(rootView, id);
      if (callPriorityView == null) {
        break missingId;
      }

      id = R.id.callSettings;
      LinearLayout callSettings = ViewBindings.findChildViewById(rootView, id);
      if (callSettings == null) {
        break missingId;
      }

      id = R.id.enableVideoCallView;
      FrameLayout enableVideoCallView = ViewBindings.findChildViewById(rootView, id);
      if (enableVideoCallView == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView192;
      ImageView imageView192 = ViewBindings.findChildViewById(rootView, id);
      if (imageView192 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.mainSwitchView;
      View mainSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (mainSwitchView == null) {
        break missingId;
      }

      id = R.id.swTxt;
      TextView swTxt = ViewBindings.findChildViewById(rootView, id);
      if (swTxt == null) {
        break missingId;
      }

      id = R.id.switchFrame;
      FrameLayout switchFrame = ViewBindings.findChildViewById(rootView, id);
      if (switchFrame == null) {
        break missingId;
      }

      id = R.id.switchState;
      SwitchMaterial switchState = ViewBindings.findChildViewById(rootView, id);
      if (switchState == null) {
        break missingId;
      }

      id = R.id.switchVideo;
      SwitchMaterial switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.switchVideoView;
      View switchVideoView = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoView == null) {
        break missingId;
      }

      id = R.id.switchVoice;
      SwitchMaterial switchVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.switchVoiceView;
      View switchVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (switchVoiceView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textViewCredits;
      TextView textViewCredits = ViewBindings.findChildViewById(rootView, id);
      if (textViewCredits == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; when bound from HomeFragmentBinding through view3, this
      // means the included header's top element must be a LinearLayout too.
      return new HomeFragmentHeaderViewBinding((LinearLayout) rootView, audioView, btnBuyCredit, btnMyRewards, callPriorityView, callSettings, enableVideoCallView, imageView19, imageView192, imageView7, imageView8, imageViewProfile, mainSwitchView, swTxt, switchFrame, switchState, switchVideo, switchVideoView, switchVoice, switchVoiceView, textView10, textView41, textViewCredits, textViewName);
    }
    // Reached only from a break; for example, if every child through imageViewProfile exists but
    // mainSwitchView does not, id is R.id.mainSwitchView, the message names it, and swTxt and
    // later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
