/*
 * Immutable record of an order: its id, a reference number and three URL strings.
 */
package com.welnora.mcc.data.remote.domain

data class PaySharpOrderModel(
    val orderId: String,
    val intentUrl: String,
    val phonepeUrl: String,
    val gpayUrl: String,
    val paysharpReferenceNo: String
)
