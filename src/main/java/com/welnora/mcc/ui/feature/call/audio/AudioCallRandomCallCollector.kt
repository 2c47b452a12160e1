/*
 * Handles the room-creation result for an outgoing audio call. On success it stores the room on
 * the view model, starts the ring timeout and the outgoing ring, records the room id in the Jitsi
 * state and in CallStateManager, then starts the Jitsi call with the room URL and name. On error
 * it ends the call as an init failure, including the API message, and shows that message to the
 * user.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.RoomModel
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallType
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.util.CallMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import org.jitsi.meet.sdk.JitsiMeetView

internal class AudioCallRandomCallCollector(
  private val viewModel: AudioCallViewModel,
  private val jitsiMeetView: JitsiMeetView,
) : FlowCollector<UiState<RoomModel>> {
  override suspend fun emit(response: UiState<RoomModel>) {
    when (response) {
      is UiState.Success -> {
        viewModel.callPayload = null
        viewModel.room = response.data
        AudioCallViewModel.startRingTimeout(viewModel)
        viewModel.callService?.playOutgoingRing()
        // The triple carries the room URL, the room name and a literal 0 in the third slot.
        val parameters = Triple(
          first = response.data.roomUrl,
          second = response.data.roomName,
          third = 0
        )
        val roomId = response.data.roomId
        viewModel.callService?.jitsiManager?.mutableState?.update { it.copy(roomId = roomId) }
        // The room id doubles as the call id registered with CallStateManager.
        val callId = response.data.roomId
        CallStateManager.setCallState(callId, CallMode.AUDIO_CALL)
        // Start the Jitsi call
        viewModel.callService?.startJitsiCall(
          callType = CallType.OUTGOING,
          meetView = jitsiMeetView,
          data = parameters
        )
      }
      is UiState.Error -> {
        viewModel.callService?.endCall(CallEndReason.INIT_FAILED, "api: initiate=${response.message}")
        viewModel.sendEvent(UiEvent.ShowError(response.message))
      }
      else -> Unit
    }
  }
}
