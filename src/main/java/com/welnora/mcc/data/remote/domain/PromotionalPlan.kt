/*
 * Immutable payment plan value: a plan ID with non-null amount, credits and bonus credits.
 */
package com.welnora.mcc.data.remote.domain

data class PromotionalPlan(
    val paymentPlanId: Int,
    val bonusCredits: Double,
    val amount: Double,
    val credits: Double
)
