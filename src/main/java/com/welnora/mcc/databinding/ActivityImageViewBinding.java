package com.welnora.mcc.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ActivityImageViewBinding
 */
public final class ActivityImageViewBinding implements ViewBinding {
  /**
   * ImageView
   */
  public final ImageView imageView;

  /**
   * TextView
   */
  public final TextView textCaption;

  /**
   * rootView is accepted here, but only imageView and textCaption are assigned to fields.
   */
  public ActivityImageViewBinding(ConstraintLayout rootView, ImageView imageView,
      TextView textCaption) {
    this.imageView = imageView;
    this.textCaption = textCaption;
  }
}
