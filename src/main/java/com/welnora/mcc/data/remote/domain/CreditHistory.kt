/*
 * Immutable record of one credit transaction; source is nullable and isLowCredits is an Int.
 */
package com.welnora.mcc.data.remote.domain

data class CreditHistory(
    val id: Int,
    val credits: Float,
    val isLowCredits: Int,
    val status: String,
    val source: String?,
    val transactionDate: String,
)
