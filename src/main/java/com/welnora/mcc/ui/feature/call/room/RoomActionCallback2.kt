/*
 * Runs one room action chosen by its action code: 0 joins or skips the waitlist, 1 and any other
 * unlisted code leave the room, 2 asks to extend time, and 3 completes a waitlist join. Joining
 * first passes status, entry and balance checks, then opens JoinRoomDialog with a new instance set
 * to action 3. Waitlist changes are broadcast through the view model and added to the local thread
 * adapter.
 */
package com.welnora.mcc.ui.feature.call.room

import android.view.View
import com.welnora.mcc.R
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog
import com.welnora.mcc.ui.feature.call.dialog.JoinRoomDialog
import com.welnora.mcc.ui.helper.Util

class RoomActionCallback2(
    private val activity: UserAudioRoomActivity,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> { // join / skip from waitlist
                // Requests are refused unless the view-model status is exactly "Online".
                if (activity.audioRoomViewModel.status.value != "Online") {
                    activity.showError("Unable to send the request.")
                } else if (activity.binding.btnJoinWaitlist.text.toString() == activity.getString(R.string.join_waitlist)) {
                    // Defaults to a price of 15 and 0 credits when settings or profile are
                    // missing, so with no profile 0 < 15 opens the low-balance dialog.
                    val price = activity.safeStore.getAppSettings()?.participantRoomJoiningPrice ?: 15
                    val credits = activity.safeStore.getUserProfile()?.credits ?: 0f
                    if (activity.entriesStopped) {
                        activity.showError("The host has stopped new entries. You can’t join the waitlist now.")
                    } else if (credits < price) {
                        LowBalanceAlertDialog(activity).show()
                    } else {
                        JoinRoomDialog(RoomActionCallback2(activity,3)).show(activity.supportFragmentManager, "JoinRoomDialog")
                    }
                } else {
                    activity.binding.btnJoinWaitlist.setText(activity.getString(R.string.join_waitlist))
                    // Type "2" on both the user and the channel marks a skip; the same user is
                    // then added to the thread and a participant expiry is scheduled.
                    val selfUser = activity.buildSelfUser().copy(message = "Skipped from waitlist", type = "2")
                    val updatedChannel = activity.buildChannelData().copy(
                        user = selfUser,
                        type = "2"
                    )
                    activity.audioRoomViewModel.sendMessageToAll(updatedChannel)
                    activity.threadAdapter.addUser(selfUser)
                    activity.scheduleParticipantExpiry()
                }
            }

            1 -> { // exit timer finished
                Util.showToast(activity, "Exiting room… Time’s up.")
                activity.leaveRoom("Exit Timer Finished")
            }

            2 -> { // extend time
                activity.binding.btnExtendTime.visibility = View.GONE
                activity.binding.extendTimeMessage.visibility = View.VISIBLE
                val time = activity.getRemainingTime()
                // Only remaining times above 9000 ms are sent, as a type "18" message carrying
                // that duration; otherwise a toast appears while the button stays hidden.
                if (time > 9000L) {
                    val extendTime = activity.buildChannelData().copy(
                        user = activity.buildSelfUser().copy(duration = time),
                        type = "18"
                    )
                    activity.audioRoomViewModel.sendMessageToAll(extendTime)
                } else {
                    Util.showToast(activity, "Unable to extend room time")
                }
            }

            3 -> { // join waitlist
                activity.binding.btnJoinWaitlist.setText(activity.getString(R.string.skip_waitlist))
                val selfUser = activity.buildSelfUser().copy(message = "Joined the waitlist", type = "1")
                val updatedChannel = activity.buildChannelData().copy(
                    user = selfUser,
                    type = "1"
                )
                activity.audioRoomViewModel.sendMessageToAll(updatedChannel)
                activity.threadAdapter.addUser(selfUser)
                // Cancels any pending room expiry job; the call is skipped when the job is null.
                activity.roomExpiryJob?.cancel()
            }

            else -> { // leave room
                activity.leaveRoom("Exited by user")
            }
        }
    }
}
