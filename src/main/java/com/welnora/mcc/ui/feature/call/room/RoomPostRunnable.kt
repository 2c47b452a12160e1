/*
 * Posted work for a list position: action 0 shows that position speaking, others smooth-scroll
 * recyclerView4 to position minus one.
 */
package com.welnora.mcc.ui.feature.call.room

class RoomPostRunnable(
    private val activity: UserAudioRoomActivity,
    private val position: Int,
    private val action: Int
) : Runnable {

    override fun run() {
        if (action == 0) {
            activity.showUserSpeaking(position)
        } else {
            activity.binding.recyclerView4.smoothScrollToPosition(position - 1)
        }
    }
}
