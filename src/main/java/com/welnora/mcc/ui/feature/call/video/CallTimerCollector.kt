/*
 * Turns each connected-state tick into an mm:ss duration on the view model. It ends the call when
 * the view model flags low credits. Otherwise it requests a credit deduction each minute for
 * outgoing calls and a periodic validation for incoming ones.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.app.helper.log
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import com.welnora.mcc.ui.feature.call.helper.CallType
import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState
import kotlinx.coroutines.flow.FlowCollector

internal class CallTimerCollector(
    private val viewModel: VideoCallViewModel,
    private val validateIntervalSeconds: Int
) : FlowCollector<VideoCallServiceState> {

    override suspend fun emit(state: VideoCallServiceState) {
        val seconds = state.seconds
        // Negative seconds are skipped, so no display or billing step runs for them.
        if (seconds < 0) return

        val minutes = seconds / 60
        val secs = seconds % 60
        // Example: 125 seconds gives 2 and 5, shown as 02:05.
        viewModel._callDuration.emit(String.format("%02d:%02d", minutes, secs))

        if (viewModel.lowCredits == 1) {
            val svc = viewModel.callService
            svc?.endCall(CallEndReason.LOW_CREDIT, null)
            viewModel.mutableCallState.emit(CallState.ENDED)
            log("CallingFlow-->", "LOW_CREDIT")
            return
        }

        // Fires at 0, 60, 120 seconds and so on, and only for outgoing calls.
        if (seconds % 60 == 0 && state.callType == CallType.OUTGOING) {
            val callId = state.payload!!.callId
            viewModel.deductCredit(callId)
        }

        if (seconds > 0 && seconds % validateIntervalSeconds == 0 && state.callType == CallType.INCOMING) {
            val callId = state.payload!!.callId
            viewModel.validateRunningCall(callId)
        }
    }
}
