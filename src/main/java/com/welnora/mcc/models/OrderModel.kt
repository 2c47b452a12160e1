/*
 * Holds an order's id, status, amount, currency and account key.
 */
package com.welnora.mcc.models

data class OrderModel(
    val orderId: String,
    val status: String,
    val amount: Float,
    val currency: String,
    val accountKey: String
)
