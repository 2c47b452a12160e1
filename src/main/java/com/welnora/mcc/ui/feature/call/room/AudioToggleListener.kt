/*
 * Handles taps on the two buttons of the room's audio popup: action 0 toggles the microphone and
 * any other value toggles the speaker. Each branch flips a flag on MyAudioRoomActivity, passes the
 * new value to RingManager, and then redraws the popup icon from that flag, so the activity field
 * is the only state the popup reads.
 */
package com.welnora.mcc.ui.feature.call.room

import android.view.View
import com.welnora.mcc.R
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.databinding.PopupmenuLayoutBinding

internal class AudioToggleListener(
    private val activity: MyAudioRoomActivity,
    private val popupBinding: PopupmenuLayoutBinding,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.hasJoined = !activity.hasJoined
                RingManager.mute(activity.hasJoined)
                activity.binding.muteIcon.visibility =
                    if (activity.hasJoined) View.VISIBLE else View.GONE
                // Other participants learn of the change through a type "8" message to all,
                // carrying action 1 when hasJoined is now true and 0 otherwise.
                val muteData = activity.buildChannelData().copy(
                    toUniqueId = activity.localUid,
                    action = if (activity.hasJoined) 1 else 0,
                    type = "8"
                )
                activity.roomViewModel.sendMessageToAll(data = muteData)
                popupBinding.imgMic.setImageResource(
                    if (activity.hasJoined) R.drawable.ic_mute_off else R.drawable.ic_mic
                )
            }
            else -> {
                activity.isActive = !activity.isActive
                RingManager.toggleSpeaker(activity.isActive)
                popupBinding.imgSpeaker.setImageResource(
                    if (activity.isActive) R.drawable.ic_sound_on else R.drawable.ic_sound_offf
                )
            }
        }
    }
}
