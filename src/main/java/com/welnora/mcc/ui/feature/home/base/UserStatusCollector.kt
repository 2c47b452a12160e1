package com.welnora.mcc.ui.feature.home.base

import kotlinx.coroutines.flow.FlowCollector

internal class UserStatusCollector(private val viewModel: HomeViewModel) :
    FlowCollector<Pair<String, Boolean>> {

    override suspend fun emit(value: Pair<String, Boolean>) {
        val (userId, isOnline) = value
        val state = viewModel.activeUsersState
        // The first value of the pair is compared with userName.
        state.value = state.value.map { user ->
            if (user.userName == userId) {
                // Internal users going offline get call and chat hidden; coming online clears
                // both.
                val hidden = !isOnline && user.userType == "Internal"
                user.copy(isOnline = isOnline, isCallHidden = hidden, isChatHidden = hidden)
            } else {
                user
            }
        }
        // The repo gets the same updated list.
        viewModel.activeUsersRepo.mutableMostActiveUsers.value = state.value
    }
}
