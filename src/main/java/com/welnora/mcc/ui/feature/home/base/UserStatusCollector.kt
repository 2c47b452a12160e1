/*
 * Applies call status updates to the active users list and mirrors the new list into the
 * repository's mostActiveUsers.
 */
package com.welnora.mcc.ui.feature.home.base

import kotlinx.coroutines.flow.FlowCollector

internal class UserStatusCollector(private val viewModel: HomeViewModel) :
    FlowCollector<Pair<String, Boolean>> {

    override suspend fun emit(value: Pair<String, Boolean>) {
        val (userId, inCall) = value
        val state = viewModel.activeUsersState
        state.value = state.value.map { user ->
            if (user.userName == userId) {
                // A user in a call is shown busy until the call ends.
                user.copy(isBusy = inCall)
            } else {
                user
            }
        }
        viewModel.activeUsersRepo.mostActiveUsers.value = state.value
    }
}
