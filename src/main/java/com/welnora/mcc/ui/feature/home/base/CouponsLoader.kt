package com.welnora.mcc.ui.feature.home.base

internal suspend fun HomeViewModel.loadCoupons() {
    // Suspends while the plans flow is active.
    couponRepo.plans.collect(CouponsCollector(this))
}
