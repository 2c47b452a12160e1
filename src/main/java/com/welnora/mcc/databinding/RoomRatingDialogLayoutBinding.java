/*
 * Binds room_rating_dialog_layout: a LinearLayout root with six required children, three of them
 * the app's own widget types ElasticImageView, CircleImageView and ElasticButton. inflate produces
 * the tree and hands it to bind. bind resolves the children by id in order and either returns the
 * binding or throws for the first missing one.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.CircleImageView;
import com.welnora.mcc.ui.widget.ElasticButton;
import com.welnora.mcc.ui.widget.ElasticImageView;

/** Binding for room_rating_dialog_layout. */
public final class RoomRatingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElasticImageView imgClose;

  @NonNull
  public final CircleImageView imgHostUser;

  @NonNull
  public final TextView txtHostName;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ElasticButton btnSubmit;

  /**
   * The constructor is private, so every instance comes from bind and holds non-null views that
   * were all found under the same root.
   */
  private RoomRatingDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ElasticImageView imgClose, @NonNull CircleImageView imgHostUser, @NonNull TextView txtHostName, @NonNull TextView textView63, @NonNull RatingBar ratingBar, @NonNull ElasticButton btnSubmit) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgHostUser = imgHostUser;
    this.txtHostName = txtHostName;
    this.textView63 = textView63;
    this.ratingBar = ratingBar;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment happens through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.room_rating_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRatingDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgClose;
      // findChildViewById returns the found view typed to the variable. A view with this id that
      // is not an ElasticImageView therefore fails at this assignment with ClassCastException,
      // rather than with the missing-view exception.
      ElasticImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHostUser;
      CircleImageView imgHostUser = ViewBindings.findChildViewById(rootView, id);
      if (imgHostUser == null) {
        break missingId;
      }

      id = R.id.txtHostName;
      TextView txtHostName = ViewBindings.findChildViewById(rootView, id);
      if (txtHostName == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ElasticButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new RoomRatingDialogLayoutBinding((LinearLayout) rootView, imgClose, imgHostUser, txtHostName, textView63, ratingBar, btnSubmit);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
