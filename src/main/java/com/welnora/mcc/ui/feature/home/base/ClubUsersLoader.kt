package com.welnora.mcc.ui.feature.home.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.loadClubUsers() {
    // Runs in viewModelScope until the club users flow completes.
    viewModelScope.launch {
        clubRepo.getClubUsers().collect(ClubUsersCollector(this@loadClubUsers))
    }
}
