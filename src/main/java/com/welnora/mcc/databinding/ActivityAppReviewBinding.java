package com.welnora.mcc.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticFrameLayout;

/**
 * ActivityAppReviewBinding
 */
public final class ActivityAppReviewBinding implements ViewBinding {
  /**
   * Final field, assigned once in the constructor, so the binding always refers to the same view.
   */
  public final ElasticFrameLayout reviewFrame;

  /**
   * RecyclerView
   */
  public final RecyclerView reviewList;

  /**
   * rootView is accepted here, but only reviewFrame and reviewList are assigned to fields.
   */
  public ActivityAppReviewBinding(ConstraintLayout rootView, ElasticFrameLayout reviewFrame,
      RecyclerView reviewList) {
    this.reviewFrame = reviewFrame;
    this.reviewList = reviewList;
  }
}
