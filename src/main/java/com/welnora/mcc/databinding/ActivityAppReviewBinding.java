/*
 * Binds the activity_app_review layout to typed fields. inflate builds the tree with no parent and
 * passes it to bind, which finds button3 and recyclerViewReview by id, casts the root to
 * ConstraintLayout and hands all three to the private constructor; getRoot then returns that root.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticFrameLayout;

/**
 * ActivityAppReviewBinding
 */
public final class ActivityAppReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElasticFrameLayout button3;

  @NonNull
  public final RecyclerView recyclerViewReview;

  /**
   * Private, so bind is the only way to create a binding, and every instance holds both children
   * non-null.
   */
  private ActivityAppReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElasticFrameLayout button3,
      @NonNull RecyclerView recyclerViewReview) {
    this.rootView = rootView;
    this.button3 = button3;
    this.recyclerViewReview = recyclerViewReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, so the
    // caller must place getRoot() in a window or container.
    return bind(inflater.inflate(R.layout.activity_app_review, null, false));
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static ActivityAppReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.button3;
      ElasticFrameLayout button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.recyclerViewReview;
      RecyclerView recyclerViewReview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReview == null) {
        break missingId;
      }

      return new ActivityAppReviewBinding((ConstraintLayout) rootView, button3, recyclerViewReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
