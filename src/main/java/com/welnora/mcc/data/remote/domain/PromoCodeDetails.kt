/*
 * Immutable value holding the result of checking a promo code: the validity flag and message are
 * always set, while every promotion detail, limit and date may be null.
 */
package com.welnora.mcc.data.remote.domain

data class PromoCodeDetails(
    val isValid: Boolean,
    val message: String,
    val promotionId: Int?,
    val promotionType: String?,
    val description: String?,
    val credits: Int?,
    val percentageValue: Double?,
    val minRechargeAmount: Double?,
    val maxBonusAmount: Double?,
    val isActive: Boolean?,
    val startDateUtc: String?,
    val expiryDateUtc: String?,
    val applicableFor: String?,
    val usageLimit: Int?,
    val perUserUsageLimit: Int?,
    val usedCount: Int?,
    val bonusCredits: Double?
)
