package com.welnora.mcc.ui.feature.home.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.loadCoupons() {
    // Runs in viewModelScope while the plans flow is active.
    viewModelScope.launch {
        couponRepo.plans.collect(CouponsCollector(this@loadCoupons))
    }
}
