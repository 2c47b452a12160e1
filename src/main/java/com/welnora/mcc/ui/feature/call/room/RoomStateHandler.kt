package com.welnora.mcc.ui.feature.call.room

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welnora.mcc.ui.feature.call.helper.RoomState

/**
 * State handler for RoomState transitions coming from the room flow.
 *
 * Handles:
 * - SELF_JOINED : start VAD detection and report the room as connected.
 * - PARTICIPANT_JOINED : show the camera image.
 * - TERMINATED : end the room.
 */
class RoomStateHandler(private val activity: MyAudioRoomActivity) {
    operator fun invoke(state: RoomState) {
        // Any other state is ignored.
        when (state) {
            RoomState.SELF_JOINED -> {
                activity.isInRoom = true
                // Skipped when webRtcVad is null; start receives the activity's lifecycleScope.
                activity.webRtcVad?.start(activity.lifecycleScope)
                // Without a host room nothing is reported, though isInRoom is already true.
                activity.hostRoom?.let {
                    activity.roomViewModel.roomConnected(it.id)
                }
            }

            RoomState.PARTICIPANT_JOINED -> {
                activity.binding.remoteMic.visibility = View.VISIBLE
            }

            RoomState.TERMINATED -> {
                activity.endRoom(0)
            }

            else -> {}
        }
    }
}
