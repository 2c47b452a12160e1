/*
 * Holds the chat screen's views: a buy-credit control, the message list, a back icon, the charge
 * and balance texts, a price container, an empty-state binding and a plain view. It has no bind or
 * inflate. The constructor stores exactly what it is given and checks nothing, so whether each
 * field is correct depends on the caller.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticImageView;
import com.welnora.mcc.ui.widget.ElasticLayout;

/**
 * Binding for fragment_my_chat. MyChatFragment looks the views up itself and hands them to the
 * constructor in field order.
 */
public final class FragmentMyChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElasticLayout btnBuyCredit;

  @NonNull
  public final RecyclerView chatRecyclerView;

  /**
   * Typed as EmptyChatLayoutBinding rather than as a View, so its views are reached through that
   * object, not through fields of this class.
   */
  @NonNull
  public final EmptyChatLayoutBinding emptChatView;

  @NonNull
  public final ElasticImageView icBack;

  @NonNull
  public final TextView msgChargeTxt;

  @NonNull
  public final TextView myCreditsBalTxt;

  @NonNull
  public final FrameLayout priceView;

  @NonNull
  public final View view10;

  /**
   * Public and without lookups, unlike the classes that use bind. Null or swapped arguments are
   * stored as given and fail only when they are used.
   */
  public FragmentMyChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElasticLayout btnBuyCredit, @NonNull RecyclerView chatRecyclerView,
      @NonNull EmptyChatLayoutBinding emptChatView, @NonNull ElasticImageView icBack,
      @NonNull TextView msgChargeTxt, @NonNull TextView myCreditsBalTxt,
      @NonNull FrameLayout priceView, @NonNull View view10) {
    this.rootView = rootView;
    this.btnBuyCredit = btnBuyCredit;
    this.chatRecyclerView = chatRecyclerView;
    this.emptChatView = emptChatView;
    this.icBack = icBack;
    this.msgChargeTxt = msgChargeTxt;
    this.myCreditsBalTxt = myCreditsBalTxt;
    this.priceView = priceView;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
