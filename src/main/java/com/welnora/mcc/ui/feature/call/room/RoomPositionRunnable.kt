/*
 * Runs on a view's queue: action 0 shows the speaking indicator at position, and any other action
 * smooth-scrolls rvThread to position - 1.
 */
package com.welnora.mcc.ui.feature.call.room

class RoomPositionRunnable(
    private val activity: MyAudioRoomActivity,
    private val position: Int,
    private val actionId: Int
) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                activity.showSpeakingIndicator(position)
            }

            else -> {
                activity.binding.rvThread.smoothScrollToPosition(position - 1)
            }
        }
    }
}
