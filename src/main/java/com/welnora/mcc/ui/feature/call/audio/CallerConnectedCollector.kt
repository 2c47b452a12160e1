/*
 * Handles the result of the caller-connected API. Loading and success states are ignored. On an
 * error it ends the bound call with NOT_CONNECTED, passes the API message as the detail, and then
 * sends an error event to the screen.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for caller connected state
 */
@Suppress("ktlint")
internal class CallerConnectedCollector(
    private val viewModel: AudioCallViewModel,
) : FlowCollector<UiState<*>> {

    override suspend fun emit(value: UiState<*>) {
        when (value) {
            is UiState.Loading -> Unit
            is UiState.Success -> Unit
            is UiState.Error -> {
                // If caller-connected api failed, then end this call
                viewModel.callService?.endCall(
                    CallEndReason.NOT_CONNECTED,
                    "api: caller-connected=${value.message}"
                )
                // The error is shown even when no service is bound, because endCall above is
                // skipped on a null service.
                viewModel.sendEvent(UiEvent.ShowError(value.message))
            }
        }
    }
}
