/*
 * Handles taps in the room's popup menu: action 0 toggles the microphone and any other action
 * toggles the speaker, each flipping a flag on the activity, applying it through RingManager and
 * updating the popup icon.
 */
package com.welnora.mcc.ui.feature.call.room

import android.view.View

import com.welnora.mcc.R
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.databinding.PopupmenuLayoutBinding

class RoomControlClickListener2(
    private val activity: UserAudioRoomActivity,
    private val popupBinding: PopupmenuLayoutBinding,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (action == 0) { // Mute/unmute
            // Mute changes are ignored entirely while isMuteLocked is set.
            if (!activity.isMuteLocked) {
                activity.isMicMuted = !activity.isMicMuted
                RingManager.mute(activity.isMicMuted)

                // Broadcasts the new state as 1 or 0 with type "8" so other participants see it.
                val updatedChannel = activity.buildChannelData().copy(
                    toUniqueId = activity.myUserId,
                    action = if (activity.isMicMuted) 1 else 0,
                    type = "8"
                )
                activity.audioRoomViewModel.sendMessageToAll(updatedChannel)

                val uid = activity.myUserId
                // The muted label is shown only when the local user holds the first (female) or
                // second (male) seat; otherwise only the broadcast and icon change.
                if (activity.firstSeatUser != null && uid == activity.firstSeatUser!!.uniqueId) {
                    activity.binding.txtFemaleMuted.visibility =
                        if (activity.isMicMuted) View.VISIBLE else View.GONE
                } else if (activity.secondSeatUser != null && uid == activity.secondSeatUser!!.uniqueId) {
                    activity.binding.txtMaleMuted.visibility =
                        if (activity.isMicMuted) View.VISIBLE else View.GONE
                }

                popupBinding.imgMic.setImageResource(
                    if (activity.isMicMuted) R.drawable.ic_mute_off else R.drawable.ic_mic
                )
            }
        } else { // Speaker
            // Speaker state stays local; unlike mute it is not broadcast.
            activity.isSpeaker = !activity.isSpeaker
            RingManager.toggleSpeaker(activity.isSpeaker)
            popupBinding.imgSpeaker.setImageResource(
                if (activity.isSpeaker) R.drawable.ic_sound_on else R.drawable.ic_sound_offf
            )
        }
    }
}
