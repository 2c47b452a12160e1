/*
 * Collects couponRepo.plans, handing each emitted list to PromotionalOffersCollector while the
 * caller's coroutine runs.
 */
package com.welnora.mcc.ui.feature.home.base

class PromotionalOffersObserver(private val viewModel: HomeViewModel) {
    suspend fun observe() {
        viewModel.couponRepo.plans.collect(PromotionalOffersCollector(viewModel))
    }
}
