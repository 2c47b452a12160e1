/*
 * Shows the error as a toast, then leaves the room citing that error.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.ui.helper.Util

internal fun UserAudioRoomActivity.leaveRoomOnError(error: String) {
    Util.showToast(this@leaveRoomOnError, error)
    leaveRoom("Left room due to error: $error")
}
