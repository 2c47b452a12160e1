/*
 * Turns a collected phone number and email into an order. Type 0 requests a RazorPay order for the
 * activity's selected plan. Other types create a PaySharp order from the phone number.
 */
package com.welnora.mcc.ui.feature.recharge

class PhoneEmailCallback(
    private val activity: BuyCreditsActivity,
    private val paymentKey: String,
    private val actionType: Int,
) : (String, String) -> Unit {
    override fun invoke(phoneNumber: String, email: String) {
        when (actionType) {
            DEFAULT_INDEX -> {
                val viewModel = activity.billingViewModel
                viewModel.createRazorPayOrder(activity.selectedPlanId, paymentKey)
            }

            else -> activity.createPaySharpOrder(phoneNumber, paymentKey)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
