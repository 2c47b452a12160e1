/*
 * Pairs a credit total with a mutable history list; as a plain class, it has no value equality.
 */
package com.welnora.mcc.data.remote.domain

class CreditHistoryModel(
    val credits: Float,
    val creditHistory: MutableList<CreditHistory>,
)
