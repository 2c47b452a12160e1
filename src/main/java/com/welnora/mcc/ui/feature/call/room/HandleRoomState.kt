/*
 * Reacts to room state changes. On SELF_JOINED it hides the welcome page, clears the progress
 * image, restarts the room-info request, mutes RingManager, schedules participant expiry and
 * announces the join. On TERMINATED it leaves the room, and it ignores every other state.
 */
package com.welnora.mcc.ui.feature.call.room

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.ui.feature.call.helper.RoomState
import kotlinx.coroutines.launch

internal suspend fun UserAudioRoomActivity.handleRoomState(it: RoomState, state: Unit) {
    when (it) {
        RoomState.SELF_JOINED -> { binding.welcomePageView.visibility = View.GONE
            val requestManager = Glide.with(this)
            // Clearing the Glide request first stops a pending load from filling the progress view
            // again after it is emptied.
            requestManager.clear(binding.progress)
            binding.progress.setImageDrawable(null)
            // Cancelling before relaunching means a repeated SELF_JOINED leaves no earlier
            // requestRoomInfo job from this path running.
            pendingJob?.cancel()
            pendingJob = null
            pendingJob = lifecycleScope.launch { requestRoomInfo() }
            RingManager.mute(true)

            // Did join room
            scheduleParticipantExpiry()
            val currentUser = buildSelfUser()

            // The one copied message with type "17" is broadcast and also added to the local
            // threadAdapter.
            val joinRoomMessage = currentUser.copy(
                message = "Join the room", type = "17"
            )
            audioRoomViewModel.sendMessageToAll(
                buildChannelData().copy(user = joinRoomMessage, type = "17")
            )
            threadAdapter.addUser(joinRoomMessage)
        }
        RoomState.TERMINATED -> { leaveRoom("Room terminated from jitsi server") }
        else -> {}
    }
}
