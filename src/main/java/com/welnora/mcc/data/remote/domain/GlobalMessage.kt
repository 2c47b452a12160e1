/*
 * Links a sender id to nullable room data, which can be reassigned after construction.
 */
package com.welnora.mcc.data.remote.domain

data class GlobalMessage(
    val senderId: Int,
    var roomData: ChannelDataModel?,
)
