/*
 * Sends a reject request with the user id under "uniqueId" and passes each resulting state to
 * RejectFriendRequestCollector.
 */
package com.welnora.mcc.ui.feature.home.base

class RejectFriendRequestAction(private val viewModel: HomeViewModel, private val userId: Int) {
    suspend fun run() {
        viewModel.clubRepo.rejectRequest(mapOf("uniqueId" to userId))
            .collect(RejectFriendRequestCollector(userId, viewModel))
    }
}
