package com.welnora.mcc.ui.feature.home.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.loadStartupMessages() {
    // Runs in viewModelScope until the startup messages flow completes.
    viewModelScope.launch {
        userRepo.getPopups().collect(StartupMessagesCollector(this@loadStartupMessages))
    }
}
