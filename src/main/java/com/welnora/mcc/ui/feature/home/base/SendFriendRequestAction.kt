/*
 * Sends a friend request with the user id under "uniqueId" and passes each resulting state to
 * SendFriendRequestCollector.
 */
package com.welnora.mcc.ui.feature.home.base

class SendFriendRequestAction(private val viewModel: HomeViewModel, private val userId: Int) {
    suspend fun run() {
        viewModel.clubRepo.sendRequest(mapOf("uniqueId" to userId))
            .collect(SendFriendRequestCollector(userId, viewModel))
    }
}
