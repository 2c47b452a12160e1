package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the notification screen that holds typed references to its title, subtitle and list
 * views, so callers need no lookups by id.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleView;

  /**
   * The views are stored in final fields, so a binding keeps the same view objects for its whole
   * life.
   */
  public ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitleView) {
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
