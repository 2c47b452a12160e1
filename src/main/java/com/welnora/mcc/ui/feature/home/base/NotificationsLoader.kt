package com.welnora.mcc.ui.feature.home.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.loadNotifications() {
    // Runs in viewModelScope until the notifications flow completes.
    viewModelScope.launch {
        userRepo.getNotifications().collect(NotificationsCollector(this@loadNotifications))
    }
}
