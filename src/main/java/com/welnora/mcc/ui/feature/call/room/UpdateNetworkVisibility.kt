/*
 * Toggles the network icon of whichever seat the local user occupies: the female icon for the
 * first seat, the male icon for the second, and nothing when unseated.
 */
package com.welnora.mcc.ui.feature.call.room

import android.view.View

internal fun UserAudioRoomActivity.updateNetworkVisibility(visible: Boolean) {
    when {
        firstSeatUser?.uniqueId == myUserId -> {
            binding.femaleNetRes.visibility = if (visible) View.VISIBLE else View.GONE
        }

        secondSeatUser?.uniqueId == myUserId -> {
            binding.maleNetRes.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
