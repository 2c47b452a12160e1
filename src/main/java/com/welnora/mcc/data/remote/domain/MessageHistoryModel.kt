/*
 * Holds one chat message record; messageId and status stay mutable after creation.
 */
package com.welnora.mcc.data.remote.domain

data class MessageHistoryModel(
    var messageId: Int,
    val senderId: Int,
    val message: String,
    val contentType: String,
    var status: String,
    val timestampUtc: String
)
