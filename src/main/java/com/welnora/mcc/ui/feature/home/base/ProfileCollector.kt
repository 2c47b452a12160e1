/*
 * On a successful result, saves the user profile to safeStore and then emits it through
 * safeStoreState.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.UserProfileModel
import kotlinx.coroutines.flow.FlowCollector

class ProfileCollector(private val viewModel: HomeViewModel) : FlowCollector<UiState<Any?>> {

    override suspend fun emit(value: UiState<Any?>) {
        if (value !is UiState.Success<*>) return
        val profile = value.data as UserProfileModel
        // Saving comes before emitting, so anything reacting to the emit and reading safeStore
        // finds the new profile.
        viewModel.safeStore.saveUserProfile(profile)
        viewModel.safeStoreState.emit(profile)
    }
}
