package com.welnora.mcc.ui.feature.call.room

import android.view.View
import com.welnora.mcc.R

/**
 * One callback serves several room actions. The action code fixed at construction picks the
 * branch, and the type of the result depends on that branch.
 */
internal class MyAudioRoomCallback(
    private val activity: MyAudioRoomActivity,
    private val action: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            0 -> {
                activity.binding.buttonJoin.visibility = View.INVISIBLE
                activity.binding.textFooter.visibility = View.VISIBLE
                // When no host room is set, DEFAULT_ID is sent in place of the room id.
                activity.getRoomViewModel().stopRoomEntry(
                    activity.hostRoom?.id ?: DEFAULT_ID,
                    activity.presenceCode
                )
                // This branch yields Unit, so every branch still returns a value for the Any
                // result.
                Unit
            }
            1 -> activity.getSafeStore().userProfile?.uniqueId ?: DEFAULT_ID
            2 -> activity.getSafeStore().userProfile?.userName ?: DEFAULT_STRING
            3 -> activity.binding.imageCover.setImageResource(R.drawable.ic_pending_friend)
            4 -> activity.endRoom(activity.roomType)
            5 -> activity.binding.imageBanner.setImageResource(R.drawable.ic_pending_friend)
            else -> activity.binding.imageCover.setImageResource(R.drawable.ic_pending_friend)
        }
    }

    companion object {
        private const val DEFAULT_ID = 0
        private const val DEFAULT_STRING = ""
    }
}
