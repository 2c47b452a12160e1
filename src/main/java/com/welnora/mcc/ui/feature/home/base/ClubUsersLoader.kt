package com.welnora.mcc.ui.feature.home.base

internal suspend fun HomeViewModel.loadClubUsers() {
    // Suspends until the club users flow completes.
    clubRepo.clubUsers().collect(ClubUsersCollector(this))
}
