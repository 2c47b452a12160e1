/*
 * Runs one of several activity actions chosen by action and returns the result as Any, so callers
 * that need a value from actions 1 and 2 must cast it. Action 0 swaps the close button for the
 * stop label and asks the view model to stop room entries. Actions 1 and 2 read the stored user
 * profile, 4 ends the room, and 3, 5 and any other value mark a friend button as pending.
 */
package com.welnora.mcc.ui.feature.call.room

import android.view.View
import com.welnora.mcc.R

class MyAudioRoomCallback(
    private val activity: MyAudioRoomActivity,
    private val action: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            0 -> {
                activity.binding.btnCloseRoom.visibility = View.INVISIBLE
                activity.binding.txtStop.visibility = View.VISIBLE
                activity.roomViewModel.stopRoomEntry(
                    activity.hostRoom?.id ?: DEFAULT_ID,
                    activity.presenceCode
                )
                Unit
            }
            1 -> activity.safeStore.getUserProfile()?.uniqueId ?: DEFAULT_ID
            2 -> activity.safeStore.getUserProfile()?.userName ?: DEFAULT_STRING
            3 -> activity.binding.btnAddMaleFriend.setImageResource(R.drawable.ic_pending_friend)
            4 -> activity.endRoom(activity.roomType)
            5 -> activity.binding.btnAddFemaleFriend.setImageResource(R.drawable.ic_pending_friend)
            else -> activity.binding.btnAddMaleFriend.setImageResource(R.drawable.ic_pending_friend)
        }
    }

    companion object {
        private const val DEFAULT_ID = 0
        private const val DEFAULT_STRING = ""
    }
}
