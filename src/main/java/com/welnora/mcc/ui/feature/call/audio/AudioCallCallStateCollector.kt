/*
 * Collects call-status states and reacts only to errors: an error ends the bound service's call as
 * a status-API failure and publishes ENDED on the view model's call-state flow, while success and
 * other states are ignored.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.RoomModel
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import kotlinx.coroutines.flow.FlowCollector

internal class AudioCallCallStateCollector(
  private val viewModel: AudioCallViewModel,
) : FlowCollector<UiState<*>> {
  suspend fun handleCallState(uiState: UiState<*>) {
    when (uiState) {
      is UiState.Success -> Unit
      is UiState.Error -> {
        viewModel.callService?.endCall(CallEndReason.STATUS_API_FAILED)
        // ENDED is emitted even when no service is bound and endCall was skipped.
        viewModel.callStateFlowMutable.emit(CallState.ENDED)
        log("CallingFlow-->", "INVALID_CALL")
      }
      else -> Unit
    }
  }

  override suspend fun emit(value: UiState<*>) {
    handleCallState(value)
  }
}
