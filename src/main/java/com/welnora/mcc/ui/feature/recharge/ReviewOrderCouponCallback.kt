/*
 * Serves as the coupon dialog's selection callback: for either type branch, the chosen code goes
 * to activity.showPromotionCode.
 */
package com.welnora.mcc.ui.feature.recharge

import com.welnora.mcc.data.remote.domain.PromotionCode

class ReviewOrderCouponCallback(private val activity: ReviewOrderActivity,private val type:Int) :
    Function1<PromotionCode, Unit> {
    override fun invoke(code: PromotionCode): Unit {
        when(type){
            0 -> {
                activity.showPromotionCode(code)
            }
            else -> {
                activity.showPromotionCode(code)
            }
        }

    }

}
