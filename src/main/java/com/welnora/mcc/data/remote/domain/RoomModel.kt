/*
 * Describes one room by id, URL and name; isNew is stored as an Int, not a Boolean.
 */
package com.welnora.mcc.data.remote.domain

data class RoomModel(
    val roomId: Int,
    val roomUrl: String,
    val roomName: String,
    val isNew: Int
)
