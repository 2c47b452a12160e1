/*
 * Waits the given time, then logs the seconds value, ends the service call as a timeout and emits
 * ENDED; cancelling the coroutine during the delay skips all of it.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.app.helper.log
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import kotlinx.coroutines.delay

internal suspend fun AudioCallViewModel.ringTimeout(timeoutMillis: Long, seconds: Int) {
  delay(timeoutMillis)
  log("CallingFlow-->", "TIME_OUT: $seconds seconds")
  callService?.endCall(CallEndReason.TIMEOUT)
  callStateFlowMutable.emit(CallState.ENDED)
}
