/*
 * Immutable audio room screen snapshot: join and audio flags, users, gift totals, room size and
 * last message, all empty or zero by default.
 */
package com.welnora.mcc.ui.feature.call.helper

import com.welnora.mcc.data.remote.domain.AudRoomUser

data class RoomUiState(
    val isJoined: Boolean = false,
    val isLocalMuted: Boolean = false,
    val isSpeakerEnabled: Boolean = false,
    val users: List<AudRoomUser> = emptyList(),
    val gifts: Int = 0,
    val totalGiftValue: Int = 0,
    val roomSize: Int = 0,
    val lastMessage: String? = null
)
