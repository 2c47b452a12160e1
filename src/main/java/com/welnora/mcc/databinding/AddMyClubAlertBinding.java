/*
 * Binds the friend-request alert: a close icon, the target user's picture, status, name, gender,
 * flag, age group, language and an extra text, plus send and cancel buttons. inflate builds the
 * root with no parent and hands it to bind. bind resolves all eleven children in declaration order
 * and either returns a binding holding them or throws a NullPointerException naming the first
 * absent id.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding for add_my_club_alert: the user to send a friend request to, with send and cancel.
 */
public final class AddMyClubAlertBinding implements ViewBinding {
  /**
   * Private; reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgProfilePic;

  @NonNull
  public final ImageView statusView;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final TextView textViewAgeGroup;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textViewLang;

  /**
   * The view with this id must be an ElasticButton or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ElasticButton btnSendRequest;

  @NonNull
  public final ElasticButton btnCancel;

  private AddMyClubAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull ImageView imgProfilePic,
      @NonNull ImageView statusView,
      @NonNull TextView textViewUserName,
      @NonNull ImageView imgGender,
      @NonNull ImageView imageViewFlag,
      @NonNull TextView textViewAgeGroup,
      @NonNull TextView textView45,
      @NonNull TextView textViewLang,
      @NonNull ElasticButton btnSendRequest,
      @NonNull ElasticButton btnCancel) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgProfilePic = imgProfilePic;
    this.statusView = statusView;
    this.textViewUserName = textViewUserName;
    this.imgGender = imgGender;
    this.imageViewFlag = imageViewFlag;
    this.textViewAgeGroup = textViewAgeGroup;
    this.textView45 = textView45;
    this.textViewLang = textViewLang;
    this.btnSendRequest = btnSendRequest;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMyClubAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Only a no-parent form exists. With a null parent the inflater applies no layout params from
    // the root, so the container this view is later placed in decides its size.
    return bind(inflater.inflate(R.layout.add_my_club_alert, null, false));
  }

  @NonNull
  public static AddMyClubAlertBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order; id is reassigned before each, so after a break it holds
    // the id that came back null.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The layout id differs in form from the field name; the lookup uses the layout's spelling,
      // img_profilePic.
      id = R.id.img_profilePic;
      ImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.statusView;
      ImageView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.imgGender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.imageViewFlag;
      ImageView imageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.textViewAgeGroup;
      TextView textViewAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgeGroup == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textViewLang;
      TextView textViewLang = ViewBindings.findChildViewById(rootView, id);
      if (textViewLang == null) {
        break missingId;
      }

      id = R.id.btnSendRequest;
      ElasticButton btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ElasticButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share a
      // type, so a swap would still compile but bind the wrong views.
      return new AddMyClubAlertBinding((LinearLayout) rootView, imgClose, imgProfilePic, statusView, textViewUserName, imgGender, imageViewFlag, textViewAgeGroup, textView45, textViewLang, btnSendRequest, btnCancel);
    }
    // Example: if statusView is absent, the first two lookups succeed, the third breaks, and the
    // message ends with the resource name of statusView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
