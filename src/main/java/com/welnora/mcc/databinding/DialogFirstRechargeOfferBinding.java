package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding for the first recharge offer dialog, which holds its claim button and its title and
 * price text.
 */
public final class DialogFirstRechargeOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ElasticButton claimButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * titleTextView and priceTextView are both TextViews, so their argument order decides which text
   * lands where.
   */
  public DialogFirstRechargeOfferBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imageView, @NonNull ElasticButton claimButton,
      @NonNull TextView titleTextView, @NonNull TextView priceTextView) {
    this.rootLayout = rootLayout;
    this.claimButton = claimButton;
    this.titleTextView = titleTextView;
    this.priceTextView = priceTextView;
  }

  /**
   * Returns the LinearLayout passed as rootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
