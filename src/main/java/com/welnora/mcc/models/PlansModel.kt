/*
 * Describes one purchasable credit plan, with discounted and original amounts, special label and
 * order id.
 */
package com.welnora.mcc.models

data class PlansModel(
    val id: Int,
    val credits: Int,
    val discountPercentage: Int,
    val amount: Float,
    val originalAmount: Float,
    val currency: String,
    val isSpecialPlan: Boolean,
    val specialPlanLabel: String,
    val orderId: Int
)
