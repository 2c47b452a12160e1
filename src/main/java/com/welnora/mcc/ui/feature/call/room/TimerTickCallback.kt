/*
 * Acts as one function object for three jobs picked by action: a timer tick for the first seat
 * (0), a tick for the second seat (1), and inserting a collection into a list (2). The tick
 * branches store value on UserAudioRoomActivity and show it as mm:ss. For the user whose id equals
 * index, they also react at exactly 10 s and 60 s. The insert branch returns addAll's Boolean, and
 * the tick branches return Unit.
 */
package com.welnora.mcc.ui.feature.call.room

import android.view.View

internal class TimerTickCallback private constructor(
    private val action: Int,
    private val index: Int,
    private val target: Any,
) : (Any?) -> Any? {

    constructor(activity: UserAudioRoomActivity, index: Int, action: Int) : this(action, index, activity)

    // Inserts the given elements into the invoked list at the given index
    constructor(index: Int, elements: Collection<*>) : this(2, index, elements)

    override fun invoke(value: Any?): Any? {
        when (action) {
            0 -> {
                val activity = target as UserAudioRoomActivity
                // value must be a Long, or this cast throws ClassCastException.
                val millis = value as Long
                activity.firstSeatTime = millis

                // Integer division drops the sub-second part, so 75_500 ms gives 75 s, which shows
                // as 01:15.
                val totalSeconds = millis / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                activity.binding.femaleRoomTimer.text = String.format("%02d:%02d", minutes, seconds)

                activity.binding.txtPipTimer.text = activity.binding.femaleRoomTimer.text.toString()

                val gracePeriodMs = 10_000L
                // Both checks use ==, so they fire only on a tick of exactly 10000 or 60000 ms. At
                // 10 s the extend button is hidden. At 60 s the extend dialog is offered only
                // while entries are open and the button is still visible.
                if (millis == gracePeriodMs && index == activity.myUserId) {
                    activity.binding.btnExtendTime.visibility = View.GONE
                }

                if (millis == 60000L && index == activity.myUserId) {
                    if (!activity.entriesStopped &&
                        activity.binding.btnExtendTime.visibility == View.VISIBLE
                    ) {
                        activity.showExtendTimeDialog()
                    }
                }
            }
            1 -> {
                val activity = target as UserAudioRoomActivity
                val millis = value as Long
                activity.secondSeatTime = millis

                val totalSeconds = millis / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                activity.binding.maleRoomTimer.text = String.format("%02d:%02d", minutes, seconds)

                // Same checks as the first-seat branch, in the opposite order; a tick matches at
                // most one of them.
                if (millis == 60000L && index == activity.myUserId) {
                    if (!activity.entriesStopped &&
                        activity.binding.btnExtendTime.visibility == View.VISIBLE
                    ) {
                        activity.showExtendTimeDialog()
                    }
                }

                val gracePeriodMs = 10_000L
                if (millis == gracePeriodMs && index == activity.myUserId) {
                    activity.binding.btnExtendTime.visibility = View.GONE
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                return (value as MutableList<Any?>).addAll(index, target as Collection<Any?>)
            }
        }
        return Unit
    }
}
