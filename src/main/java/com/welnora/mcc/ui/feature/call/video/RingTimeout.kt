/*
 * Waits for the given milliseconds, then ends the call with TIMEOUT and emits ENDED, unless the
 * job running it is cancelled during the delay.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.app.helper.log
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import kotlinx.coroutines.delay

internal suspend fun VideoCallViewModel.runRingTimeout(ringTimeout: Long) {
    delay(ringTimeout)
    callService?.endCall(CallEndReason.TIMEOUT, null)
    mutableCallState.emit(CallState.ENDED)
    log("CallingFlow-->","TIMEOUT")
}
