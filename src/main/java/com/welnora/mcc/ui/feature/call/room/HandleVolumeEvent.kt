/*
 * Takes a pair of amount and status code. Codes "3", "5" and "6" store the amount in credits, with
 * null becoming 0, and show it in txtRoomCoin. Code "3" also shows btnExtendTime, and code "6"
 * lengthens the timer of the seat the current user holds. Any other code does nothing.
 */
package com.welnora.mcc.ui.feature.call.room

import android.view.View

internal suspend fun UserAudioRoomActivity.handleVolumeEvent(volumeAndId: Pair<Float?, String?>, state: Unit) {
    val volume = volumeAndId.first
    val statusCode = volumeAndId.second
    when (statusCode) {
        "3" -> {credits = volume ?: 0f
            binding.txtRoomCoin.text =
                volume.toString()
            binding.btnExtendTime.visibility =
                View.VISIBLE }
        "5" -> {credits = volume ?: 0f
            binding.txtRoomCoin.text =
                volume.toString()}
        "6" -> {credits = volume ?: 0f
            binding.txtRoomCoin.text =
                volume.toString()
            val settings = safeStore.appSettings
            // participantRoomExpirySeconds defaults to 300 and is turned into milliseconds, so 300
            // adds 300000 to the seat time.
            val extraSeconds = (settings?.participantRoomExpirySeconds ?: 300) * 1000L
            val uniqueId = myUserId
            // The first seat is checked before the second, and a user holding neither seat gets no
            // extension.
            if (firstSeatUser != null && uniqueId == firstSeatUser?.uniqueId) {
                firstSeatUser?.let {
                    firstSeatTime += extraSeconds
                    extendRoomTime(firstSeatTime)
                    startFirstSeatTimer(it.uniqueId, firstSeatTime)
                }
            } else if (secondSeatUser != null && uniqueId == secondSeatUser?.uniqueId) {
                secondSeatUser?.let {
                    secondSeatTime += extraSeconds
                    extendRoomTime(secondSeatTime)
                    startSecondSeatTimer(it.uniqueId, secondSeatTime)
                }
            }}
    }
}
