/*
 * Holds a sent message's id and text, with an optional, nullable credits amount.
 */
package com.welnora.mcc.data.remote.domain

data class SendMessageModel(
    val credits: Float?,
    val messageId: Int,
    val message: String
)
