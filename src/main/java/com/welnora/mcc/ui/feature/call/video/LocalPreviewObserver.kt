/*
 * Sets up the local preview only on a true value; false does nothing.
 */
package com.welnora.mcc.ui.feature.call.video

class LocalPreviewObserver(
    private val activity: VideoCallActivity
) {
    suspend fun emit(connected: Boolean) {
        with(activity) {
            if (connected) {
                setupLocalPreview()
            }
        }
    }
}
