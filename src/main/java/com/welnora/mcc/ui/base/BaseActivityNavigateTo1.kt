package com.welnora.mcc.ui.base

import android.content.Intent

/**
 * Ignores the intent. Use it where a non-null (Intent) -> Unit callback is required.
 */
class BaseActivityNavigateTo1 : (Intent) -> Unit {
  override fun invoke(intent: Intent) {
    // можно не делать ничего
  }
}
