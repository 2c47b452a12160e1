package com.welnora.mcc.ui.feature.call.room

import android.view.View
import com.bumptech.glide.Glide

/**
 * Stores the new presence code, hides the bottom layout and clears the close image.
 */

class PresenceCodeHandler(private val activity: MyAudioRoomActivity) {

    operator fun invoke(presenceCode: Int) {
        activity.presenceCode = presenceCode
        activity.binding.welcomePageView.visibility = View.GONE
        val manager = Glide.with(activity)
        // Clearing the Glide request first stops a pending load from repainting the view after it
        // is nulled.
        manager.clear(activity.binding.progress)
        activity.binding.progress.setImageDrawable(null)
    }
}
