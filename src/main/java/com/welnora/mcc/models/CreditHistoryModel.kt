/*
 * Pairs a current credit balance with its list of transaction records.
 */
package com.welnora.mcc.models

class CreditHistoryModel(val credits: Float, val creditHistory: List<CreditHistory>)
