/*
 * Holds one participant; netQty, muted and duration are mutable and start empty, false and zero.
 */
package com.welnora.mcc.data.remote.domain

data class HostUser(
    val uniqueId: Int,
    val participantId: String,
    val userName: String,
    var netQty: String = "",
    var muted: Boolean = false,
    var duration: Long = 0
)
