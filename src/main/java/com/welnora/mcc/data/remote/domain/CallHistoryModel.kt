/*
 * Describes one call history entry; mode is its only nullable field, and callDateTime is kept as a
 * String rather than a date type.
 */
package com.welnora.mcc.data.remote.domain

data class CallHistoryModel(
        val uniqueId: Int,
        val callType: String,
        val mode: String?,
        val callDateTime: String,
        val durationInSeconds: Long,
        val displayName: String,
        val isCallActive: Boolean,
        val isTextActive: Boolean,
        val userType: String,
        val isVerified : Boolean)
