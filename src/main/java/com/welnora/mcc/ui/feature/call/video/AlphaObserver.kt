/*
 * Writes the received alpha value as text into the credits label.
 */
package com.welnora.mcc.ui.feature.call.video

class AlphaObserver(
    private val activity: VideoCallActivity
) {
    suspend fun emit(alpha: Float) {
        activity.binding.textCredits.text = alpha.toString()
    }
}
