/*
 * Immutable value pairing an order ID with an image URL, both held as strings.
 */
package com.welnora.mcc.data.remote.domain

data class QrOrderModel(
    val orderId: String,
    val image_url: String
)
