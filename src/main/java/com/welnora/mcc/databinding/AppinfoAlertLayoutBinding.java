package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticLayout;

/**
 * Binding for the app info alert, with a FrameLayout root, an elastic container, an icon and a
 * message.
 */
public final class AppinfoAlertLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ElasticLayout containerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageTextView;

  /**
   * The root arrives as rootView and is kept as rootLayout. getRoot returns that same object.
   */
  public AppinfoAlertLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ElasticLayout containerLayout, @NonNull ImageView iconView,
      @NonNull TextView messageTextView) {
    this.rootLayout = rootView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
