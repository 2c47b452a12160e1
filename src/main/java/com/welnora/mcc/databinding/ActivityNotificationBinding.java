/*
 * Gives typed access to the notification screen's views. inflate builds activity_notification with
 * no parent, looks up three required children by id below the root, and passes them with the root
 * to the constructor. The first missing child stops the lookups and is reported as a
 * NullPointerException naming its id.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the child with id txtTitle.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the child with id tvDesc.
   */
  @NonNull
  public final TextView subtitleView;

  public ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's own layout_ attributes have no parent
    // to be resolved against.
    View rootView = inflater.inflate(R.layout.activity_notification, null, false);
    int id;
    missingId: {
      id = R.id.txtTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.recyclerViewNotification;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The cast runs only after all three children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, titleView, recyclerView,
          subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
