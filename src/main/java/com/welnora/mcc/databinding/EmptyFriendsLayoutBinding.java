package com.welnora.mcc.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding that holds the root and the action button of the empty friends layout.
 */
public final class EmptyFriendsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ElasticButton actionButton;

  /**
   * Stores the layout's root and its button.
   */
  public EmptyFriendsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ElasticButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
