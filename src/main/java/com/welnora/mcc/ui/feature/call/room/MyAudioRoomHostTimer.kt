package com.welnora.mcc.ui.feature.call.room

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Counts the host session time up once per second and shows it in both timer labels while the scope is active. */
internal suspend fun MyAudioRoomActivity.runHostTimer(scope: CoroutineScope) {
    while (scope.isActive) {
        // Example: 3725 s splits into 1 h, 2 min and 5 s, shown as "01:02:05". Under one hour only
        // "mm:ss" is shown.
        val hours = TimeUnit.SECONDS.toHours(totalDurationSec)
        val minutes = TimeUnit.SECONDS.toMinutes(totalDurationSec) - TimeUnit.HOURS.toMinutes(hours)
        val seconds = totalDurationSec - (TimeUnit.HOURS.toSeconds(hours) + TimeUnit.MINUTES.toSeconds(minutes))

        val timeString = if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
        binding.hostTimerView.text = timeString
        binding.txtPipTimer.text = timeString
        // The counter is incremented after display, so the starting value is shown first.
        totalDurationSec++
        delay(1000L)
    }
}
