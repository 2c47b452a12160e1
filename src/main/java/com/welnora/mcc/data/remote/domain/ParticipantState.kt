/*
 * Tracks one participant; every property has a default, so it can be built with no arguments.
 */
package com.welnora.mcc.data.remote.domain

data class ParticipantState(
    var uniqueId: Int = 0,
    val isMuted: Boolean = false,
    var nQty: String = ""
)
