/*
 * Holds typed references to the 24 required child views of the profile layout: images, text fields
 * for the user's details, and the action entries. inflate creates the layout and passes its root
 * to bind. bind finds each child by id in the same order as the fields and fails on the first one
 * absent. Because bind only calls the private constructor after all 24 lookups succeed, any
 * instance it returns has every field set. getRoot hands back the ConstraintLayout root, which a
 * caller shows as the screen's content.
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
 * Binding for activity_my_profile_new: the own profile's details and its action buttons.
 */
public final class ActivityMyProfileNewBinding implements ViewBinding {
  /**
   * The inflated root, typed as ConstraintLayout because bind casts the view it is given to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageViewProfile;

  /**
   * The views from here to tvDesc are all TextView. Only the id chosen in bind decides which text
   * each field refers to.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView textRatings;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvAgeGroup;

  @NonNull
  public final TextView tvLanguages;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDesc;

  /**
   * The action entries are typed as TextView, so the layout may use a TextView or any subclass of
   * it, such as Button, under these ids.
   */
  @NonNull
  public final TextView btnEditProfile;

  @NonNull
  public final TextView btnBuyCredit;

  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnDeleteAcc;

  /**
   * Many parameters share the TextView type, so the order here must match the argument order in
   * bind's final call. Two swapped arguments would still compile but would bind the wrong views.
   */
  private ActivityMyProfileNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView46,
      @NonNull ImageView imageView45,
      @NonNull ImageView imageViewProfile,
      @NonNull TextView tvName,
      @NonNull TextView tvUserName,
      @NonNull TextView tvUserId,
      @NonNull TextView textRatings,
      @NonNull TextView textView48,
      @NonNull ImageView imgGender,
      @NonNull TextView tvGender,
      @NonNull TextView tvEmail,
      @NonNull TextView tvMobile,
      @NonNull TextView tvDob,
      @NonNull TextView tvAgeGroup,
      @NonNull TextView tvLanguages,
      @NonNull TextView tvCountry,
      @NonNull TextView tvState,
      @NonNull TextView tvCity,
      @NonNull TextView tvDesc,
      @NonNull TextView btnEditProfile,
      @NonNull TextView btnBuyCredit,
      @NonNull TextView btnChangePassword,
      @NonNull TextView btnLogout,
      @NonNull TextView btnDeleteAcc) {
    this.rootView = rootView;
    this.imageView46 = imageView46;
    this.imageView45 = imageView45;
    this.imageViewProfile = imageViewProfile;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
    this.tvUserId = tvUserId;
    this.textRatings = textRatings;
    this.textView48 = textView48;
    this.imgGender = imgGender;
    this.tvGender = tvGender;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvDob = tvDob;
    this.tvAgeGroup = tvAgeGroup;
    this.tvLanguages = tvLanguages;
    this.tvCountry = tvCountry;
    this.tvState = tvState;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.btnEditProfile = btnEditProfile;
    this.btnBuyCredit = btnBuyCredit;
    this.btnChangePassword = btnChangePassword;
    this.btnLogout = btnLogout;
    this.btnDeleteAcc = btnDeleteAcc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root and not parent. attachToParent
    // true then adds it by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up. A break therefore carries the id of the view
    // that was not found.
    missingId: {
      // The lookup searches below rootView for this id and gives null when nothing matches, which
      // triggers the break.
      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      // A view found under this id that is not a TextView throws ClassCastException on assignment
      // rather than taking the missing-view path.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.textRatings;
      TextView textRatings = ViewBindings.findChildViewById(rootView, id);
      if (textRatings == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.imgGender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The lookups run in a fixed order. If several views are missing, only the first one
      // checked, such as tvMobile before tvDob, is named in the exception.
      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvAgeGroup;
      TextView tvAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeGroup == null) {
        break missingId;
      }

      id = R.id.tvLanguages;
      TextView tvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguages == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The action-entry lookups come last. A layout missing only btnDeleteAcc still runs all 23
      // earlier lookups before failing.
      id = R.id.btnEditProfile;
      TextView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnBuyCredit;
      TextView btnBuyCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCredit == null) {
        break missingId;
      }

      id = R.id.btnChangePassword;
      TextView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnDeleteAcc;
      TextView btnDeleteAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAcc == null) {
        break missingId;
      }

      // Reached only when none of the 24 lookups broke out of the block. The root must really be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMyProfileNewBinding((ConstraintLayout) rootView, imageView46, imageView45, imageViewProfile, tvName, tvUserName, tvUserId, textRatings, textView48, imgGender, tvGender, tvEmail, tvMobile, tvDob, tvAgeGroup, tvLanguages, tvCountry, tvState, tvCity, tvDesc, btnEditProfile, btnBuyCredit, btnChangePassword, btnLogout, btnDeleteAcc);
    }
    // Only reached after a break. The numeric id is turned into its resource name, such as one
    // ending in id/tvCity, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
