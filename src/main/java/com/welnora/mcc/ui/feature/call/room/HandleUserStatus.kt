/*
 * Stores position as userStatus, then calls deductCredit for the current room with code "3" in
 * viewModelScope, so the call follows the ViewModel's lifetime.
 */
package com.welnora.mcc.ui.feature.call.room

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun UserAudioRoomActivity.handleUserStatus(position: Int, state: Unit) {
    userStatus = position
    val roomId = room.id
    audioRoomViewModel.viewModelScope.launch {
        audioRoomViewModel.deductCredit(
            roomId,
            "3"
        )
    }
}
