/*
 * Snapshot of one call held in vals; as a data class, equality, hashing and copy cover all seven
 * values.
 */
package com.welnora.mcc.ui.feature.call.helper

import com.welnora.mcc.data.remote.domain.ParticipantState

data class AudioCallServiceState(
    val remoteParticipantState: ParticipantState?,
    val callState: CallState,
    val callType: CallType,
    val endCallReason: CallEndReason,
    val seconds: Int,
    val callId: Int,
    val roomId: Int,
)
