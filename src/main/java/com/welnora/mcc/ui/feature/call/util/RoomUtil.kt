package com.welnora.mcc.ui.feature.call.util

import androidx.lifecycle.LifecycleCoroutineScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RoomUtil {

    /**
     * Starts a countdown timer in the lifecycle-aware coroutine scope.
     *
     * @param scope The lifecycle coroutine scope
     * @param millisUntilFinished The total timer duration in milliseconds
     * @param onTick A callback that is invoked every second with remaining time
     * @param onFinish A callback that is invoked when the timer completes
     * @return The coroutine Job for cancellation if needed
     */
    fun startCountdown(
        scope: LifecycleCoroutineScope,
        millisUntilFinished: Long,
        onTick: (remainingMillis: Long) -> Unit,
        onFinish: () -> Unit
    ): Job {
        return scope.launch {
            var remaining = millisUntilFinished
            // onTick fires first with the full duration, then once per second; for example, 2500
            // ms gives ticks 2500, 1500, 500, then finishes after three seconds.
            while (remaining > 0) {
                onTick(remaining)
                delay(1000L)
                remaining -= 1000L
            }
            // A zero or negative duration finishes at once, and cancelling the job prevents
            // onFinish.
            onFinish()
        }
    }
}
