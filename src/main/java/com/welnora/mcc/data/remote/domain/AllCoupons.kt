/*
 * Describes one promotion: its code, optional banner, description and payment plans.
 */
package com.welnora.mcc.data.remote.domain

data class AllCoupons(
    val promotionCode: String,
    val bannerUrl: String?,
    val description: String,
    val paymentPlans: List<PromotionalPlan>,
)
