/*
 * Carries the details of an incoming call request; callId, xpId and xpCer may be null, while every
 * other field is required, and ringingEndTimeUtc stays an unparsed String.
 */
package com.welnora.mcc.data.remote.domain

data class RequestCallModel(
    val callId: String?,
    val baseUrl: String,
    val roomName: String,
    val type: String,
    val bPartyName: String,
    val bPartyGender: String,
    val bPartyImageUrl: String,
    val ringingEndTimeUtc: String,
    val xpId: String?,
    val xpCer: String?
)
