package com.welnora.mcc.ui.feature.call.room

import android.view.View
import kotlinx.coroutines.delay

/**
 * Small suspend helper for the indicator view.
 * Waits a moment, then fades the indicator out and hides it.
 */
class EnableIndicatorAction(private val view: View) {
    suspend operator fun invoke() {
        // Cancelling the caller during this 1200 ms wait means the fade never starts.
        delay(1200)
        view.animate().alpha(0f).setDuration(300).withEndAction {
            view.visibility = View.GONE
        }.start()
    }
}
