/*
 * Runs one of two entry choices for an incoming video call: action 0 accepts it, and any other
 * value declines it before connection. Accepting parses the payload extra, starts the service call
 * if no engine exists yet, records the call state, fetches a token to join the room and shows the
 * call screen.
 */
package com.welnora.mcc.ui.feature.call.video

import com.google.gson.Gson
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallType
import com.welnora.mcc.ui.feature.call.manager.CallNotificationManager
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.util.CallMode

class VideoCallEntryAction(
    private val activity: VideoCallActivity,
    private val actionId: Int
) : () -> Unit {
    override operator fun invoke() {
        when (actionId) {
            0 -> {
                CallNotificationManager.cancelIncomingCallNotification(activity)
                val payloadJson = activity.intent.getStringExtra("payload")
                // runCatching turns malformed JSON into null, so a bad or blank payload leaves the
                // screen unchanged once the notification has been cancelled.
                val callPayloadData = runCatching {
                    if (payloadJson?.isNotBlank() == true) {
                        Gson().fromJson(payloadJson, CallPayloadData::class.java)
                    } else {
                        null
                    }
                }.getOrNull()
                if (callPayloadData != null) {
                    val callService = activity.viewModel.callService
                    // startCall is skipped when an engine already exists, so accepting does not
                    // restart a running call; it is also skipped when callService is null.
                    if (callService?.rtcManager?.engine == null) {
                        callService?.startCall(
                            callPayloadData,
                            CallType.INCOMING
                        )
                    }
                    CallStateManager.setCallState(
                        callPayloadData.callId,
                        CallMode.VIDEO_CALL
                    )
                    val roomName = callPayloadData.roomName
                    activity.viewModel.loadTokenAndJoinCall(roomName)
                    activity.showCallScreen()
                }
            }
            else -> {
                val reason = if (activity.safeStore.isInternalUser()) {
                    CallEndReason.HOST_ENDED_BEFORE_CONNECTED
                } else {
                    CallEndReason.USER_ENDED_BEFORE_CONNECTED
                }
                activity.callService?.endCall(reason, null)
                activity.finish()
            }
        }
    }
}
