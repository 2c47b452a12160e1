/*
 * Shows remoteMic when given true and sets it to GONE when given false, without touching any other
 * view.
 */
package com.welnora.mcc.ui.feature.call.video

import android.view.View

class ToggleOverlayLambda(private val activity: VideoCallActivity) {
     suspend operator fun invoke(value:Boolean) {
         activity.binding.remoteMic.visibility =
             if (value) View.VISIBLE else View.GONE
     }
}
