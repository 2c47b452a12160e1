package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.app.manager.PermissionManager
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.manager.CallNotificationManager

class AudioCallDeferredAction(
  private val activity: AudioCallActivity,
  private val action: Int,
) : () -> Unit {
  override fun invoke() {
    with(activity) {
      when (action) {
        // Ends a call that has not connected yet, with a reason that depends on whether this side
        // is the host.
        0 -> {
          val reason = if (safeStore.isInternalUser) CallEndReason.HOST_ENDED_BEFORE_CONNECTED else CallEndReason.USER_ENDED_BEFORE_CONNECTED
          callService?.endCall(reason)
          finish()
        }
        else -> {
          // Accept path. The intent is marked as an accept before the call UI is shown, and the service is
          // bound only after the audio permissions are granted.
          CallNotificationManager.cancelIncomingCallNotification(activity)
          RingManager.updateAudioRouting()
          intent.action = "ACTION_ACCEPT"
          showOutgoingCallUi()
          PermissionManager.requestPermissions(
            context = activity,
            permissions = PermissionManager.getAudioPermissions(),
            callback = AudioCallBindCallback(activity)
          )
        }
      }
    }
  }
}
