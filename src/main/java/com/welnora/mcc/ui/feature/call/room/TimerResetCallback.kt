/*
 * Resets one seat's timer when it runs out: action 0 clears the male timer label and any other
 * action clears the female one, and both increment roomSeconds and remove the user at index with
 * the flag true.
 */
package com.welnora.mcc.ui.feature.call.room

internal class TimerResetCallback(
    private val activity: MyAudioRoomActivity,
    private val index: Int,
    private val action: Int,
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                activity.roomSeconds++
                activity.binding.maleRoomTimer.text = "00:00"
                activity.removeUserFromSeat(index, true)
            }
            else -> {
                activity.roomSeconds++
                activity.binding.femaleRoomTimer.text = "00:00"
                activity.removeUserFromSeat(index, true)
            }
        }
    }
}
