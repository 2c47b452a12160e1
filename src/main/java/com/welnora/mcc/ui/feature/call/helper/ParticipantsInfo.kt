/*
 * Describes one call participant; every field except isLocal may be null.
 */
package com.welnora.mcc.ui.feature.call.helper

data class ParticipantsInfo(
    val participantId: String? = null,
    val name: String? = null,
    val email: String? = null,
    val role: String? = null,
    val isLocal: Boolean = false
)
