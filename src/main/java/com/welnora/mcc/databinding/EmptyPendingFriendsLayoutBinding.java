package com.welnora.mcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding that holds only the action button of the empty pending friends layout.
 */
public final class EmptyPendingFriendsLayoutBinding implements ViewBinding {
  @NonNull
  public final ElasticButton actionButton;

  /**
   * Stores the button; it is the binding's only field.
   */
  public EmptyPendingFriendsLayoutBinding(@NonNull ElasticButton actionButton) {
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
