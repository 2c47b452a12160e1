/*
 * Shows each non-null chat message as a gift overlay using the other party's image URL, or an
 * empty URL when there is no payload.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.data.remote.domain.ChatMessage

class ChatMessageObserver(
    private val activity: VideoCallActivity
) {
    suspend fun emit(chatMessage: ChatMessage?) {
        chatMessage?.let {
            with(activity) {

                val imageUrl = viewModel.serviceState.value.payload?.bPartyImageUrl ?: ""
                showGift(chatMessage.sender, chatMessage.message, imageUrl)

            }
        }
    }
}
