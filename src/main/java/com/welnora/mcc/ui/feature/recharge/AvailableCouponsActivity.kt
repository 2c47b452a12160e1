/*
 * Lists the available coupons, building the list once in onCreate from the repository's current
 * plans. Selecting a coupon goes to RechargeActionFunction with code 2, and the buy and back
 * buttons go to AvailableCouponsClickListener with codes 0 and 1.
 */
package com.welnora.mcc.ui.feature.recharge

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.data.repository.CouponRepository
import com.welnora.mcc.databinding.ActivityAvailableCouponsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lists the coupons and gifts loaded by [CouponRepository]; a coupon is copied, a gift opens
 * [RedeemCoinActivity] (see [RechargeActionFunction]).
 */
@AndroidEntryPoint
class AvailableCouponsActivity : Hilt_AvailableCouponsActivity() {

    @Inject
    lateinit var safeStore: SafeStore

    @Inject
    lateinit var couponRepository: CouponRepository

    lateinit var binding: ActivityAvailableCouponsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call must come first, because couponRepository and safeStore are injected during
        // it.
        super.onCreate(savedInstanceState)
        binding = ActivityAvailableCouponsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerViewCoupons.layoutManager = LinearLayoutManager(this)
        // plans.value is read only once, so later changes to plans do not reach this list while
        // the screen is open.
        binding.recyclerViewCoupons.adapter = AvailableCouponsAdapter(couponRepository.plans.value).apply {
            onCouponSelected = RechargeActionFunction(this@AvailableCouponsActivity, 2)
        }
        binding.btnBuyCredit.setOnClickListener(AvailableCouponsClickListener(this, 0))
        binding.icBack.setOnClickListener(AvailableCouponsClickListener(this, 1))
    }

    companion object {
        const val classInitMarker = 0
    }
}
