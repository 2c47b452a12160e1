package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticLayout;

/**
 * Binding for the bottom menu, which holds three elastic buttons and the layout containing them.
 */
public final class ButtomMenuBinding implements ViewBinding {
  @NonNull
  public final ElasticLayout homeButton;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ElasticLayout chatButton;

  @NonNull
  public final ElasticLayout profileButton;

  /**
   * homeButton, chatButton and profileButton share one type, so only argument order decides which
   * view each field holds.
   */
  public ButtomMenuBinding(@NonNull LinearLayout rootView, @NonNull ElasticLayout homeButton,
      @NonNull LinearLayout menuLayout, @NonNull ElasticLayout chatButton,
      @NonNull ElasticLayout profileButton) {
    this.homeButton = homeButton;
    this.menuLayout = menuLayout;
    this.chatButton = chatButton;
    this.profileButton = profileButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
