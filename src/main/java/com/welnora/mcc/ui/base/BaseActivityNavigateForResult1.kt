package com.welnora.mcc.ui.base

import android.content.Intent

/**
 * Ignores the result. Use it where a non-null (Intent) -> Unit callback is required.
 */
class BaseActivityNavigateForResult1 : (Intent) -> Unit {
  override fun invoke(result: Intent) {
    // можно не делать ничего
  }
}
