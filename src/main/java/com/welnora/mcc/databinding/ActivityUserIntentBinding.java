/*
 * Wraps the inflated user intent screen so callers reach its back icon, reasons list and next
 * button as typed fields instead of repeated lookups. Every path ends in bind, which resolves the
 * three children once, in order. It then either returns a binding holding them or throws naming
 * the first absent id. The inflate overloads only produce the root view that bind then reads.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * Binding for activity_user_intent: the reasons list and the next button.
 */
public final class ActivityUserIntentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView moodRecyclerView;

  @NonNull
  public final LinearLayout btnNext;

  private ActivityUserIntentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack,
      @NonNull RecyclerView moodRecyclerView,
      @NonNull LinearLayout btnNext) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.moodRecyclerView = moodRecyclerView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserIntentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserIntentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so bind can run on it alone.
    View root = inflater.inflate(R.layout.activity_user_intent, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserIntentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves exactly the missing one in it for
    // the message below.
    missingId: {
      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.moodRecyclerView;
      RecyclerView moodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moodRecyclerView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityUserIntentBinding((ConstraintLayout) rootView, icBack, moodRecyclerView, btnNext);
    }
    // For a missing btnNext this yields the full resource name ending in id/btnNext, and the
    // message becomes "Missing required view with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
