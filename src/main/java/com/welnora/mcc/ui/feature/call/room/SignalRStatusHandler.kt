package com.welnora.mcc.ui.feature.call.room

import android.view.View
import com.welnora.mcc.app.helper.log

/**
 * Shows the host connection status view while SignalR reports a connection.
 */
class SignalRStatusHandler(private val activity: MyAudioRoomActivity) {
    /**
     * Called with the current SignalR connection state.
     */
    operator fun invoke(isConnected: Boolean) {
        log("SignalR", "Room Activity SignalR Status: $isConnected")
        // Hidden with GONE, not INVISIBLE, so a disconnect releases its layout space.
        activity.binding.hostConStatus.visibility = if (isConnected) View.VISIBLE else View.GONE
    }
}
