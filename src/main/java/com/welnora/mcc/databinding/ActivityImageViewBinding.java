/*
 * Binds the activity_image_view layout. inflate builds the tree, optionally adds it to a parent,
 * and calls bind, which finds the image and caption children and casts the root to
 * ConstraintLayout.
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
 * ActivityImageViewBinding
 */
public final class ActivityImageViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * ImageView
   */
  public final ImageView imageView;

  /**
   * TextView
   */
  public final TextView textCaption;

  public ActivityImageViewBinding(ConstraintLayout rootView, ImageView imageView,
      TextView textCaption) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textCaption = textCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even with a parent, so inflate returns this layout's root; the parent
    // supplies layout params only.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageView is read from R.id.image, and textCaption below from R.id.userName; the field
      // names do not match the ids.
      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityImageViewBinding((ConstraintLayout) rootView, imageView, textCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
