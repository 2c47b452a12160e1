/*
 * Extends HomeViewModel with a suspending call that asks couponRepo to load available coupons.
 */
package com.welnora.mcc.ui.feature.home.base

internal suspend fun HomeViewModel.fetchAvailableCoupons() {
    couponRepo.loadAvailableCoupons()
}
