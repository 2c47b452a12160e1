/*
 * Handles club user results: on success it publishes the full list, stores the accepted subset as
 * recent users, and removes their ids from the pending friend request set.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.ui.feature.chat.FriendTempRequest
import kotlinx.coroutines.flow.FlowCollector

class ClubUsersCollector(private val viewModel: HomeViewModel) : FlowCollector<UiState<Any?>> {

    override suspend fun emit(value: UiState<Any?>) {
        emitState(value)
    }

    private suspend fun emitState(state: UiState<Any?>) {
        // Any non-success state is ignored, so the earlier values stay in place.
        if (state !is UiState.Success<*>) return
        viewModel.clubUsersState.emit(state.data as List<ActiveUserModel>)

        val accepted =
            (state.data as Iterable<ActiveUserModel>).filter { it.userClubStatus == "Accepted" }
        viewModel.activeUsersRepo.recentUsers.value = accepted

        // A set makes removal cheap, and it holds each accepted id once even if the list repeats
        // one.
        val acceptedIds = accepted.map { it.uniqueId }.toSet()
        FriendTempRequest.pendingRequestIds.removeAll(acceptedIds)
    }
}
