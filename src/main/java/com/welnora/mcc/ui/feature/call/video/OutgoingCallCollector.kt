/*
 * Handles each state emitted while a video call is being initiated. On success it adds the name
 * and image from the outgoing payload to the returned call data, starts the call in the call
 * service, joins the room in a separate coroutine, records the call as a video call and starts a
 * ring timeout. On error it ends the call as an init failure and shows the message. Other states
 * are ignored.
 */
package com.welnora.mcc.ui.feature.call.video

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.data.remote.domain.CallPayloadOut
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallType
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.util.CallMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OutgoingCallCollector(
    private val viewModel: VideoCallViewModel,
    private val payload: CallPayloadOut
) : FlowCollector<UiState<*>> {
    override suspend fun emit(value: UiState<*>) {
        handleState(value)
    }

    private suspend fun handleState(state: UiState<*>) {
        when (state) {

            is UiState.Success<*> -> {
                // Throws ClassCastException if the success data is not CallPayloadData.
                val data = state.data as CallPayloadData
                data.bPartyImageUrl = payload.image
                data.name = payload.name
                viewModel.callService?.startCall(data, CallType.OUTGOING)
                viewModel.mutableErrors.emit(true)
                val roomName = data.roomName
                // Launched apart so token loading and joining do not hold up the rest of this
                // handler.
                viewModel.viewModelScope.launch {
                    viewModel.loadTokenAndJoinCall(roomName)
                }
                CallStateManager.setCallState(data.callId, CallMode.VIDEO_CALL)
                data.let { data ->
                    val json = Gson().toJson(data, CallPayloadData::class.java).orEmpty()

                    log("CallingFlow", "VideoCall started: $json")
                    // Cancelling the previous job first keeps only one ring timeout pending.
                    viewModel.callJob?.cancel()
                    // The ringing time is in seconds and falls back to 30 when it is missing, so
                    // 30 becomes 30000 ms below.
                    val ringTimeout = viewModel.safeStore.getAppSettings()?.outCallRingingTimeInSeconds ?: 30
                    viewModel.callJob = viewModel.viewModelScope.launch {
                        viewModel.runRingTimeout(ringTimeout.toLong() * 1000)
                    }
                }
            }

            is UiState.Error -> {
                AppUtils.logMessage("OUTGOING_CALL_FAILED: ", state.message, "CallingFlow-->")
                // The reason text is the API error prefixed with "api: initiate=".
                viewModel.callService?.endCall(
                    CallEndReason.INIT_FAILED,
                    "api: initiate=${state.message}"
                )
                viewModel.sendEvent(UiEvent.ShowError(state.message))
            }

            else -> Unit
        }
    }
}
