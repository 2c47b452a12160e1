package com.welnora.mcc.ui.feature.call.room

import android.view.View
import kotlinx.coroutines.delay

private suspend fun updateIndicator(v: View) {
    delay(1200) // Keep the indicator visible briefly before fading it out
    // Alpha is reset to 1 after the fade, so the next call starts fully visible.
    v.animate().alpha(0f).setDuration(300).withEndAction { v.alpha = 1f }.start()
}
