/*
 * Invoked with no arguments when a game timer ends; it zeroes the on-screen timer labels for that
 * seat and removes the local user from the room only if the timer belongs to them.
 */
package com.welnora.mcc.ui.feature.call.room

class GameTimerCallback(
    private val activity: UserAudioRoomActivity,
    private val timerId: Int,
    private val gender: Int
) : () -> Unit {

    override fun invoke() {
        // Any gender other than 0 falls to the male branch.
        when (gender) {
            0 -> { // female timer
                activity.binding.femaleRoomTimer.text = "00:00"
                activity.binding.txtPipTimer.text = "00:00"
                if (timerId == activity.myUserId) {
                    activity.onUserLeft(timerId, "Female Game Timer Finished")
                }
            }

            else -> { // male timer
                activity.binding.maleRoomTimer.text = "00:00"
                if (timerId == activity.myUserId) {
                    activity.onUserLeft(timerId, "Male Game Timer Finished")
                }
            }
        }
    }
}
