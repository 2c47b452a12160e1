/*
 * Tells the call repository that the room given by roomId has connected, and watches the resulting
 * state flow. Only an error state triggers work: the call service ends the call as not connected,
 * and the message is shown to the UI. Success and other states are ignored.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.feature.call.helper.CallEndReason

class RandomCallerConnectedJob(
    private val viewModel: AudioCallViewModel,
    private val roomId: Int
) {
    suspend fun run() {
        // The room id is sent as a string under the key roomId.
        viewModel.callRepository
            .connected(mapOf("roomId" to roomId.toString()))
            .collect { uiState ->
                when (uiState) {
                    is UiState.Success -> { /* no-op */ }

                    is UiState.Error -> {
                        log("CallingFlow-->","roomId: $roomId")
                        // End the call
                      viewModel.callService?.endCall(
                            CallEndReason.NOT_CONNECTED,
                            "api: room-connected=${uiState.message}"
                        )
                        // Show error
                        viewModel.sendEvent(UiEvent.ShowError(uiState.message))
                    }
                    else -> Unit
                }

            }
    }
}
