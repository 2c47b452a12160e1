/*
 * Loads the user's profile and routes onward: an incomplete profile leads to nickname entry,
 * otherwise the profile is saved and home is launched.
 */
package com.welnora.mcc.ui.feature.main

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.ui.base.UiEvent
import kotlinx.coroutines.launch

internal fun MainViewModel.fetchProfile() {
    viewModelScope.launch {
        userRepo.getMyProfile().collect { state ->
            when (state) {
                is UiState.Success -> {
                    // Only exactly 0 counts as incomplete; any other value saves the profile
                    // first.
                    if (state.data.isProfileComplete == 0) sendEvent(UiEvent.ToNickName)
                    else { safeStore.saveUserProfile(state.data); sendEvent(UiEvent.LaunchHome) }
                }
                is UiState.Error -> sendEvent(UiEvent.ShowError(state.message))
                else -> {}
            }
        }
    }
}
