/*
 * Room channel message from the sender to toUniqueId, with optional user, wait list and host info.
 */
package com.welnora.mcc.data.remote.domain

data class ChannelDataModel(
    val toUniqueId: Int,
    var senderUniqueId: Int,
    val roomId: Int,
    val user: AudRoomUser? = null,
    val waitList: List<AudRoomUser>? = null,
    val hostInfo: HostInfo? = null,
    val action: Int = 0,
    var type: String = ""
)
