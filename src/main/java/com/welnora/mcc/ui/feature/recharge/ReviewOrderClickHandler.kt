package com.welnora.mcc.ui.feature.recharge

import android.view.View
import com.welnora.mcc.ui.dialog.AllCouponsDialog

class ReviewOrderClickHandler(private val activity: ReviewOrderActivity,private val type:Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){

            0 -> {
                val promotionCode = activity.binding.promotionCode.text.toString()
                if (promotionCode.isNotEmpty()) {
                    activity.billingViewModel.applyCoupon(activity.plan?.id?:0,promotionCode)
                }
            }

            1 -> {
                activity.binding.promotionCode.text.clear()
                activity.binding.appliedCoupon.couponView.visibility= View.GONE
                activity.promotionCode=""
            }

            2 -> {
                val list = activity.billingViewModel.planCouponsStateReadOnly.value
                val promotionCodes = AllCouponsDialog.newInstance(list)
                promotionCodes.onCouponSelected= ReviewOrderCouponCallback(activity,0)
                promotionCodes.show(activity.supportFragmentManager, "AllCouponsDialog")
            }

            else -> {
                val list = activity.billingViewModel.planCouponsStateReadOnly.value
                val promotionCodes = AllCouponsDialog.newInstance(list)
                promotionCodes.onCouponSelected= ReviewOrderCouponCallback(activity,1)
                promotionCodes.show(activity.supportFragmentManager, "AllCouponsDialog")
            }
        }
    }

}
