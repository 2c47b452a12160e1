/*
 * Puts the reply text into the timer label, overwriting its current content.
 */
package com.welnora.mcc.ui.feature.call.video

class ReplyTextObserver(
    private val activity: VideoCallActivity
) {
    suspend fun emit(replyText: String) {
        activity.binding.txtTimer.text = replyText
    }
}
