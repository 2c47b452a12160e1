/*
 * Reacts to one incoming channel event for the audio room by branching on the event's type string,
 * and ignores any type not listed here. The event handlers share the activity's state: the request
 * and room adapters, the two seat users, the coin total and a single mediaPlayer field. Each alert
 * sound replaces whatever that field was playing. Seat-related events only take effect when the
 * sender or target id matches femaleSeatUser or maleSeatUser, so those fields must be set before
 * such events arrive. Type "9" replies with a type "10" message, and type "18" replies once the
 * host accepts a dialog.
 */
package com.welnora.mcc.ui.feature.call.room

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.media.MediaPlayer
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.animation.doOnEnd
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.ChannelDataModel
import com.welnora.mcc.data.remote.domain.HostInfo
import com.welnora.mcc.data.remote.domain.HostUser
import com.welnora.mcc.data.helper.NetworkUtils
import com.welnora.mcc.ui.feature.call.dialog.RequestExtendRoomTimeDialog
import com.welnora.mcc.ui.helper.Util

/**
 * Handles a channel event received for the audio room, dispatching on the event type code.
 */
internal suspend fun MyAudioRoomActivity.handleRoomEvent(pair: Pair<String, ChannelDataModel>) {
    val requestListAdapter = requestAdapter
    val roomListAdapter = threadAdapter
    val channelData = pair.second
    when (channelData.type) {
        // A listener asks to join: play the alert and add them to the request list once
        "1" -> {
            // Events without a user object are dropped silently, here and in every other branch
            // that uses let on channelData.user.
            channelData.user?.let { requestUser ->
                mediaPlayer?.release()
                mediaPlayer = null
                val player = MediaPlayer.create(this@handleRoomEvent, R.raw.request_join_room_alert)
                player.setOnCompletionListener { mp ->
                    mp.release()
                    // A newer alert may have replaced this one, so the field is cleared only if it
                    // still points at the finished player.
                    if (mediaPlayer == mp) {
                        mediaPlayer = null
                    }
                }
                player.start()
                mediaPlayer = player
                // The adapter gets a fresh list, never its own current list. A duplicate request
                // (same uniqueId) still plays the alert but leaves the list unchanged. For
                // example, a list of [A, B] and a second request from B stays [A, B].
                val currentList = requestListAdapter.latestList.toMutableList()
                val userExists = currentList.any { it.uniqueId == requestUser.uniqueId }
                if (!userExists) {
                    currentList.add(requestUser)
                    requestListAdapter.submitList(currentList.toList())
                }
            }
        }

        "2" -> {
            // An approved listener moves from the request list to the room list.
            channelData.user?.let { approvedUser ->
                requestListAdapter.removeUser(approvedUser)
                roomListAdapter.addUser(approvedUser)
            }
        }

        // A gift was received: update the totals and animate the gift icon
        "5" -> {
            channelData.user?.let { giftInfo ->
                roomPrice = roomPrice.plus(giftInfo.gift)
                // coinsEarned counts gift events, not coin value. With roomPrice 40 and a gift of
                // 10, roomPrice becomes 50 and coinsEarned rises by one.
                coinsEarned++
                binding.txtRoomCoin.text = roomPrice.toString()
                binding.txtRoomCoin.apply {
                    // The label pulse (scale 1 to 1.2 to 1 over 2000 ms) starts 2100 ms later.
                    // That falls inside the icon's zoom-out, which runs from 1800 ms to 2300 ms of
                    // its 1300 + 500 + 500 ms sequence.
                    postDelayed({
                        ObjectAnimator.ofPropertyValuesHolder(
                            this,
                            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f),
                            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f)
                        ).apply {
                            duration = 2000
                            start()
                        }
                    }, 2100)
                }

                val giftImageView = ImageView(this@handleRoomEvent).apply {
                    setImageResource(R.drawable.ic_room_gift)
                    // The size is 100 by 100 pixels, and the icon is centered horizontally in
                    // flyView.
                    layoutParams = FrameLayout.LayoutParams(100, 100).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }
                binding.flyView.addView(giftImageView)
                val screenHeight = resources.displayMetrics.heightPixels.toFloat()
                // The icon is pushed a full display height down before any animation runs, so it
                // never shows at its layout position.
                giftImageView.translationY = screenHeight
                val giftStartY = screenHeight
                // The flight ends at a translationY equal to the coin label's top edge, measured
                // within the label's own parent.
                val giftEndY = binding.txtRoomCoin.top.toFloat()
                val giftMoveAnim = ObjectAnimator.ofFloat(
                    giftImageView,
                    "translationY",
                    giftStartY,
                    giftEndY
                ).apply {
                    duration = 1300
                }
                // With one target value, the zoom starts from the icon's current scale of 1 and
                // grows it to 1.5.
                val zoomInAnim = ObjectAnimator.ofPropertyValuesHolder(
                    giftImageView,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1.5f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.5f)
                ).apply {
                    duration = 500
                }

                val zoomOutAnim = ObjectAnimator.ofPropertyValuesHolder(
                    giftImageView,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f)
                ).apply {
                    duration = 500
                }


                AnimatorSet().apply {
                    playSequentially(
                        giftMoveAnim,
                        zoomInAnim,
                        zoomOutAnim,
                    )
                    // The icon has shrunk away by now; each gift adds a new one.
                    doOnEnd { binding.flyView.removeView(giftImageView) }
                }.start()
                // The entry is tagged with the event type before it goes into the room list, as
                // type "6" entries are.
                giftInfo.type = "5"
                roomListAdapter.addUser(giftInfo)
                // Same single-player pattern as the join alert: the old sound is released before
                // the gift tone starts.
                mediaPlayer?.release()
                mediaPlayer = null
                val player = MediaPlayer.create(
                    this@handleRoomEvent,
                    R.raw.gift_tone
                )
                player.setOnCompletionListener { mp ->
                    mp.release()
                    if (mediaPlayer == mp) {
                        mediaPlayer = null
                    }
                }
                player.start()
                mediaPlayer = player
                Util.showToast(
                    this@handleRoomEvent,
                    "\ud83d\udc96 Received gift from ${giftInfo.name} \ud83e\udd70"
                )

            }
        }

        // A user may speak: start the timer of the seat they occupy
        "6" -> {
            channelData.user?.let { approvedUser ->
                approvedUser.type = "6"
                roomListAdapter.addUser(approvedUser)
                val approvedUniqueId = approvedUser.uniqueId
                // The female seat is checked first, so its host timer wins if both seats hold the
                // same id. A user on neither seat is only added to the list.
                when (approvedUniqueId) {
                    femaleSeatUser?.uniqueId -> {
                        startHostTimer(approvedUser.uniqueId, approvedUser.duration)
                    }

                    maleSeatUser?.uniqueId -> {
                        startGuestTimer(approvedUser.uniqueId, approvedUser.duration)
                    }
                }
            }
        }

        // Mic state of a seated user changed; action 1 means muted
        "8" -> {
            val uniqueId = channelData.senderUniqueId
            // Any action other than 1, including a missing one, counts as unmuted.
            val isMuted = channelData.action == 1
            val shouldMute = isMuted == true
            val imageRes = if (shouldMute) R.drawable.ic_mic_off else R.drawable.ic_mic
            // The tag stores the mute state as "1" or "0". The type "9" branch reads it back.
            val tag = if (shouldMute) "1" else "0"
            when (uniqueId) {
                femaleSeatUser?.uniqueId -> {
                    binding.femaleMic.apply {
                        setImageResource(imageRes)
                        this.tag = tag
                    }
                }

                maleSeatUser?.uniqueId -> {
                    binding.maleMic.apply {
                        setImageResource(imageRes)
                        this.tag = tag
                    }
                }
            }

        }

        // Reply to the user with the current seat state (event type "10")
        "9" -> {
            channelData.user?.let {
                // These assignments write onto the seat objects themselves, so the mute flags and
                // start times stay on femaleSeatUser and maleSeatUser after the reply is sent.
                // Inside also, the receiver is still the seat user, so muted and duration belong
                // to the seat, not to the asking user.
                femaleSeatUser?.apply {
                    it.also {
                        muted = binding.femaleMic.tag == "1"
                        duration = hostStartMillis
                    }
                }
                maleSeatUser?.apply {
                    muted = binding.maleMic.tag == "1"
                    duration = guestStartMillis
                }
                // The host's current network quality is sent along in the reply.
                val signal = NetworkUtils.getNetworkQuality(this@handleRoomEvent)
                val hostInfo = HostInfo(
                    host = femaleSeatUser,
                    guest = maleSeatUser,
                    hostUser = HostUser(
                        uniqueId = localUid,
                        participantId = pendingRoomTitle,
                        userName = currentProfile?.userName ?: "",
                        netQty = signal,
                        muted = hasJoined
                    )
                )
                // The reply is type "10", addressed through toUniqueId to the asking user, and
                // carries both seats plus the host's status.
                val channelData = buildChannelData()
                    .copy(
                        toUniqueId = it.uniqueId, type = "10", user = it, hostInfo = hostInfo
                    )
                roomViewModel.sendMessageToAll(channelData)
            }
        }

        // A user is taken off a seat by the host
        "12" -> {
            // This reads the seats before removeUserFromSeat below. If the target id holds either
            // seat, the requesting user's room activity is closed through presenceManager with the
            // reason "Host Ended".
            channelData.user?.let { requestuser ->

                if (femaleSeatUser?.uniqueId == channelData.toUniqueId ||
                    maleSeatUser?.uniqueId == channelData.toUniqueId
                ) {
                    presenceManager.roomLeft(requestuser.roomActivityId, requestuser.userId, "Host Ended")
                }
                requestListAdapter.removeUser(requestuser)
                roomListAdapter.addUser(requestuser)
            }
            // This step runs even when the event carries no user object. The seat is cleared only
            // if toUniqueId matches a seated user.
            val userId = channelData.toUniqueId
            listOfNotNull(femaleSeatUser, maleSeatUser).find { it.uniqueId == userId }?.let {
                removeUserFromSeat(userId, false)
            }
        }


        "13" -> {
            val userId = channelData.senderUniqueId
            // The speaking indicator is shown for the sender, whatever seat they hold.
            showSpeakingIndicator(userId)
        }

        "17" -> {
            // The user is only added to the room list; no seat or sound changes.
            channelData.user?.let { user ->
                roomListAdapter.addUser(user)
            }
        }

        // A user asks to extend the room time
        "18" -> {
            channelData.user?.let { user ->
                mediaPlayer?.release()
                mediaPlayer = null
                // Same single-player alert pattern as in types "1" and "5".
                val player = MediaPlayer.create(this@handleRoomEvent, R.raw.extend_time_alert)
                player.setOnCompletionListener { mp ->
                    mp.release()
                    if (mediaPlayer == mp) {
                        mediaPlayer = null
                    }
                }
                player.start()
                mediaPlayer = player

                // Accepting answers the asking user with type "18", which extends their seat time.
                RequestExtendRoomTimeDialog(user) {
                    // Declining or dismissing the dialog sends nothing. The fragment tag only
                    // names the dialog in supportFragmentManager.
                    roomViewModel.sendMessageToAll(buildChannelData().copy(toUniqueId = user.uniqueId, type = "18"))
                }.show(supportFragmentManager, "RequestExtendTimeRoomDialog")

            }
        }

    }
}
