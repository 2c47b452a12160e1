/*
 * Publishes the elapsed call time, in seconds, into the service's call state once per second until
 * the calling coroutine is cancelled.
 */
package com.welnora.mcc.ui.feature.call.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.runCallTimer(service: VideoCallService) {
    var seconds = 0
    while (isActive) {
        service.rtcManager.updateCall {
            it.copy(seconds = seconds)
        }
        delay(1000)
        seconds++
    }
}
