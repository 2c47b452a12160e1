/*
 * Handles clicks on the review-order coupon controls, where type picks the action: apply the typed
 * code, clear the applied coupon, or open the coupon list dialog with a callback mode.
 */
package com.welnora.mcc.ui.feature.recharge

import android.view.View
import com.welnora.mcc.ui.dialog.AllCouponsDialog

class ReviewOrderClickHandler(private val activity: ReviewOrderActivity,private val type:Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){

            0 -> {
                val promotionCode = activity.binding.etCoupon.text.toString()
                // An empty field is ignored, though whitespace-only text still passes. A missing
                // plan sends id 0.
                if (promotionCode.isNotEmpty()) {
                    activity.billingViewModel.applyCoupon(activity.plan?.id?:0,promotionCode)
                }
            }

            1 -> {
                // Clearing resets the field, hides the coupon view and empties the activity's
                // promotionCode together, so the view and the stored code stay in step.
                activity.binding.etCoupon.text.clear()
                activity.binding.includeCoupon.couponView.visibility= View.GONE
                activity.promotionCode=""
            }

            2 -> {
                // The list is whatever planCouponsState holds at click time, so it does not
                // refresh while the dialog is open.
                val list = activity.billingViewModel.planCouponsState.value
                val promotionCodes = AllCouponsDialog.newInstance(list)
                promotionCodes.onCouponSelected= ReviewOrderCouponCallback(activity,0)
                promotionCodes.show(activity.supportFragmentManager, "AllCouponsDialog")
            }

            else -> {
                val list = activity.billingViewModel.planCouponsState.value
                val promotionCodes = AllCouponsDialog.newInstance(list)
                // This branch differs from type 2 only in the mode given to
                // ReviewOrderCouponCallback.
                promotionCodes.onCouponSelected= ReviewOrderCouponCallback(activity,1)
                promotionCodes.show(activity.supportFragmentManager, "AllCouponsDialog")
            }
        }
    }

}
