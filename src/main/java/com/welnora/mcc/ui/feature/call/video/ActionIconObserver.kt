/*
 * Toggles the no-video image and the card view together: true shows both, and false removes both
 * from the layout (GONE).
 */
package com.welnora.mcc.ui.feature.call.video

import android.view.View

class ActionIconObserver(
    private val activity: VideoCallActivity
) {
    suspend fun emit(visible: Boolean) {
        with(activity) {
            binding.imgNoVideo.visibility = if (visible) View.VISIBLE else View.GONE
            binding.cardView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
