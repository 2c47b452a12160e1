package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.ui.feature.call.helper.CallEndReason

class CallEndObserver(
    private val activity: VideoCallActivity
) {
    suspend fun emit(reason: CallEndReason?) {
        with(activity) {
            // A null reason is reported as UNKNOWN.
            val endReason = reason ?: CallEndReason.UNKNOWN

            // End the call immediately when we receive the end event
            callService?.let { service ->
                service.endCall(endReason, null)
            }

            // Finishes even when no call service is bound.
            finish()
        }
    }
}
