/*
 * Describes one purchasable credit plan; amount, gAmount, price, currency and the code fields are
 * var, so pricing can be overwritten after construction.
 */
package com.welnora.mcc.data.remote.domain

import com.android.billingclient.api.ProductDetails

data class PlansModel(
    val id: Int,
    val credits: Int,
    val googlePlanId: String?,
    val discountPercentage: Int,
    var amount: Float,
    var gAmount: Float?,
    var price: String?,
    var price_currency_code: String?,
    val originalAmount: Float,
    var currency: String,
    val isSpecialPlan: Boolean,
    val specialPlanLabel: String?,
    val orderId:Int,
    var productDetails:ProductDetails?=null
)
