/*
 * Holds one chat message; only its status can change after construction.
 */
package com.welnora.mcc.models

data class MessageHistoryModel(
    val messageId: Int,
    val senderId: Int,
    val message: String,
    val contentType: String,
    var status: String,
    val timestampUtc: String
)
