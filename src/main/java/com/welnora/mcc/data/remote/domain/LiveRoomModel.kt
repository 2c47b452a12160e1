package com.welnora.mcc.data.remote.domain

/**
 * roomActivityId, status and language may be null; the age and access fields default to closed.
 */
data class LiveRoomModel(
    val id: Int,
    val roomActivityId: Int?,
    val name: String,
    val imageURL: String,
    val status:String?,
    val description: String,
    val creatorName: String,
    val creatorGender:String,
    val language:String?,
    val rating: Float,
    val creatorUniqueId:Int,
    val category:String,
    val minAllowAge: Int = 0,
    val openForChildren: Boolean = false,
    val publicRoom: Boolean = false
)
