package com.welnora.mcc.ui.feature.call.video

/**
 * Checks the status of callId, where only an Error ends the call.
 */
internal suspend fun VideoCallViewModel.runValidateRunningCall(callId: Int) {
    callRepository
        .findCallStatus(callId)
        .collect(ValidateRunningCallCollector(this))
}
