package com.welnora.mcc.ui.feature.home.base

internal suspend fun HomeViewModel.loadNotifications() {
    // Suspends until the notifications flow completes.
    userRepo.notificationsFlow().collect(NotificationsCollector(this))
}
