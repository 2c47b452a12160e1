/*
 * Applies each typing event to activeUsersState by changing the status of matching users, then
 * copies the resulting list into the repository's mostActiveUsers so both hold the same users.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.remote.domain.ActiveUserModel
import kotlinx.coroutines.flow.FlowCollector

class TypingEventCollector(private val viewModel: HomeViewModel) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        // The first value is matched against userName; the second becomes its status.
        val (mobile, status) = value
        val currentState = viewModel.activeUsersState
        val currentUsers = currentState.value
        // Every user whose userName matches is updated, and an unknown name yields a list with the
        // same contents.
        val updatedUsers = currentUsers.map {
            if (it.userName == mobile) {
                it.copy(status = status)
            } else {
                it
            }
        }
        currentState.value = updatedUsers
        // Reads back the value just assigned, so the repository receives the updated list.
        viewModel.activeUsersRepo.mostActiveUsers.value = currentState.value
    }
}
