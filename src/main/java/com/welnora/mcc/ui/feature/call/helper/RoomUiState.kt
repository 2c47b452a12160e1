package com.welnora.mcc.ui.feature.call.helper

/**
 * Defaults give an unjoined, empty room with zero users, gifts and size.
 */
data class RoomUiState(
    val isJoined: Boolean = false,
    val isLocalMuted: Boolean = false,
    val isSpeakerEnabled: Boolean = false,
    val users: List<RoomUser> = emptyList(),
    val gifts: Int = 0,
    val totalGiftValue: Int = 0,
    val roomSize: Int = 0,
    val lastMessage: String? = null
)
