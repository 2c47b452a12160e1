/*
 * Wraps one row inflated from item_mood, giving typed access to its title text and an image. Rows
 * come from inflate, which passes the new root to bind, or from bind on an existing root; bind
 * requires both children and throws a NullPointerException naming the first one absent.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for one reason row of the sign-up intent list.
 */
public final class ItemMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView imgChecked;

  private ItemMoodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTitle,
      @NonNull ImageView imgChecked) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.imgChecked = imgChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params, so inflate returns the row root that bind needs;
    // attaching is done below.
    View root = inflater.inflate(R.layout.item_mood, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodBinding bind(@NonNull View rootView) {
    int id;
    // Example: a missing txtTitle breaks out with id equal to R.id.txtTitle before imgChecked is
    // searched; a missing imgChecked alone leaves id at R.id.imgChecked.
    missingId: {
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the top element of item_mood must be one.
      return new ItemMoodBinding((LinearLayout) rootView, txtTitle, imgChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
