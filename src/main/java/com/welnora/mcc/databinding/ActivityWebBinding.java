package com.welnora.mcc.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the web screen that holds its progress bar, title and WebView.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  /**
   * Stores the three child views; each field is final and set only here.
   */
  public ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView titleView, @NonNull WebView webView) {
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
