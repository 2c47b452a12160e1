/*
 * Holds one credit transaction: amount, integer low-credit flag, status and date text.
 */
package com.welnora.mcc.models

data class CreditHistory(
    val id: Int,
    val credits: Float,
    val isLowCredits: Int,
    val status: String,
    val transactionDate: String
)
