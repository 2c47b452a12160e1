/*
 * Sends a chat message two ways: the text goes over SignalR to the user named in the current video
 * state, then the full map is sent through chatRepository.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState

internal suspend fun VideoCallViewModel.sendMessageTask(messageData: HashMap<String, Any>) {
    val state = callService
        ?.rtcManager
        ?.videoStateFlow
        ?.value

    // Becomes empty when the service, RTC manager or payload is missing.
    val to = state?.payload
        ?.userName
        .orEmpty()

    // A missing "message" key gives empty text.
    val messageText =
        messageData["message"] as String? ?: ""

    SignalRManager.send(
        "SendMessageToClient",
        messageText,
        to
    )

    chatRepository.sendMessage(messageData)
        .collect(SendMessageCollector(this))
}
