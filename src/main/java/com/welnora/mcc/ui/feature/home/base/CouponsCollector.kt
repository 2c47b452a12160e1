/*
 * Publishes promotional plans to friendRequestsState, preferring the gift banners.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.remote.domain.BannerType
import com.welnora.mcc.data.remote.domain.FinalPromotionalPlan
import kotlinx.coroutines.flow.FlowCollector

class CouponsCollector(private val viewModel: HomeViewModel) :
    FlowCollector<List<FinalPromotionalPlan>> {

    override suspend fun emit(value: List<FinalPromotionalPlan>) {
        // Gift plans win; if none is gift-typed the whole list is published, so an empty input
        // stays empty.
        viewModel.friendRequestsState.value = value.filter { it.type == BannerType.GIFT }
            .ifEmpty { value }
    }
}
