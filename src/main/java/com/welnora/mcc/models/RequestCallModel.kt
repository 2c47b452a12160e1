/*
 * Holds call request details; ringingEndTimeUtc is kept as a raw String, not a parsed time.
 */
package com.welnora.mcc.models

data class RequestCallModel(
    val callId: Int,
    val baseUrl: String,
    val roomName: String,
    val type: String,
    val bPartyName: String,
    val bPartyGender: String,
    val bPartyImageUrl: String,
    val ringingEndTimeUtc: String
)
