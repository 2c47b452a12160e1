package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticImageView;
import com.welnora.mcc.ui.widget.ElasticLayout;

/**
 * Binding for the respect-others screen that holds its elastic container, image and two text
 * views.
 */
public final class ActivityRespectOthersBinding implements ViewBinding {
  @NonNull
  public final ElasticLayout container;

  @NonNull
  public final ElasticImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  /**
   * titleView and descriptionView are both TextViews, so only argument order decides which field
   * gets which view. Swapping them still compiles.
   */
  public ActivityRespectOthersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElasticLayout container, @NonNull ElasticImageView imageView,
      @NonNull TextView titleView, @NonNull TextView descriptionView) {
    this.container = container;
    this.imageView = imageView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
