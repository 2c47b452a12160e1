package com.welnora.mcc.ui.feature.chat

/**
 * Removes the friend with the given unique id; resulting UI states are ignored.
 */
internal suspend fun ChatViewModel.performRemoveFriend(uniqueId: Int) {
    // Suspends until the unfriend flow completes; UiStateSink discards every emitted state.
    clubRepository.unfriend(
        mapOf("uniqueId" to uniqueId),
    ).collect(UiStateSink)
}
