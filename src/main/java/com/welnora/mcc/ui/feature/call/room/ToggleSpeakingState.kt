package com.welnora.mcc.ui.feature.call.room

/**
 * Only the speaking transition is broadcast; false does nothing.
 */
private suspend fun UserAudioRoomActivity.toggleSpeakingState(isSpeaking: Boolean, state: Unit) {
    if (isSpeaking) {
        showUserSpeaking(myUserId)
        viewModel.sendMessageToAll(buildChannelData().copy(user = null, type = 1, statusCode = "13"))
    }
}
