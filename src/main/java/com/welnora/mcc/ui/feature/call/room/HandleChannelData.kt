/*
 * Dispatches each channel event by its type code, updating the message thread adapter, the seat
 * users, mute and button state, and room membership. Only the pair's second element is read, and
 * type codes not listed are ignored. Events aimed at someone through toUniqueId act on the local
 * user only when it equals myUserId. Seat events compare against firstSeatUser and secondSeatUser,
 * which types 3 and 10 replace from hostInfo.
 */
package com.welnora.mcc.ui.feature.call.room

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.data.helper.NetworkUtils
import com.welnora.mcc.data.remote.domain.ChannelDataModel
import com.welnora.mcc.ui.helper.Util

internal suspend fun UserAudioRoomActivity.handleChannelData(pair: Pair<String, ChannelDataModel>) {
    val data = pair.second
    val adapter = threadAdapter
    when (data.type) {
        "1", "2", "17" -> data.user?.let { adapter.addUser(it) }
        "3" -> {
            // A join event without a user is dropped entirely, so the seats are not refreshed
            // either.
            val user = data.user ?: return
            user.message = "Join the game"
            adapter.addUser(user)
            // Seats are replaced from hostInfo before updateUserViews runs, so a null hostInfo
            // clears both seats.
            firstSeatUser = data.hostInfo?.femaleUser
            secondSeatUser = data.hostInfo?.maleUser
            updateUserViews()
            // When the joiner is the local user, hide the waitlist button, unmute both audio
            // paths, join the room by activity id (0 if missing) and cancel the pending expiry
            // job.
            if (user.uniqueId == myUserId) {
                binding.btnJoinWaitlist.visibility = View.GONE
                binding.btnOption.visibility = View.VISIBLE
                sendResultOnLeave = true
                shouldResumeVad = true
                RingManager.mute(false)
                audioRoomViewModel.jitsiRoomManager.setAudioMuted(false)
                audioRoomViewModel.joinRoom(room.roomActivityId ?: 0)
                roomExpiryJob?.cancel()
                // Only start VAD when not in picture-in-picture mode
                if (!isInPictureInPictureMode) {
                    vad?.start(lifecycleScope)
                }
            }
        }
        "5" -> {
            data.user?.let {
                adapter.addUser(it)
                playGiftAnimation()
            }
        }
        "6" -> {
            data.user?.let {
                adapter.addUser(it)
                val id = it.uniqueId
                when {
                    // A duration update restarts the timer of whichever seat holds this user; the
                    // first seat wins if both match, and users without a seat only get the thread
                    // entry.
                    id == firstSeatUser?.uniqueId -> startFirstSeatTimer(id, it.duration)
                    id == secondSeatUser?.uniqueId -> startSecondSeatTimer(id, it.duration)
                }
            }
        }
        "8" -> {
            // Action 1 means mute; any other value unmutes.
            val isMuted = data.action == 1
            val toUser = data.toUniqueId
            if (toUser == myUserId) {
                isMicMuted = isMuted
                // Mute is locked only when the room creator is the one muting, and an unmute
                // always clears the lock.
                isMuteLocked = data.senderUniqueId == room.creatorUniqueId && isMuted
                RingManager.mute(isMuted)
            }
            if (toUser == room.creatorUniqueId) {
                if (isMuted) {
                    binding.muteIcon.visibility = View.VISIBLE
                } else {
                    binding.muteIcon.visibility = View.GONE
                }
            }
            // Only the first matching seat's muted label changes.
            when (toUser) {
                firstSeatUser?.uniqueId -> {
                    binding.txtFemaleMuted.visibility =
                        if (isMuted) View.VISIBLE else View.GONE
                }
                secondSeatUser?.uniqueId -> {
                    binding.txtMaleMuted.visibility =
                        if (isMuted) View.VISIBLE else View.GONE
                }
            }
        }
        "10" -> {
            if (data.toUniqueId == myUserId) {
                log("UserAudioRoomActivityFlow", "RoomInfo Loaded.......")
                audioRoomViewModel.setHostStatus()
                eventFlow.tryEmit(data)
                val host = data.hostInfo?.host
                host?.participantId
                binding.muteIcon.visibility = if (host?.muted == true) View.VISIBLE else View.GONE
                binding.femaleNetRes.setImageResource(
                    NetworkUtils.getNetworkIconRes(
                        data.hostInfo?.host?.netQty ?: ""
                    )
                )
                firstSeatUser = data.hostInfo?.femaleUser
                secondSeatUser = data.hostInfo?.maleUser
                updateUserViews()
            }
        }
        "11" -> {
            entriesStopped = true
            binding.btnExtendTime.visibility = View.GONE
            Util.showToast(this@handleChannelData, "The host has stopped new entries.")
        }
        "12" -> {
            // The leaving user is handed to onUserLeft before the leave message is added to the
            // thread.
            onUserLeft(data.toUniqueId, "CHANNEL LEFT_ROOM")
            data.user?.let { adapter.addUser(it) }
        }
        "13" -> showUserSpeaking(data.senderUniqueId)

        // Another seated user's time is over: mark them as exited and free the seat
        "15" -> {
            // The local user's own time-over is not handled here; only a match against a seat
            // produces the exit entry.
            if (data.toUniqueId != myUserId) {
                val leavingId = data.toUniqueId
                if (leavingId == firstSeatUser?.uniqueId) {
                    // The exit entry is copied from the stored seat user before onUserLeft runs,
                    // so it keeps that user's details with only type and message overridden.
                    firstSeatUser?.copy(
                        type = "15",
                        message = "Exited from the game"
                    )?.let { adapter.addUser(it) }
                    onUserLeft(leavingId, "TIME_OVER")
                } else if (leavingId == secondSeatUser?.uniqueId) {
                    secondSeatUser?.copy(
                        type = "15",
                        message = "Exited from the game"
                    )?.let { adapter.addUser(it) }
                    onUserLeft(leavingId, "TIME_OVER")
                }
            }
        }

        "16" -> {
            if (data.toUniqueId == myUserId) {
                Util.showToast(this@handleChannelData, "Unable to join the room at this time")
                leaveRoom("Host rejected waitlist request")
            }
        }
        "18" -> {
            // The extension is offered only when the event is addressed to the local user and that
            // user currently holds a seat.
            if (data.toUniqueId == myUserId && myUserId in listOf(firstSeatUser?.uniqueId, secondSeatUser?.uniqueId)) {
                binding.btnExtendTime.visibility = View.VISIBLE
                binding.extendTimeMessage.visibility = View.GONE
                audioRoomViewModel.deductCredit(room.id, "6")
            }
        }
    }
}
