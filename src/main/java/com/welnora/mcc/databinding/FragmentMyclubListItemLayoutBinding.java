/*
 * Holds typed references to one friend row: profile picture, flag, gender, name, age group, status
 * and languages, plus the call, video call, chat and unfriend buttons. inflate builds
 * fragment_myclub_list_item_layout, attaches it if asked, and passes the root to bind. bind
 * resolves fifteen children and hands them to the private constructor. The root is a CardView, so
 * the cast in bind fails for any other root type.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for one friend row: profile, status, languages and the call, chat and unfriend buttons.
 */
public final class FragmentMyclubListItemLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView, which getRoot also returns, so callers get card methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnUnfriend;

  @NonNull
  public final Button btnVideoCall;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgGender;

  /**
   * The field name differs from its id: bind looks it up as img_profilePic, so renaming that id in
   * the layout means changing the lookup, not this field.
   */
  @NonNull
  public final ImageView imgProfilePic;

  /**
   * A RecyclerView nested in the row. This class sets neither an adapter nor a layout manager, so
   * the caller must supply both before any language can be shown.
   */
  @NonNull
  public final RecyclerView rvUserLanguage;

  /**
   * An ImageView kept separate from the TextView textViewStatus; bind requires both.
   */
  @NonNull
  public final ImageView statusView;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textViewAgeGroup;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Private, so instances come only from bind, either called directly or through inflate.
   */
  private FragmentMyclubListItemLayoutBinding(@NonNull CardView rootView,
      @NonNull Button btnCall,
      @NonNull Button btnChat,
      @NonNull Button btnUnfriend,
      @NonNull Button btnVideoCall,
      @NonNull FrameLayout frameLayout2,
      @NonNull ImageView imageViewFlag,
      @NonNull ImageView imgChat,
      @NonNull ImageView imgGender,
      @NonNull ImageView imgProfilePic,
      @NonNull RecyclerView rvUserLanguage,
      @NonNull ImageView statusView,
      @NonNull TextView textView45,
      @NonNull TextView textViewAgeGroup,
      @NonNull TextView textViewStatus,
      @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.btnUnfriend = btnUnfriend;
    this.btnVideoCall = btnVideoCall;
    this.frameLayout2 = frameLayout2;
    this.imageViewFlag = imageViewFlag;
    this.imgChat = imgChat;
    this.imgGender = imgGender;
    this.imgProfilePic = imgProfilePic;
    this.rvUserLanguage = rvUserLanguage;
    this.statusView = statusView;
    this.textView45 = textView45;
    this.textViewAgeGroup = textViewAgeGroup;
    this.textViewStatus = textViewStatus;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyclubListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the CardView's layout_ attributes are dropped; use the three-argument form
    // with the target container when those sizes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyclubListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because true would make the
    // inflater return the parent instead of the card, and bind would search the wrong tree. The
    // parent still supplies the card's layout parameters.
    View root = inflater.inflate(R.layout.fragment_myclub_list_item_layout, parent, false);
    // A true value needs a non-null parent, or addView throws NullPointerException. The card is
    // added before bind runs, so if bind then throws, the card stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyclubListItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The break jumps past the return to the lines after this block. Since id is reassigned before
    // each lookup, it always names the view just searched.
    missingId: {
      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnChat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnUnfriend;
      Button btnUnfriend = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfriend == null) {
        break missingId;
      }

      id = R.id.btnVideoCall;
      Button btnVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCall == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imageViewFlag;
      ImageView imageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgGender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      // The only id here that differs from its field name, so the error for a missing picture
      // names img_profilePic.
      id = R.id.img_profilePic;
      ImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.rvUserLanguage;
      // Found like any other child, because the lookup searches each child's whole subtree, not
      // only the direct children of the card.
      RecyclerView rvUserLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvUserLanguage == null) {
        break missingId;
      }

      id = R.id.statusView;
      ImageView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textViewAgeGroup;
      TextView textViewAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgeGroup == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found. The cast requires a CardView root and
      // throws ClassCastException otherwise.
      return new FragmentMyclubListItemLayoutBinding((CardView) rootView, btnCall, btnChat, btnUnfriend, btnVideoCall, frameLayout2, imageViewFlag, imgChat, imgGender, imgProfilePic, rvUserLanguage, statusView, textView45, textViewAgeGroup, textViewStatus, textViewUserName);
    }
    // If btnVideoCall is missing after the first three were found, id holds R.id.btnVideoCall and
    // the message ends in <package>:id/btnVideoCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
