/*
 * Wraps an inflated activity_profile_view_new tree, exposing sixteen children as typed, non-null
 * fields and the ConstraintLayout as root. inflate creates the tree and passes its root to bind;
 * bind may also be called on an existing tree. bind checks each child in field order and builds
 * the instance only after all sixteen are found, otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for activity_profile_view_new: another user's profile with its paging, call, chat, like, friend and report controls.
 */
public final class ActivityProfileViewNewBinding implements ViewBinding {
  /**
   * Its ConstraintLayout type comes from the unchecked cast in bind; a tree whose root element is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imgPre;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView textLanguages;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgVideoCall;

  /**
   * btnAddFriend and btnReport are typed as TextView, not Button, so the views under these ids in
   * the layout must be TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnAddFriend;

  @NonNull
  public final TextView btnReport;

  /**
   * Private, so instances come only from bind, which has already rejected null for each of the
   * sixteen arguments; nothing is validated here.
   */
  private ActivityProfileViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewProfile,
      @NonNull ImageView imgPre,
      @NonNull ImageView imgNext,
      @NonNull TextView txtName,
      @NonNull TextView textView45,
      @NonNull TextView txtGender,
      @NonNull TextView txtAge,
      @NonNull TextView txtRating,
      @NonNull TextView textLanguages,
      @NonNull TextView txtAbout,
      @NonNull ImageView imgLike,
      @NonNull ImageView imgChat,
      @NonNull ImageView imgCall,
      @NonNull ImageView imgVideoCall,
      @NonNull TextView btnAddFriend,
      @NonNull TextView btnReport) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.imgPre = imgPre;
    this.imgNext = imgNext;
    this.txtName = txtName;
    this.textView45 = textView45;
    this.txtGender = txtGender;
    this.txtAge = txtAge;
    this.txtRating = txtRating;
    this.textLanguages = textLanguages;
    this.txtAbout = txtAbout;
    this.imgLike = imgLike;
    this.imgChat = imgChat;
    this.imgCall = imgCall;
    this.imgVideoCall = imgVideoCall;
    this.btnAddFriend = btnAddFriend;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attach; the caller adds
   * getRoot() to a container later.
   */
  @NonNull
  public static ActivityProfileViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed on purpose so inflate returns the layout's own root rather than parent;
    // parent only supplies the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.activity_profile_view_new, parent, false);
    // A true flag requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind checks its children, so a failure here leaves it already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileViewNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break and still names the
    // failed lookup.
    int id;
    missingId: {
      id = R.id.imageViewProfile;
      // Lookups search below rootView, skipping rootView itself; a null result jumps straight out
      // of the block, so later ids are never tried.
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imgPre;
      ImageView imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtAge;
      TextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.textLanguages;
      TextView textLanguages = ViewBindings.findChildViewById(rootView, id);
      if (textLanguages == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgVideoCall;
      ImageView imgVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCall == null) {
        break missingId;
      }

      // As with the other children, the assignment casts the found view to TextView, throwing
      // ClassCastException if the layout uses an incompatible class for this id.
      id = R.id.btnAddFriend;
      TextView btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btnReport;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // Five ImageViews and eight TextViews precede the root-typed arguments in a long positional
      // list, so a reorder here would compile yet bind the wrong views to fields.
      return new ActivityProfileViewNewBinding((ConstraintLayout) rootView, imageViewProfile, imgPre, imgNext, txtName, textView45, txtGender, txtAge, txtRating, textLanguages, txtAbout, imgLike, imgChat, imgCall, imgVideoCall, btnAddFriend, btnReport);
    }
    // id equals the lookup that failed; for a missing imgCall the message ends in id/imgCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
