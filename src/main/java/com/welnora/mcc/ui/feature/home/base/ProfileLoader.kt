package com.welnora.mcc.ui.feature.home.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.loadProfile() {
    // Runs in viewModelScope until the profile flow completes.
    viewModelScope.launch {
        userRepo.getMyProfile().collect(ProfileCollector(this@loadProfile))
    }
}
