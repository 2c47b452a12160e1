/*
 * Shows a received gift message with the other party's image URL, falling back to an empty URL,
 * then plays the gift tone.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.data.remote.domain.RemoteMessageModel

class GiftMessageObserver(
    private val activity: VideoCallActivity
) {
    suspend fun emit(it: RemoteMessageModel) {
        with(activity) {
            val imageUrl = viewModel.serviceState.value.payload?.bPartyImageUrl ?: ""
            showGift(it.userName, it.message, imageUrl)
            playGiftTone()
        }
    }
}
