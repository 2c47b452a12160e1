/*
 * Hides the host connection indicator only when quality is exactly "Offline".
 */
package com.welnora.mcc.ui.feature.call.room

import android.view.View

internal fun UserAudioRoomActivity.updateHostConnectionStatus(quality: String) {
    binding.hostConStatus.visibility = if (quality == "Offline") View.GONE else View.VISIBLE
}
