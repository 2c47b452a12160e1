package com.welnora.mcc.ui.feature.home.base

internal suspend fun HomeViewModel.loadStartupMessages() {
    // Suspends until the startup messages flow completes.
    userRepo.startupMessagesFlow().collect(StartupMessagesCollector(this))
}
