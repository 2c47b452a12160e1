/*
 * Carries read-only order and payment fields; amount is a Float, every other field a String.
 */
package com.welnora.mcc.data.remote.domain

data class OrderModel(
    val cftoken: String,
    val paymentEnv: String,
    val nofityUrl: String,
    val orderId: String,
    val status: String,
    val amount: Float,
    val currency: String,
    val accountKey: String,
    val txnToken: String,
    val mid: String
)
