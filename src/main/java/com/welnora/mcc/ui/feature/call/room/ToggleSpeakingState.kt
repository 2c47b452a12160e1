/*
 * On true, it marks the current user as speaking and broadcasts a type "13" message with no user,
 * and on false it does nothing.
 */
package com.welnora.mcc.ui.feature.call.room

internal suspend fun UserAudioRoomActivity.toggleSpeakingState(isSpeaking: Boolean, state: Unit) {
    if (isSpeaking) {
        showUserSpeaking(myUserId)
        audioRoomViewModel.sendMessageToAll(buildChannelData().copy(user = null, action = 1, type = "13"))
    }
}
