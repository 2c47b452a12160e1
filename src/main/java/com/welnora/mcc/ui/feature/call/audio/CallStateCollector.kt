/*
 * Turns each distinct call state into view model side effects. The state is republished to the
 * view model's call state flow first. A self-join then starts either a ringing direct call or a
 * room join, connecting starts the call timer, and ending closes the service. The view model's
 * shared callService, ringTimeoutJob, room and callPayload fields are read and changed here.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.ui.feature.call.helper.AudioCallServiceState
import com.welnora.mcc.ui.feature.call.helper.CallState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class CallStateCollector(
    private val viewModel: AudioCallViewModel, private val serviceState: StateFlow<AudioCallServiceState>
) : FlowCollector<CallState> {
    override suspend fun emit(value: CallState) {
        with(viewModel) {
            // Republished before the branches below, so observers get SELF_JOINED ahead of any
            // CONNECTED emitted right after it.
            callStateFlowMutable.emit(value)

            when (value) {
                CallState.SELF_JOINED -> {
                    // A positive callId takes the direct call path, and zero or less takes the
                    // room path.
                    if (serviceState.value.callId > 0) {
                        callService?.playOutgoingRing()

                        callPayload?.let {
                            callerConnected(it)
                        }
                    } else {
                        room?.let {
                            randomCallerConnected(it.roomId)
                            // An isNew of 0 skips ringing, so this runs the same steps as
                            // CONNECTED and then emits it.
                            if (it.isNew == 0) {
                                ringTimeoutJob?.cancel()
                                callService?.startCallTimer()
                                callStateFlowMutable.emit(CallState.CONNECTED)
                            }
                        }
                    }
                }

                CallState.CONNECTED -> {
                    ringTimeoutJob?.cancel()
                    callService?.startCallTimer()
                }

                CallState.ENDED -> {
                    callService?.endCall(serviceState.value.endCallReason, null)
                    // Cleared so that later states handled here act on no service.
                    callService = null
                }

                else -> Unit
            }
        }
    }
}
