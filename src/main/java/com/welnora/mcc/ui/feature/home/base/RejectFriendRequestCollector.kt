package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.helper.UiState
import kotlinx.coroutines.flow.FlowCollector

class RejectFriendRequestCollector(private val userId: Int, private val viewModel: HomeViewModel) : FlowCollector<UiState<Unit>> {
    override suspend fun emit(state: UiState<Unit>) {
        // Only a Success state marks the user Removed; other states change nothing.
        if (state is UiState.Success) {
            HomeViewModel.updateUserStatus(viewModel, userId, "Removed")
        }
    }
}
