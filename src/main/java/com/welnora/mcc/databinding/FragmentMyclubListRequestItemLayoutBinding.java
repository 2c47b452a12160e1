/*
 * Holds typed references to the views of one request row from
 * fragment_myclub_list_request_item_layout, so callers can fill its texts, images and language
 * list and wire its two buttons without searching by id again. An instance comes from inflate,
 * which inflates the layout and passes its root to bind, or from bind on a root that already
 * exists. bind checks all ten required children in a fixed order and builds the object only when
 * every one is present; otherwise it throws before any binding exists. All fields are final, so
 * one binding stays tied to one row.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for one pending friend request row with accept and reject buttons.
 */
public final class FragmentMyclubListRequestItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imgProfilePic;

  /**
   * Nested list inside the row; like any RecyclerView it shows nothing until the caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvUserLanguage;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textViewAgeGroup;

  @NonNull
  public final TextView textViewRating;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Private, so instances exist only through inflate or bind, which means every field was found in
   * the view tree before being stored.
   */
  private FragmentMyclubListRequestItemLayoutBinding(@NonNull CardView rootView,
      @NonNull Button btnAccept,
      @NonNull Button btnReject,
      @NonNull ImageView imageViewFlag,
      @NonNull ImageView imgGender,
      @NonNull ImageView imgProfilePic,
      @NonNull RecyclerView rvUserLanguage,
      @NonNull TextView textView45,
      @NonNull TextView textViewAgeGroup,
      @NonNull TextView textViewRating,
      @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.imageViewFlag = imageViewFlag;
    this.imgGender = imgGender;
    this.imgProfilePic = imgProfilePic;
    this.rvUserLanguage = rvUserLanguage;
    this.textView45 = textView45;
    this.textViewAgeGroup = textViewAgeGroup;
    this.textViewRating = textViewRating;
    this.textViewUserName = textViewUserName;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to CardView, so card methods are available
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyclubListRequestItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyclubListRequestItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply fitting layout params while inflate
    // still returns the row root, which bind needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_myclub_list_request_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyclubListRequestItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set to the id just tried.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      // Example: if btnAccept exists but btnReject does not, id is R.id.btnReject when the break
      // runs, the message names it, and the eight later children are never searched.
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.imageViewFlag;
      ImageView imageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.imgGender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      // The layout id is img_profilePic while the field is imgProfilePic; the layout must define
      // this exact id.
      id = R.id.img_profilePic;
      ImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.rvUserLanguage;
      RecyclerView rvUserLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvUserLanguage == null) {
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

      id = R.id.textViewRating;
      TextView textViewRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element must be a CardView or subclass;
      // otherwise a ClassCastException is thrown here even though all children were found.
      return new FragmentMyclubListRequestItemLayoutBinding((CardView) rootView, btnAccept, btnReject, imageViewFlag, imgGender, imgProfilePic, rvUserLanguage, textView45, textViewAgeGroup, textViewRating, textViewUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
