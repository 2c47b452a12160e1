/*
 * Dispatches room events by actionId: 0 seats an accepted join request, 1 and 2 pass speaking
 * state on, 3 and 4 render the guest and host timers, 5 asks to leave, 6 rejects a waitlist
 * request, and any other id scrolls the thread list. Each branch casts value to the type its id
 * expects, so a mismatched pairing throws ClassCastException. The join branch fills the female
 * seat before the male seat and starts that seat's timer. It then broadcasts the new seat layout
 * as a type "3" message and starts the shared host timer job only when none is running.
 */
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
 * Implements Function1 so each instance, fixed to one actionId at construction, can be passed
 * wherever an (Any?) -> Unit callback is expected.
 */
class RoomActionFunction(
    private val activity: MyAudioRoomActivity,
    private val actionId: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (actionId) {
            0 -> {
                val newUser = value as AudRoomUser

                // Settings hold seconds; when settings are missing the fallback is 5 * 60 = 300 s,
                // giving 300 * 1000L = 300000 ms.
                newUser.duration = (activity.safeStore.getAppSettings()?.participantRoomExpirySeconds
                    ?: 5 * 60) * 1000L

                val femaleAlreadyOccupied = activity.femaleSeatUser
                val maleAlreadyOccupied = activity.maleSeatUser

                // With both seats taken the request is refused and stays in the request list,
                // because removeUser runs only in the accepted branch.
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
                    // Swaps the controls: elasticButton4 is removed, the close-room button is
                    // shown, and txtStop is hidden but keeps its layout space.
                    activity.roomType = 0
                    activity.binding.elasticButton4.visibility = View.GONE
                    activity.binding.btnCloseRoom.visibility = View.VISIBLE
                    activity.binding.txtStop.visibility = View.INVISIBLE

                    // The comparison is case-insensitive under Locale.ROOT, so "Female" and
                    // "FEMALE" both pick female icons; any other value, including empty, gets the
                    // male icons.
                    val levelImageId =
                        if (newUser.gender.lowercase(Locale.ROOT) == "female") R.drawable.ic_female_new2 else R.drawable.ic_male_2_new

                    val avatarImageId =
                        if (newUser.gender.lowercase(Locale.ROOT) == "female") R.drawable.ic_female else R.drawable.ic_male

                    // Typed Any so Glide can load either the URL string or, when image is empty,
                    // the drawable resource id.
                    var joinedImageUrl: Any = newUser.image

                    if (newUser.image.isEmpty()) {
                        joinedImageUrl = avatarImageId
                    }

                    // The request leaves the list before any seat is chosen.
                    activity.requestAdapter.removeUser(newUser)

                    // The female seat is filled first and is driven by the host timer; the male
                    // seat is filled only when the female seat is taken, and it uses the guest
                    // timer.
                    if (activity.femaleSeatUser == null) {
                        activity.femaleSeatUser = newUser
                        activity.participantCount++
                        activity.binding.femaleMic.setImageResource(R.drawable.ic_mic)
                        activity.binding.imgGenderFemale.setImageResource(levelImageId)
                        activity.binding.txtFemaleName.text = newUser.name.ifEmpty { "Guest User" }
                        activity.binding.noFemaleView.visibility = View.GONE
                        activity.binding.femaleView.visibility = View.VISIBLE

                        // Placeholder and error both use the gender avatar, so a slow or failing
                        // URL still shows the avatar.
                        Glide.with(activity)
                            .load(joinedImageUrl).placeholder(avatarImageId).error(avatarImageId)
                            .into(activity.binding.imgFemaleUser)


                        // START HOST TIMER
                        val userTime = (activity.safeStore.getAppSettings()?.participantRoomExpirySeconds
                            ?: 5 * 60) * 1000L
                        activity.startHostTimer(newUser.uniqueId, userTime)

                    } else if (activity.maleSeatUser == null) {
                        activity.maleSeatUser = newUser

                        activity.participantCount++
                        activity.binding.maleMic.setImageResource(R.drawable.ic_mic)
                        activity.binding.imgGenderMale.setImageResource(levelImageId)
                        activity.binding.txtMaleName.text = newUser.name.ifEmpty { "Guest User" }
                        activity.binding.noMaleView.visibility = View.GONE
                        activity.binding.maleView.visibility = View.VISIBLE

                        Glide.with(activity)
                            .load(joinedImageUrl).placeholder(avatarImageId).error(avatarImageId)
                            .into(activity.binding.imgMaleUser)


                        // START GUEST TIMER
                        val userTime = (activity.safeStore.getAppSettings()?.participantRoomExpirySeconds
                            ?: 5 * 60) * 1000L
                        activity.startGuestTimer(newUser.uniqueId, userTime)


                        // Only the male seat gets a friend button. Its icon is checked in the
                        // order friend, pending, add, so a user who is both a friend and pending
                        // shows the friend icon.
                        val isMyFriend =
                            activity.userRepo.activeUsers.value.any {
                                it.uniqueId == newUser.uniqueId
                            }

                        val isPending =
                            FriendTempRequest.pendingRequestIds.contains(newUser.uniqueId)

                        val addFriendIconId = when {
                            isMyFriend -> R.drawable.ic_my_friend
                            isPending -> R.drawable.ic_pending_friend
                            else -> R.drawable.user_add_user

                        }

                        activity.binding.btnAddMaleFriend.setImageResource(addFriendIconId)
                        activity.binding.btnAddMaleFriend.setOnClickListener(
                            RoomUserActionClickListener(isMyFriend, isPending, activity, newUser)
                        )
                    } else {
                        Util.showToast(activity, "No seat available to play game")
                    }

                    activity.refreshFriendButtons()

                    // Both seated users are refreshed from the UI: muted comes from the mic tag
                    // "1", and duration is overwritten with the last elapsed value stored by
                    // branch 4 for the host and branch 3 for the guest.
                    activity.femaleSeatUser?.apply {
                        this.muted = activity.binding.femaleMic.tag == "1"
                        this.duration = activity.hostStartMillis
                    }
                    activity.maleSeatUser?.apply {
                        this.muted = activity.binding.maleMic.tag == "1"
                        this.duration = activity.guestStartMillis
                    }

                    // This type "3" copy is both the payload's user and the entry added to the
                    // thread list.
                    val gameAction = newUser.copy(
                        type = "3",
                        message = "Join the game"
                    )

                    // buildChannelData supplies the base message, and the copy replaces user,
                    // hostInfo and type. Receivers get both seats plus this device's HostUser with
                    // localUid, network quality and hasJoined passed as muted.
                    val controllerState = activity.buildChannelData().copy(
                        user = gameAction,
                        hostInfo = HostInfo(
                            host = activity.femaleSeatUser,
                            guest = activity.maleSeatUser,
                            HostUser(
                                uniqueId = activity.localUid,
                                participantId = activity.pendingRoomTitle,
                                userName = activity.currentProfile?.userName ?: "",
                                netQty = NetworkUtils.getNetworkQuality(activity),
                                muted = activity.hasJoined
                            )
                        ),
                        type = "3"
                    )

                    activity.roomViewModel.sendMessageToAll(controllerState)

                    activity.threadAdapter.addUser(gameAction)

                    // A running playbackJob is left alone, so a second joiner does not restart the
                    // shared timer. Otherwise totalDurationSec resets to 0 and runHostTimer runs
                    // in a new Main coroutine tied to the activity lifecycle.
                    if (activity.playbackJob?.isActive == true) {
                        return
                    } else {
                        activity.totalDurationSec = 0
                        activity.playbackJob?.cancel()
                        activity.binding.hostTimerView.visibility = View.VISIBLE

                        activity.playbackJob = activity.lifecycleScope.launch(Dispatchers.Main) {
                            activity.runHostTimer(this)
                        }
                    }
                }
            }


            1 -> {
                val isSpeaking = value as Boolean


                // Launched on Main in lifecycleScope so SpeakingBroadcastAction runs on the UI
                // thread and stops with the activity.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    SpeakingBroadcastAction(isSpeaking, activity)()
                }
            }

            2 -> {
                val speaking = value as Boolean
                // A null debouncer drops the value silently.
                activity.speakingDebouncer?.setSpeaking(speaking)
            }

            // ms is the guest timer value. For example, 125000 ms gives 125 s, min 2 and sec 5,
            // shown as "02:05". Integer division truncates, so 125999 also shows "02:05", and
            // minutes above 99 print more than two digits.
            3 -> {
                val ms = value as Long
                activity.guestStartMillis = ms
                activity.roomSeconds++

                val totalSeconds = ms / 1000
                val min = totalSeconds / 60
                val sec = totalSeconds % 60

                activity.binding.maleRoomTimer.text = String.format("%02d:%02d", min, sec)

                log("RoomFlow", activity.binding.maleRoomTimer.text.toString())
            }

            4 -> {
                val ms = value as Long
                // Host counterpart of the guest branch above, shown in femaleRoomTimer.
                activity.hostStartMillis = ms
                activity.roomSeconds++

                val totalSeconds = ms / 1000
                val min = totalSeconds / 60
                val sec = totalSeconds % 60

                activity.binding.femaleRoomTimer.text = String.format("%02d:%02d", min, sec)

                log("RoomFlow", activity.binding.femaleRoomTimer.text.toString())
            }

            // The callback is cast but not used; only confirmLeaveRoom runs.
            5 -> {
                val callback = value as OnBackPressedCallback
                activity.confirmLeaveRoom()
            }

            6 -> {
                val info = value as AudRoomUser

                // The rejection is marked type "16" and addressed through toUniqueId, but it still
                // goes out through sendMessageToAll. The local thread shows the same user with a
                // rejection message.
                val outbound = activity.buildChannelData().copy(
                    toUniqueId = info.uniqueId,
                    type = "16"
                )
                activity.roomViewModel.sendMessageToAll(outbound)

                val msg =
                    info.copy(message = "Waitlist request rejected", type = "16")

                activity.threadAdapter.addUser(msg)
            }

            else -> {
                // Any unmatched id treats value as a thread index. The post runs the scroll later
                // on the view's queue, and RoomPositionRunnable with id 1 scrolls to index - 1, so
                // 5 becomes position 4.
                val index = value as Int

                activity.binding.rvThread.post(
                    RoomPositionRunnable(activity, index,1)
                )
            }
        }
    }
}
