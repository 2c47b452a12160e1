/*
 * Holds a LinearLayout root and one ElasticButton; with no inflate or bind, the views come from
 * whoever calls the public constructor.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;

public final class EmptyChatLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ElasticButton actionButton;

  public EmptyChatLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ElasticButton actionButton) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootLayout, which is also a public field.
    return rootLayout;
  }
}
