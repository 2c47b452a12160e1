/*
 * Promotion record that defaults to a COUPON banner type and an empty description; banner URL,
 * bonus credits and payment plans are nullable.
 */
package com.welnora.mcc.data.remote.domain

data class FinalPromotionalPlan(
    val type: BannerType = BannerType.COUPON,
    val promotionCode: String,
    val bannerUrl: String?,
    val description: String = "",
    val bonusCredits: Double?,
    val paymentPlans: List<PromotionalPlan>?,
)
