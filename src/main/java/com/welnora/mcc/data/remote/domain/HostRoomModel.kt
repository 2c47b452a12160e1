package com.welnora.mcc.data.remote.domain

/**
 * A host's own audio room (Room/rooms-vu, Room/create, Room/update). noParticipantRoomCount counts
 * the host's rooms that no participant joined.
 */
data class HostRoomModel(
    val id: Int,
    val docID: String?,
    val name: String,
    val description: String,
    val imageURL: String,
    val category: String,
    val language: String?,
    val rating: Float,
    val noParticipantRoomCount: Int
)
