/*
 * Gives typed access to one home list item's views. inflate builds fragment_home_list_item_layout
 * against the given parent without attaching it, requires eighteen children below a CardView root,
 * and keeps sixteen of them in fields alongside the root. The two LinearLayouts linearLayout15 and
 * linearLayout16 are only checked for presence. The first missing id stops inflation with a
 * NullPointerException naming it.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticImageView;
import com.welnora.mcc.ui.widget.ElasticLayout;

public final class FragmentHomeListItemLayoutBinding implements ViewBinding {
  /**
   * The root is a public field here, so callers reach it directly as well as through getRoot.
   */
  @NonNull
  public final CardView rootView;

  /**
   * addFriend is a plain ImageView and the first child looked up.
   */
  @NonNull
  public final ImageView addFriend;

  /**
   * btnCall, btnChat and btnVideoCall are all ElasticLayouts, so swapping two in the constructor
   * call would compile and bind the wrong view.
   */
  @NonNull
  public final ElasticLayout btnCall;

  @NonNull
  public final ElasticLayout btnChat;

  @NonNull
  public final ElasticLayout btnVideoCall;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageViewFlag;

  /**
   * imgChat is an ElasticImageView, a different widget from the btnChat ElasticLayout.
   */
  @NonNull
  public final ElasticImageView imgChat;

  @NonNull
  public final ImageView imgGender;

  /**
   * The field keeps the underscore of id img_profilePic, while the local in inflate is named
   * imgProfilePic.
   */
  @NonNull
  public final ShapeableImageView img_profilePic;

  /**
   * The item's only RecyclerView, found by id rvUserLanguage.
   */
  @NonNull
  public final RecyclerView rvUserLanguage;

  @NonNull
  public final ImageView statusView;

  /**
   * textView45 and textView51 are bound from ids of the same names.
   */
  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textViewAgeGroup;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Public, so a binding can also be built from views obtained elsewhere; its parameter order
   * matches the lookup order in inflate without the two LinearLayouts.
   */
  public FragmentHomeListItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView addFriend, @NonNull ElasticLayout btnCall,
      @NonNull ElasticLayout btnChat, @NonNull ElasticLayout btnVideoCall,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView imageViewFlag,
      @NonNull ElasticImageView imgChat, @NonNull ImageView imgGender,
      @NonNull ShapeableImageView img_profilePic, @NonNull RecyclerView rvUserLanguage,
      @NonNull ImageView statusView, @NonNull TextView textView45, @NonNull TextView textView51,
      @NonNull TextView textViewAgeGroup, @NonNull TextView textViewStatus,
      @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.btnVideoCall = btnVideoCall;
    this.frameLayout2 = frameLayout2;
    this.imageViewFlag = imageViewFlag;
    this.imgChat = imgChat;
    this.imgGender = imgGender;
    this.img_profilePic = img_profilePic;
    this.rvUserLanguage = rvUserLanguage;
    this.statusView = statusView;
    this.textView45 = textView45;
    this.textView51 = textView51;
    this.textViewAgeGroup = textViewAgeGroup;
    this.textViewStatus = textViewStatus;
    this.textViewUserName = textViewUserName;
  }

  /**
   * Returns the CardView type, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The only factory: there is no bind and no attach flag, so the root is never added to parent
   * here.
   */
  @NonNull
  public static FragmentHomeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes resolve against it
    // while inflate still returns the root; parent may be null, and then those attributes have no
    // parent to resolve against.
    View rootView = inflater.inflate(R.layout.fragment_home_list_item_layout, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.addFriend;
      // A view of another class under an id fails the cast with ClassCastException rather than
      // being reported missing.
      ImageView addFriend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ElasticLayout btnCall = (ElasticLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ElasticLayout btnChat = (ElasticLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnVideoCall;
      ElasticLayout btnVideoCall = (ElasticLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCall == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imageViewFlag;
      ImageView imageViewFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ElasticImageView imgChat = (ElasticImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgGender;
      ImageView imgGender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      // Looked up by id img_profilePic into the local imgProfilePic, which fills the
      // img_profilePic field.
      id = R.id.img_profilePic;
      ShapeableImageView imgProfilePic = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      // linearLayout15 and linearLayout16 must exist or inflation throws, yet neither is passed to
      // the constructor.
      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      // rvUserLanguage is checked after the two LinearLayouts, so a layout missing linearLayout16
      // and rvUserLanguage reports linearLayout16.
      id = R.id.rvUserLanguage;
      RecyclerView rvUserLanguage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserLanguage == null) {
        break missingId;
      }

      id = R.id.statusView;
      ImageView statusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textViewAgeGroup;
      TextView textViewAgeGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAgeGroup == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // Last check; passing it means all eighteen children were found.
      id = R.id.textViewUserName;
      TextView textViewUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // The CardView cast runs only now; a root of another type throws ClassCastException even
      // though every child was found.
      return new FragmentHomeListItemLayoutBinding((CardView) rootView, addFriend, btnCall, btnChat,
          btnVideoCall, frameLayout2, imageViewFlag, imgChat, imgGender, imgProfilePic,
          rvUserLanguage, statusView, textView45, textView51, textViewAgeGroup, textViewStatus,
          textViewUserName);
    }
    // getResourceName gives package:type/entry. A missing btnCall reads
    // "com.welnora.mcc:id/btnCall".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
