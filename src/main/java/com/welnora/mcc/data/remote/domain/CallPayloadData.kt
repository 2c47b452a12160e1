/*
 * Holds one call's id, room, type, caller identity and the other party's image URL.
 */
package com.welnora.mcc.data.remote.domain

/**
 * Not a data class, so two instances are equal only if they are the same object.
 */
class CallPayloadData(
    val callId: Int,
    val roomName: String,
    val credits: String?,
    val type: String,
    var uniqueId: Int?,
    var name: String? = "MCC User",
    var userName: String?,
    val baseUrl: String,
    val xRefId: String?,
    var bPartyImageUrl: String
    )
