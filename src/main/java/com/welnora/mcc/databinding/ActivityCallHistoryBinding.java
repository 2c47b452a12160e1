package com.welnora.mcc.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticImageView;

/**
 * ActivityCallHistoryBinding
 */
public final class ActivityCallHistoryBinding implements ViewBinding {
  /**
   * ImageView
   */
  public final ElasticImageView imageBack;

  /**
   * ImageView
   */
  public final ElasticImageView imageAction;

  /**
   * FrameLayout
   */
  public final FrameLayout frameContent;

  /**
   * RecyclerView
   */
  public final RecyclerView listHistory;

  /**
   * imageBack and imageAction share a type, so passing them in swapped order still compiles but
   * binds the wrong view to each field.
   */
  public ActivityCallHistoryBinding(LinearLayout rootView, ElasticImageView imageBack,
      ElasticImageView imageAction, FrameLayout frameContent, RecyclerView listHistory) {
    // Each field is final and set only here, so the binding never points at a different view
    // afterwards.
    this.imageBack = imageBack;
    this.imageAction = imageAction;
    this.frameContent = frameContent;
    this.listHistory = listHistory;
  }
}
