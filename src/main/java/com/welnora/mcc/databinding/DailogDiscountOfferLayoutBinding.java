/*
 * A ViewBinding that holds no views; getRoot returns null on each call.
 */
package com.welnora.mcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DailogDiscountOfferLayoutBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
