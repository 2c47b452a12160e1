package com.welnora.mcc.ui.feature.call.room

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.helper.NetworkUtils
import com.welnora.mcc.data.remote.domain.AudRoomUser
import com.welnora.mcc.data.remote.domain.HostInfo
import com.welnora.mcc.data.remote.domain.HostUser
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.feature.chat.FriendTempRequest
import com.welnora.mcc.ui.helper.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * One callback type serves several room events. actionId picks the branch and fixes the type of
 * value: 0 and 6 take an AudRoomUser, 1 and 2 a Boolean, 3 and 4 elapsed milliseconds as a Long, 5
 * an OnBackPressedCallback, and anything else an Int index. A value of the wrong type throws
 * ClassCastException at the cast.
 */
class RoomActionFunction(
    private val activity: MyAudioRoomActivity,
    private val actionId: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (actionId) {
            0 -> {
                val newUser = value as AudRoomUser

                // The setting is in seconds and is converted to ms. Without settings, 5 * 60 = 300
                // s gives 300000 ms. For a user who gets a seat, this value is replaced further
                // down by the running timer value.
                newUser.duration = (activity.safeStore.getAppSettings()?.participantRoomExpirySeconds
                    ?: 5 * 60) * 1000L

                val femaleAlreadyOccupied = activity.femaleSeatUser
                val maleAlreadyOccupied = activity.maleSeatUser

                // The full-room check runs first, so a duplicate request against a full room
                // reports "full", not "duplicate".
                if (femaleAlreadyOccupied != null && maleAlreadyOccupied != null) {
                    BaseActivity.showError(
                        activity,
                        "The room is already full. You cannot accept new participants."
                    )
                } else if (femaleAlreadyOccupied?.uniqueId == newUser.uniqueId ||
                    maleAlreadyOccupied?.uniqueId == newUser.uniqueId
                ) {
                    BaseActivity.showError(
                        activity,
                        "Duplicate request: this user is already in the game session."
                    )
                } else {
                    activity.roomType = 0
                    activity.binding.buttonLeave.visibility = View.GONE
                    activity.binding.buttonJoin.visibility = View.VISIBLE
                    activity.binding.textFooter.visibility = View.INVISIBLE

                    val levelImageId =
                        if (newUser.gender.lowercase(Locale.ROOT) == "female") R.drawable.ic_female_new2 else R.drawable.ic_male_2_new

                    val avatarImageId =
                        if (newUser.gender.lowercase(Locale.ROOT) == "female") R.drawable.ic_female else R.drawable.ic_male

                    var joinedImageUrl: Any = newUser.image

                    if (newUser.image.isEmpty()) {
                        joinedImageUrl = avatarImageId
                    }

                    // The request is listed before any seat is chosen.
                    activity.requestAdapter.addItem(newUser)

                    // Seats fill in a fixed order, the female seat first, whatever the user's
                    // gender. Gender only picks the icons.
                    if (activity.femaleSeatUser == null) {
                        activity.femaleSeatUser = newUser
                        activity.participantCount++
                        activity.binding.imageShare.setImageResource(R.drawable.ic_mic)
                        activity.binding.imageStar.setImageResource(levelImageId)
                        activity.binding.textNameOne.text = newUser.name.ifEmpty { "Guest User" }
                        activity.binding.layoutSpeakers.visibility = View.GONE
                        activity.binding.frameSpeakers.visibility = View.VISIBLE

                        Glide.b(activity).e(activity)
                            .m(joinedImageUrl).e(avatarImageId).j(avatarImageId)
                            .z(activity.binding.avatarHost)


                        // START HOST TIMER
                        val userTime = (activity.safeStore.getAppSettings()?.participantRoomExpirySeconds
                            ?: 5 * 60) * 1000L
                        activity.startHostTimer(newUser.uniqueId, userTime)

                    } else if (activity.maleSeatUser == null) {
                        activity.maleSeatUser = newUser

                        activity.participantCount++
                        activity.binding.imageSend.setImageResource(R.drawable.ic_mic)
                        activity.binding.imageBadge.setImageResource(levelImageId)
                        activity.binding.textTagOne.text = newUser.name.ifEmpty { "Guest User" }
                        activity.binding.layoutListeners.visibility = View.GONE
                        activity.binding.frameFooter.visibility = View.VISIBLE

                        Glide.b(activity).e(activity)
                            .m(joinedImageUrl).e(avatarImageId).j(avatarImageId)
                            .z(activity.binding.avatarSpeaker)


                        // START GUEST TIMER
                        val userTime = (activity.safeStore.getAppSettings()?.participantRoomExpirySeconds
                            ?: 5 * 60) * 1000L
                        activity.startGuestTimer(newUser.uniqueId, userTime)


                        // Friend state is read once here, and the click listener receives the
                        // values captured at this moment.
                        val isMyFriend =
                            activity.userRepo.recentUsers.value.any {
                                it.uniqueId == newUser.uniqueId
                            }

                        val isPending =
                            FriendTempRequest.pendingRequestIds.contains(newUser.uniqueId)

                        // If the user is both a friend and pending, the friend icon wins.
                        val addFriendIconId = when {
                            isMyFriend -> R.drawable.ic_my_friend
                            isPending -> R.drawable.ic_pending_friend
                            else -> R.drawable.user_add_user

                        }

                        activity.binding.imageCover.setImageResource(addFriendIconId)
                        activity.binding.imageCover.setOnClickListener(
                            RoomUserActionClickListener(isMyFriend, isPending, activity, newUser)
                        )
                    } else {
                        Util.showToast(activity, "No seat available to play game")
                    }

                    activity.refreshFriendButtons()

                    // Both seats are re-stamped before broadcasting. muted follows the mic icon
                    // tag, where "1" means muted as set by RoomControlClickListener. duration
                    // becomes the current timer value instead of the expiry set above.
                    activity.femaleSeatUser?.apply {
                        this.muted = activity.binding.imageShare.tag == "1"
                        this.duration = activity.hostStartMillis
                    }
                    activity.maleSeatUser?.apply {
                        this.muted = activity.binding.imageSend.tag == "1"
                        this.duration = activity.guestStartMillis
                    }

                    // The same gameAction "3" copy goes to the broadcast host and to the local
                    // thread, so both show the same event.
                    val gameAction = newUser.copy(
                        gameAction = "3",
                        message = "Join the game"
                    )

                    // hosts holds both seats, either of which may be null, plus the local user's
                    // id, title, uniqueId, network quality and joined flag.
                    val controllerState = activity.buildChannelData().copy(
                        host = gameAction,
                        hosts = HostInfo(
                            female = activity.femaleSeatUser,
                            male = activity.maleSeatUser,
                            HostUser(
                                id = activity.getLocalUid(),
                                name = activity.pendingRoomTitle,
                                uniqueId = activity.hostUidLazy.value,
                                networkLevel = NetworkUtils.getNetworkQuality(activity),
                                joinedChannel = activity.hasJoined
                            )
                        ),
                        gameAction = "3"
                    )

                    activity.getRoomViewModel().sendChannelData(controllerState)

                    activity.threadAdapter.addItem(gameAction)

                    // Only one timer routine runs at a time. While one is active, totalDurationSec
                    // is not reset and no new routine starts.
                    if (activity.playbackJob?.isActive == true) {
                        return
                    } else {
                        activity.totalDurationSec = 0
                        // Cancelling a finished or null job does nothing, and the reference is
                        // then replaced by the new launch.
                        activity.playbackJob?.cancel()
                        activity.binding.layoutTags.visibility = View.VISIBLE

                        activity.playbackJob = activity.lifecycleScope.launch(Dispatchers.Main) {
                            activity.hostTimerRoutine()
                        }
                    }
                }
            }


            1 -> {
                val isSpeaking = value as Boolean


                // Each event launches its own main-thread coroutine in the activity's lifecycle
                // scope, so it is cancelled when the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.speakingStateRoutine(isSpeaking)
                }
            }

            2 -> {
                val speaking = value as Boolean
                // If there is no debouncer, the event is dropped.
                activity.speakingDebouncer?.setSpeaking(speaking)
            }

            3 -> {
                val ms = value as Long
                // Stores the guest's elapsed ms, which a joining user's duration is later read
                // from. For example, 125000 ms is 125 s and shows "02:05". Minutes are not capped,
                // so 3600000 ms shows "60:00".
                activity.guestStartMillis = ms
                // Guest and host ticks both increment roomSeconds.
                activity.roomSeconds++

                val totalSeconds = ms / 1000
                val min = totalSeconds / 60
                val sec = totalSeconds % 60

                activity.binding.textCounter.text = String.format("%02d:%02d", min, sec)

                log("RoomFlow", activity.binding.textCounter.text.toString())
            }

            4 -> {
                val ms = value as Long
                // Host counterpart of the guest branch above, shown in textRoomName.
                activity.hostStartMillis = ms
                activity.roomSeconds++

                val totalSeconds = ms / 1000
                val min = totalSeconds / 60
                val sec = totalSeconds % 60

                activity.binding.textRoomName.text = String.format("%02d:%02d", min, sec)

                log("RoomFlow", activity.binding.textRoomName.text.toString())
            }

            5 -> {
                val callback = value as OnBackPressedCallback
                activity.confirmLeaveRoom()
            }

            6 -> {
                val info = value as AudRoomUser

                // Rejecting a waitlist entry broadcasts its uniqueId as removeId with gameAction
                // "16". A matching rejection message is also added to the local thread.
                val outbound = activity.buildChannelData().copy(
                    removeId = info.uniqueId,
                    gameAction = "16"
                )
                activity.getRoomViewModel().sendChannelData(outbound)

                val msg =
                    info.copy(message = "Waitlist request rejected", gameAction = "16")

                activity.threadAdapter.addItem(msg)
            }

            else -> {
                val index = value as Int

                // Posted so it runs after the current UI work. Passing actionId 1 takes
                // RoomPositionRunnable's else branch, which uses index - 1.
                activity.binding.listListeners.post(
                    RoomPositionRunnable(activity, index,1)
                )
            }
        }
    }
}
