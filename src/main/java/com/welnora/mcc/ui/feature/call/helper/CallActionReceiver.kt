/*
 * Handles notification action intents. Reject calls cancelIncomingCallNotification and, only for a
 * positive callId extra, passes REJECTED to presenceManager.endCall and then to
 * CallStateManager.endCall. Timeout does both with TIMEOUT. A swiped notification leads to
 * showRoomCallNotification with id 3 and null room ids, but only when isRoomCall returns true.
 */
package com.welnora.mcc.ui.feature.call.helper

import android.content.Context
import android.content.Intent
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.ui.feature.call.manager.CallNotificationManager
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CallActionReceiver : Hilt_CallActionReceiver() {
    @Inject
    lateinit var presenceManager: PresenceManager

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects presenceManager in onReceive, so this call must stay before
        // any use of it.
        super.onReceive(context, intent)
        when (intent.action) {
            "ACTION_REJECT" -> {
                CallNotificationManager.cancelIncomingCallNotification(
                    context
                )
                // A missing extra yields 0, which skips both endCall calls.
                val incomingCallId = intent.getIntExtra("callId", 0)
                if (incomingCallId > 0) {
                    presenceManager.endCall(
                        callId = incomingCallId,
                        reason = CallEndReason.REJECTED,
                        additionalInfo = null,
                    )
                    CallStateManager.endCall(CallEndReason.REJECTED)
                }
            }

            "ACTION_TIMEOUT " -> {
                // No positive check here, so a missing extra reaches endCall as 0.
                val callId = intent.getIntExtra("callId", 0)
                presenceManager.endCall(
                    callId = callId,
                    reason = CallEndReason.TIMEOUT,
                    additionalInfo = null,
                )
                CallStateManager.endCall(CallEndReason.TIMEOUT)
            }

            "ACTION_SWIPE_NOTIFICATION" -> {
               if(CallStateManager.isRoomCall()){
                   CallNotificationManager.showRoomCallNotification(notificationId = 3, myRoomId = null, roomId = null)
               }
            }
        }
    }
}
