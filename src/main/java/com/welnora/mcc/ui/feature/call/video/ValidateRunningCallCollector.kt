/*
 * Ends the call when the call-status lookup fails. The service ends it with STATUS_API_FAILED, the
 * call state moves to ENDED and the error is logged. Success and other states leave the call
 * running.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import kotlinx.coroutines.flow.FlowCollector

class ValidateRunningCallCollector(
    private val viewModel: VideoCallViewModel
) : FlowCollector<UiState<*>> {
    override suspend fun emit(value: UiState<*>) {
        handleState(value)
    }

    private suspend fun handleState(state: UiState<*>) {
        when (state) {
            is UiState.Error -> {
                viewModel.callService?.endCall(
                    CallEndReason.STATUS_API_FAILED,
                    null
                )
                // Emitted even when callService is null, so observers still see the call end.
                viewModel.mutableCallState.emit(CallState.ENDED)
                AppUtils.logMessage("STATUS_API_FAILED: ", state.message, "CallingFlow-->")
            }

            else -> Unit
        }
    }
}
