/*
 * Immutable value pairing a promotion code with its banner URL, description and optional bonus
 * credits.
 */
package com.welnora.mcc.data.remote.domain

data class PromotionCode(
    val promotionCode: String,
    val bannerUrl: String,
    val description: String,
    val bonusCredits: Double?
)
