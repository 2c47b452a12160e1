/*
 * Once the reject call reports UiState.Success, marks the user "Removed" through updateUserStatus,
 * and any other state leaves everything unchanged.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.helper.UiState
import kotlinx.coroutines.flow.FlowCollector

class RejectFriendRequestCollector(private val userId: Int, private val viewModel: HomeViewModel) : FlowCollector<UiState<Any?>> {
    override suspend fun emit(state: UiState<Any?>) {
        if (state is UiState.Success) {
            viewModel.updateUserStatus(userId, "Removed")
        }
    }
}
