package com.welnora.mcc.ui.feature.call.room

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.ui.feature.call.helper.RoomState
import kotlinx.coroutines.launch

private suspend fun UserAudioRoomActivity.handleRoomState(it: RoomState, state: Unit) {
    when (it) {
        RoomState.SELF_JOINED -> { binding.bottomLayout.visibility = View.GONE
            val glide = Glide.b(this)
            val requestManager = glide.e(this)
            requestManager.k(binding.extraIconView)
            binding.extraIconView.setImageDrawable(null)
            // Cancel any earlier room info request so only one runs at a time.
            pendingJob?.cancel()
            pendingJob = null
            pendingJob = lifecycleScope.launch { requestRoomInfo() }
            RingManager.mute(true)

            // Did join room
            scheduleParticipantExpiry()
            val currentUser = buildSelfUser()

            // The same status 17 join message is broadcast and also shown in the local thread.
            val joinRoomMessage = currentUser.copy(
                message = "Join the room", statusCode = "17"
            )
            viewModel.sendMessageToAll(
                buildChannelData().copy(user = joinRoomMessage, statusCode = "17")
            )
            threadAdapter.addMessage(joinRoomMessage)
        }
        // A server termination leaves the room; all other states are ignored.
        RoomState.TERMINATED -> { leaveRoom("Room terminated from jitsi server") }
        else -> {}
    }
}
