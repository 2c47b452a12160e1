/*
 * One chat message with its sender, text, type and an optional profile image.
 */
package com.welnora.mcc.data.remote.domain

data class ChatMessage(
    val sender: String,
    val message: String,
    val type: String,
    val profileImage: String?
)
