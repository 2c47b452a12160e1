/*
 * Sends a friend request for the given uniqueId and collects the flow without acting on its
 * states.
 */
package com.welnora.mcc.ui.feature.chat

internal suspend fun ChatViewModel.sendFriendRequest(uniqueId: Int) {
    clubRepository.sendRequest(mapOf("uniqueId" to uniqueId)).collect(SendFriendRequestCollector)
}
