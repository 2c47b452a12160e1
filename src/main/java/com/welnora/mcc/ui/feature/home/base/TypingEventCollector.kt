package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.remote.domain.ActiveUserModel
import kotlinx.coroutines.flow.FlowCollector

class TypingEventCollector(private val viewModel: HomeViewModel) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        // The first value is matched against userName; the second becomes presenceStatus.
        val (mobile, status) = value
        val currentState = viewModel.activeUsersState
        val currentUsers = currentState.value
        val updatedUsers = currentUsers.map {
            if (it.userName == mobile) {
                // Only Internal users can be online; for example, ("x", "Busy") on an Internal
                // user gives true, and Offline gives false.
                val isOnline = status != "Offline" && it.userType == "Internal"
                it.copy(
                    presenceStatus = status,
                    isOnline = isOnline,
                    isCallVisible = isOnline
                )
            } else {
                it
            }
        }
        // The list is reassigned and saved even when no user matched.
        currentState.value = updatedUsers
        viewModel.activeUsersRepo.updateActiveUsers(currentState.value)
    }
}
