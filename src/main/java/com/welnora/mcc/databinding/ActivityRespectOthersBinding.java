/*
 * Gives typed access to the respect-others screen's views. Both inflate overloads build
 * activity_respect_others and pass the root to bind, which looks up four required children by id
 * and wraps them with the root. bind also accepts a view inflated elsewhere, as long as its root
 * is a ConstraintLayout holding those ids.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticImageView;
import com.welnora.mcc.ui.widget.ElasticLayout;

public final class ActivityRespectOthersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id btnAgree.
   */
  @NonNull
  public final ElasticLayout container;

  /**
   * Bound from id icBack.
   */
  @NonNull
  public final ElasticImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  public ActivityRespectOthersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElasticLayout container, @NonNull ElasticImageView imageView,
      @NonNull TextView titleView, @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRespectOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRespectOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root rather than the parent, while the
    // parent still lets the root's layout_ attributes resolve; attachToParent then adds it by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_respect_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRespectOthersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first absent id: with btnAgree found but icBack absent, id stays
      // R.id.icBack and the message ends with id/icBack.
      id = R.id.btnAgree;
      ElasticLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icBack;
      ElasticImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all four children were found.
      return new ActivityRespectOthersBinding((ConstraintLayout) rootView, container, imageView, titleView, descriptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
