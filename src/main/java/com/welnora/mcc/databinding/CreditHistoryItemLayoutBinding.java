/*
 * Wraps an already inflated credit history row so its amount, description, tag, transaction id,
 * time and date separator views can be filled by reference. Only bind is offered, so the caller
 * must inflate the row itself. bind resolves the six children and hands them to the private
 * constructor, which is the only way to get an instance.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

/**
 * One credit history row with its date separator.
 */
public final class CreditHistoryItemLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, unlike the child views, which are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textViewAmount;

  /**
   * The separator sits inside every row rather than being its own list entry, so its visibility is
   * set per row, and this class never changes it.
   */
  @NonNull
  public final TextView textViewDateSeparator;

  @NonNull
  public final TextView textViewTID;

  @NonNull
  public final TextView textViewTag;

  @NonNull
  public final TextView textViewTime;

  /**
   * Private, so every instance has passed bind's missing-view check.
   */
  private CreditHistoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDesc,
      @NonNull TextView textViewAmount,
      @NonNull TextView textViewDateSeparator,
      @NonNull TextView textViewTID,
      @NonNull TextView textViewTag,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.textDesc = textDesc;
    this.textViewAmount = textViewAmount;
    this.textViewDateSeparator = textViewDateSeparator;
    this.textViewTID = textViewTID;
    this.textViewTag = textViewTag;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with a NullPointerException naming the first required child view that is missing.
   */
  @NonNull
  public static CreditHistoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to that view and breaks to the throw. textDesc is checked
    // first, so it is reported ahead of any later missing view.
    missingId: {
      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewDateSeparator;
      TextView textViewDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateSeparator == null) {
        break missingId;
      }

      id = R.id.textViewTID;
      TextView textViewTID = ViewBindings.findChildViewById(rootView, id);
      if (textViewTID == null) {
        break missingId;
      }

      id = R.id.textViewTag;
      TextView textViewTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewTag == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout, even when all
      // six children exist.
      return new CreditHistoryItemLayoutBinding((LinearLayout) rootView, textDesc, textViewAmount, textViewDateSeparator, textViewTID, textViewTag, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
