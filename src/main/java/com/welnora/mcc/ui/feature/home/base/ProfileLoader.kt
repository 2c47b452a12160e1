package com.welnora.mcc.ui.feature.home.base

internal suspend fun HomeViewModel.loadProfile() {
    // Suspends until the profile flow completes.
    userRepo.profileFlow().collect(ProfileCollector(this))
}
