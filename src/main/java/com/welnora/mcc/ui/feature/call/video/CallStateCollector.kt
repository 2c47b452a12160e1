/*
 * Turns each distinct call state delivered by observeCallState into view-model side effects. Every
 * state is republished first. SELF_JOINED on an outgoing call passes the payload to
 * callerConnected. CONNECTED restarts the call timer in the service's own lifecycle scope. ENDED
 * ends the call and drops the view model's reference to the service.
 */
package com.welnora.mcc.ui.feature.call.video

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import com.welnora.mcc.ui.feature.call.helper.CallType
import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CallStateCollector(
    private val viewModel: VideoCallViewModel,
    private val stateFlow: StateFlow<VideoCallServiceState>
) : FlowCollector<CallState> {

    override suspend fun emit(value: CallState) {
        handleState(value)
    }

    private suspend fun handleState(state: CallState) {
        // This is republished before any branch runs, so observers see the new state even when its
        // side effects are skipped.
        viewModel.mutableCallState.emit(state)
        when (state) {
            CallState.SELF_JOINED -> {
                val s = stateFlow.value
                val payload= s.payload
                if (s.callType == CallType.OUTGOING) {
                    if (payload != null) {
                        // It is launched separately so this suspend call does not hold up
                        // collection of the next state.
                        viewModel.viewModelScope.launch {
                            viewModel.callerConnected(payload)
                        }
                    }

                    AppUtils.logMessage(
                        "SELF_JOINED: ",
                        payload?.let { Gson().toJson(it, CallPayloadData::class.java) ?: "" }, "CallingFlow-->"
                    )
                }
            }

            CallState.CONNECTED -> {

                // Call accepted
                viewModel.callJob?.cancel()
                val service = viewModel.callService
                service?.timerJob?.cancel()

                // The old timer is cancelled first, so at most one timer job per service stays
                // stored. With no service, the safe-call assignment does nothing.
                service?.timerJob = service?.let { vcs ->
                    vcs.lifecycleScope.launch(Dispatchers.IO) {
                        runCallTimer(vcs)
                    }
                }
            }

            CallState.ENDED -> {

                viewModel.callService?.endCall(
                    reason = CallEndReason.LEFT_ROOM,
                    message = if (VideoCallService.isRunning) null else null
                )
                // This is cleared after endCall, so a later CONNECTED has no service to start a
                // timer on.
                viewModel.callService = null
            }

            else -> {}
        }
    }
}
