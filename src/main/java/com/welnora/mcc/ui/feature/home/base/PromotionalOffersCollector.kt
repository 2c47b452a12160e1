/*
 * Publishes each incoming plan list to friendRequestsState, keeping only GIFT plans when any exist
 * and otherwise passing the whole list through.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.remote.domain.BannerType
import com.welnora.mcc.data.remote.domain.FinalPromotionalPlan
import kotlinx.coroutines.flow.FlowCollector

class PromotionalOffersCollector(private val viewModel: HomeViewModel) : FlowCollector<List<FinalPromotionalPlan>> {
    override suspend fun emit(value: List<FinalPromotionalPlan>) {
        val plans = value
        val giftPlans = plans.filter { it.type == BannerType.GIFT }
        // An empty input leaves giftPlans empty too, so the empty list is published.
        viewModel.friendRequestsState.value = if (giftPlans.isNotEmpty()) giftPlans else plans
    }
}
