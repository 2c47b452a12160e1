package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.app.helper.log
import com.welnora.mcc.ui.helper.Util
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun UserAudioRoomActivity.requestRoomInfo() {

    val maxRetries = 4 // Maximum retry attempts
    val baseTimeout = 1000L // Initial timeout duration of 1 second
    var currentAttempt = 0

    // Each attempt resends the request and waits longer: 1 s, 2 s, 3 s, then 4 s. With no reply
    // the room is left after about 10 s of waiting.
    while (currentAttempt < maxRetries) {
        // Ensure the coroutine is active before proceeding
        currentCoroutineContext().ensureActive()

        log("UserAudioRoomActivityFlow", "RoomInfo Requested")

        // Build and send the request payload
        val payload = buildChannelData().copy(
            toUniqueId = myUserId,
            type = "9"
        )
        audioRoomViewModel.sendMessageToAll(payload)

        // Calculate timeout duration for this attempt (grows linearly)
        val timeoutDuration = baseTimeout * (currentAttempt + 1)

        // Await response or timeout
        val response = withTimeoutOrNull(timeoutDuration) {
            firstSharedEvent()
        }

        // withTimeoutOrNull also returns null if firstSharedEvent itself returns null, so that case
        // counts as a timeout too.
        if (response != null) {
            // Handle successful response
            log(logTag, "Host responded successfully")
            return
        }

        // Increment the attempt counter for the next retry
        currentAttempt++
    }

    // Exhausted all retries: handle fallback logic
    log("UserAudioRoomActivityFlow", "RoomInfo Request Timeout")
    Util.showToast(this, "Host response timeout")
    // Reached only after all four attempts time out. Cancellation throws earlier at ensureActive
    // instead.
    leaveRoom("Host response timeout") // Handle timeout scenario
}
