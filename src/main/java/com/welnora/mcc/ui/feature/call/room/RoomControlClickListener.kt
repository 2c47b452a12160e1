/*
 * Routes clicks on room controls by actionId: 0 opens a small audio popup, 1 shows the room rules,
 * 2 the close-room dialog, 3 and 4 toggle the female and male seat mics, 5 enters
 * picture-in-picture, 6 asks to leave, and any other id opens BuyCreditsActivity. The mic toggles
 * keep their state in the clicked view's tag and report each change through sendMuteAction.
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
import com.welnora.mcc.ui.feature.call.dialog.CloseRoomDialog
import com.welnora.mcc.ui.feature.call.dialog.RoomRulesDialog
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity
import com.welnora.mcc.ui.helper.Util

class RoomControlClickListener(
    private val activity: MyAudioRoomActivity,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {


                val binding = PopupmenuLayoutBinding.inflate(activity.layoutInflater)

                // The popup is 70 dp wide and wraps its height; focusable true lets it take input
                // and close on an outside touch.
                val pw = PopupWindow(binding.rootLayout, Util.dpToPx(70), ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                    elevation = 2f
                }
    
                // Icons reflect the state at the moment the popup opens; AudioToggleListener ids 0
                // and 1 receive the same binding for the mic and speaker rows.
                binding.imgMic.setImageResource(
                    if (activity.hasJoined) R.drawable.ic_mute_off else R.drawable.ic_mic
                )
    
                binding.imgSpeaker.setImageResource(
                    if (activity.isActive) R.drawable.ic_sound_on else R.drawable.ic_sound_offf
                )
    
                binding.btnMic.setOnClickListener(AudioToggleListener(activity, binding, 0))
    
                binding.btnSpeaker.setOnClickListener(AudioToggleListener(activity, binding, 1))
    
                pw.showAsDropDown(v)
            }
    
            1 -> {
    
    
                RoomRulesDialog(null)
                    .show(activity.supportFragmentManager, "RoomRulesDialog")
            }
    
    
            2 -> {
    
    
                // hostPresent and a MyAudioRoomCallback with id 0 are handed to the dialog.
                CloseRoomDialog(activity.hostPresent, MyAudioRoomCallback(activity,0)).show(
                    activity.supportFragmentManager,
                    "CloseRoomDialog"
                )
            }
    
    
            3 -> {
    
                // Returns without touching the tag when the seat is empty.
                val f = activity.femaleSeatUser ?: return
                // Tag "0" means unmuted, so the click sends 1 and sets "1". Any other tag,
                // including null, sends 0 and sets "0", so an untagged view unmutes on its first
                // click. The join branch reads a "1" tag as muted.
                if (v.tag == "0") {
                    v.tag = "1"
                    activity.sendMuteAction(f, 1)
                    activity.binding.femaleMic.setImageResource(R.drawable.ic_mic_off)
                } else {
                    v.tag = "0"
                    activity.sendMuteAction(f, 0)
                    activity.binding.femaleMic.setImageResource(R.drawable.ic_mic)
                }
    
    
            }
    
    
            4 -> {
    
                val m = activity.maleSeatUser ?: return
                if (v.tag == "0") {
                    v.tag = "1"
                    activity.sendMuteAction(m, 1)
                    activity.binding.maleMic.setImageResource(R.drawable.ic_mic_off)
                } else {
                    v.tag = "0"
                    activity.sendMuteAction(m, 0)
                    activity.binding.maleMic.setImageResource(R.drawable.ic_mic)
                }
    
    
            }
    
    
            5 -> {

    
                activity.enterPipMode()
            }
    
    
            6 -> {
    
    
                activity.confirmLeaveRoom()
            }
    
    
            else -> {
    
    
    
                    // Skips the launch while the activity is finishing or destroyed.
                    if (activity.isFinishing || activity.isDestroyed) return
    
                    val intent = Intent(activity, BuyCreditsActivity::class.java)
                    // A failed start, such as a missing manifest entry, is printed and shown in a
                    // toast instead of crashing.
                    try {
                        activity.startActivity(
                            intent,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            activity,
                            "Unable to open screen: BuyCreditsActivity",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
    
                }
    
        }
    }
}
