/*
 * Handles the room screen's buttons, each listener bound to one action. Actions 0 and 1 show the
 * room rules and enter picture-in-picture. Action 2 opens the credits screen, and 3 shows a popup
 * of microphone and speaker controls. Action 4 sends a friend request to the room's creator. Any
 * other value either offers to extend the room time or explains why it can't.
 */
package com.welnora.mcc.ui.feature.call.room

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.R
import com.welnora.mcc.databinding.PopupmenuLayoutBinding
import com.welnora.mcc.ui.dialog.AppAlertDialog
import com.welnora.mcc.ui.dialog.SendFriendRequestDialog
import com.welnora.mcc.ui.feature.call.dialog.RoomRulesDialog
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity
import com.welnora.mcc.ui.helper.DataUtil
import com.welnora.mcc.ui.helper.Util

internal class UserAudioRoomClickListener(
    private val activity: UserAudioRoomActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val dialog = RoomRulesDialog(null)
                dialog.show(activity.supportFragmentManager, "RoomRulesDialog")
            }
            1 -> activity.enterPipMode()
            // The finishing and destroyed checks skip starting a screen from an activity that is
            // closing, and a failed start is logged and shown as a toast.
            2 -> if (!activity.isFinishing && !activity.isDestroyed) {
                val intent = Intent(activity, BuyCreditsActivity::class.java)
                try {
                    activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        activity,
                        "Unable to open screen: BuyCreditsActivity",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            3 -> {
                val popupBinding = PopupmenuLayoutBinding.inflate(activity.layoutInflater)
                // The popup is 70 dp wide and as tall as its content, and it is focusable, so it
                // takes input focus while shown.
                val popupWindow = PopupWindow(
                    popupBinding.rootLayout,
                    Util.dpToPx(70),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                popupWindow.elevation = FLAG_SIZE
                // The icons are set from the current state before showing, so the popup opens
                // matching isMicMuted and isSpeaker.
                popupBinding.imgMic.setImageResource(
                    if (activity.isMicMuted) R.drawable.ic_mute_off else R.drawable.ic_mic
                )
                popupBinding.imgSpeaker.setImageResource(
                    if (activity.isSpeaker) R.drawable.ic_sound_on else R.drawable.ic_sound_offf
                )
                // Both popup buttons share the binding; action 0 is passed for the microphone and
                // 1 for the speaker.
                popupBinding.btnMic.setOnClickListener(
                    RoomControlClickListener2(activity, popupBinding, 0)
                )
                popupBinding.btnSpeaker.setOnClickListener(
                    RoomControlClickListener2(activity, popupBinding, 1)
                )
                // showAsDropDown anchors the popup below the tapped view.
                popupWindow.showAsDropDown(v)
            }
            4 -> {
                // The dialog's user starts from the object DataUtil.activeUser() returns. The
                // room's creator then supplies its id, name, image and gender, userName is reset,
                // and status is set to Online.
                val creatorUser = DataUtil.activeUser()
                creatorUser.uniqueId = activity.room.creatorUniqueId
                creatorUser.nickname = activity.room.creatorName
                creatorUser.userName = ""
                creatorUser.profileImageUrl = activity.room.imageURL
                creatorUser.gender = activity.room.creatorGender
                creatorUser.status = "Online"
                val dialog = SendFriendRequestDialog(activity, creatorUser)
                // UserAudioRoomCallbacks with action 4 is attached as the dialog's send listener.
                dialog.onSendListener = UserAudioRoomCallbacks(activity, 4)
                dialog.show()
            }
            else -> if (!activity.entriesStopped) {
                activity.showExtendTimeDialog()
            } else {
                val customDialog = AppAlertDialog(activity, "Extend Room Time", "Unable to extend the room time as the host has stopped accepting new entries.")
                customDialog.onConfirm = { }
                customDialog.show()
            }
        }
    }

    companion object {
        private const val FLAG_SIZE = 2f
    }
}
