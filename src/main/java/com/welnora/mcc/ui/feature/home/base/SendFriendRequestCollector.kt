/*
 * On UiState.Success, adds the id to the shared FriendTempRequest.pendingRequestIds before marking
 * the user "Pending"; other states are ignored.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.ui.feature.chat.FriendTempRequest
import kotlinx.coroutines.flow.FlowCollector

class SendFriendRequestCollector(private val userId: Int, private val viewModel: HomeViewModel) : FlowCollector<UiState<Any?>> {
    override suspend fun emit(state: UiState<Any?>) {
        if (state is UiState.Success) {
            FriendTempRequest.pendingRequestIds.add(userId)
            viewModel.updateUserStatus(userId, "Pending")
        }
    }
}
