/*
 * Shows the remote-video mute view when true and removes it from the layout when false.
 */
package com.welnora.mcc.ui.feature.call.video

import android.view.View

class LeftLayoutObserver(
    private val activity: VideoCallActivity
) {
    suspend fun emit(visible: Boolean) {
        activity.binding.muteRemoteVideoView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
