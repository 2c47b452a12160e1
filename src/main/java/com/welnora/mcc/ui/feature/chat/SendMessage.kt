/*
 * Builds the send-message parameters from the current chat and hands the result to
 * SendMessageCollector, along with the content type.
 */
package com.welnora.mcc.ui.feature.chat

internal suspend fun ChatViewModel.sendMessage(
    message: String,
    giftId: String,
    contentType: String
) {
    // With no current chat, the safe call gives null, and toString turns it into the text "null".
    val bPartyUniqueId = currentChat?.bPartyUniqueId.toString()
    val params = mapOf(
        "bPartyUniqueId" to bPartyUniqueId,
        "message" to message,
        "giftId" to giftId,
        "contentType" to contentType
    )
    chatRepository.sendMessage(params).collect(SendMessageCollector(this, contentType))
}
