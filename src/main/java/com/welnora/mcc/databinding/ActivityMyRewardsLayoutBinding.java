/*
 * Binds the rewards layout, whose LinearLayout root holds two buttons, a details container, a
 * no-details text, an ElasticImageView, an image and four texts for minutes and gifts. Unlike the
 * other bindings here, it offers only a single-argument inflate, which creates the tree without a
 * parent and passes the root straight to bind. bind checks the ten children in field order and
 * builds the binding only when all exist. A lookup that comes back empty leads to the exception
 * described on bind.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticImageView;

/**
 * Binding for activity_my_rewards_layout.
 */
public final class ActivityMyRewardsLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its root to that class, and getRoot returns it with
   * that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRequestAccess;

  @NonNull
  public final Button btnSupport;

  /**
   * detailsView and noDetailsView are both required, so the layout must contain both even if only
   * one is shown at a time.
   */
  @NonNull
  public final LinearLayout detailsView;

  @NonNull
  public final ElasticImageView elasticImageView2;

  @NonNull
  public final ImageView imgDidIt;

  @NonNull
  public final TextView noDetailsView;

  @NonNull
  public final TextView txtAudMinutes;

  @NonNull
  public final TextView txtGifts;

  @NonNull
  public final TextView txtRoomMinutes;

  @NonNull
  public final TextView txtVidMinutes;

  /**
   * Private, so instances come only from bind, which hands over views it has already null-checked.
   */
  private ActivityMyRewardsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRequestAccess,
      @NonNull Button btnSupport,
      @NonNull LinearLayout detailsView,
      @NonNull ElasticImageView elasticImageView2,
      @NonNull ImageView imgDidIt,
      @NonNull TextView noDetailsView,
      @NonNull TextView txtAudMinutes,
      @NonNull TextView txtGifts,
      @NonNull TextView txtRoomMinutes,
      @NonNull TextView txtVidMinutes) {
    this.rootView = rootView;
    this.btnRequestAccess = btnRequestAccess;
    this.btnSupport = btnSupport;
    this.detailsView = detailsView;
    this.elasticImageView2 = elasticImageView2;
    this.imgDidIt = imgDidIt;
    this.noDetailsView = noDetailsView;
    this.txtAudMinutes = txtAudMinutes;
    this.txtGifts = txtGifts;
    this.txtRoomMinutes = txtRoomMinutes;
    this.txtVidMinutes = txtVidMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes produce no LayoutParams. The container
    // the caller later adds it to supplies them, and there is no attach option.
    return bind(inflater.inflate(R.layout.activity_my_rewards_layout, null, false));
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static ActivityMyRewardsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves the id of the view that was
    // absent.
    missingId: {
      id = R.id.btnRequestAccess;
      Button btnRequestAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestAccess == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.detailsView;
      LinearLayout detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.elasticImageView2;
      // The found view is cast to ElasticImageView. Another view type under this id throws
      // ClassCastException rather than reporting it missing.
      ElasticImageView elasticImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (elasticImageView2 == null) {
        break missingId;
      }

      id = R.id.imgDidIt;
      ImageView imgDidIt = ViewBindings.findChildViewById(rootView, id);
      if (imgDidIt == null) {
        break missingId;
      }

      id = R.id.noDetailsView;
      TextView noDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (noDetailsView == null) {
        break missingId;
      }

      id = R.id.txtAudMinutes;
      TextView txtAudMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtAudMinutes == null) {
        break missingId;
      }

      id = R.id.txtGifts;
      TextView txtGifts = ViewBindings.findChildViewById(rootView, id);
      if (txtGifts == null) {
        break missingId;
      }

      // The lookup order decides what is reported. If txtRoomMinutes and txtVidMinutes are both
      // missing, the message names txtRoomMinutes.
      id = R.id.txtRoomMinutes;
      TextView txtRoomMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomMinutes == null) {
        break missingId;
      }

      id = R.id.txtVidMinutes;
      TextView txtVidMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtVidMinutes == null) {
        break missingId;
      }

      // Runs only after all ten checks pass. A root that is not a LinearLayout makes this cast
      // fail.
      return new ActivityMyRewardsLayoutBinding((LinearLayout) rootView, btnRequestAccess, btnSupport, detailsView, elasticImageView2, imgDidIt, noDetailsView, txtAudMinutes, txtGifts, txtRoomMinutes, txtVidMinutes);
    }
    // getResourceName turns the stored numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
