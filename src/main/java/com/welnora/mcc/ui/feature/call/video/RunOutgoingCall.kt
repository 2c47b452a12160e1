package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.data.remote.domain.CallPayloadOut

/**
 * Requests a "Video" call for the payload's uniqueId and hands each state to
 * OutgoingCallCollector.
 */
internal suspend fun VideoCallViewModel.runOutgoingCall(payload: CallPayloadOut) {
    callRepository
        .initiateCall(payload.uniqueId, "Video")
        .collect(OutgoingCallCollector(this, payload))
}
