package com.welnora.mcc.ui.feature.call.room

import android.view.View
import kotlinx.coroutines.delay

private suspend fun updateIndicator(v: View) {
    // Alpha is reset to 1 before the delay, so each call starts fully visible.
    v.alpha = 1f
    delay(1200) // Keep the indicator visible briefly before fading it out
    v.animate().alpha(0f).setDuration(300).start()
}
