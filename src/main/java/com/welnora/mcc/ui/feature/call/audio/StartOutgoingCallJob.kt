/*
 * Starts an outgoing audio call by asking the call repository to initiate a call to the payload's
 * uniqueId. On success it merges the callee details into the returned call data and stores it on
 * the view model. It then starts the ring timeout, joins the Jitsi room and records the call as an
 * audio call. On failure it logs the message, ends the call as an init failure and shows the error
 * to the UI.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.data.remote.domain.CallPayloadOut
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallType
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.util.CallMode
import org.jitsi.meet.sdk.JitsiMeetView

class StartOutgoingCallJob(
    private val viewModel: AudioCallViewModel,
    private val payload: CallPayloadOut,
    private val view: JitsiMeetView
) {
    suspend fun run() {
        viewModel.callRepository
            .initiateCall(payload.uniqueId, "Call")
            .collect { uiState ->
                if (uiState is UiState.Success<*>) {

                    // Any previously held room is cleared before the new call's data is stored.
                    viewModel.room = null;

                    // The callee id, image and names are overwritten with the values from the
                    // outgoing payload.
                    val response = uiState.data as CallPayloadData
                    response.uniqueId = payload.uniqueId
                    response.bPartyImageUrl = payload.image
                    response.userName = payload.userName
                    response.name = payload.name
                    viewModel.callPayload = response;

                    AudioCallViewModel.startRingTimeout(viewModel)

                    // The Jitsi call takes the base URL, room name and call id, in that order.
                    val jitsiPayload = Triple(
                        response.baseUrl,
                        response.roomName,
                        response.callId
                    )

                    viewModel.callService?.startJitsiCall(CallType.OUTGOING, view, jitsiPayload)
                    CallStateManager.setCallState(response.callId, CallMode.AUDIO_CALL)

                } else if (uiState is UiState.Error) {

                    AppUtils.logMessage(
                        "OUTGOING_CALL_FAILED: ",
                        uiState.message,"CallingFlow-->"
                    )

                    // End the call
                    viewModel.callService?.endCall(
                        CallEndReason.INIT_FAILED,
                        null
                    )
                    // Show error
                    viewModel.sendEvent(UiEvent.ShowError(uiState.message))
                }
            }
    }
}
