/*
 * Handles button clicks on the live audio rooms screen, with the action chosen by the mode given
 * at construction. The actions are closing the screen, editing or deleting the host's room,
 * returning to an active room, going live, and creating a room. Edit and delete are refused while
 * a room call is active. Going live needs a SignalR connection and no audio or video call; it then
 * asks for audio permissions and continues in RoomActionCallback mode 1. Edit and create launch
 * through the activity's result launchers, so their outcomes come back to the activity as results.
 */
package com.welnora.mcc.ui.feature.call.room

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.manager.PermissionManager
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.remote.domain.HostRoomModel
import com.welnora.mcc.ui.feature.call.dialog.DeleteRoomDialog
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.helper.Util

class RoomButtonClickListener(
    private val activity: LiveAudioRoomsActivity, 
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            1 -> {
                if (CallStateManager.isRoomCall()) {
                    Util.showToast(activity, "You cannot edit the room while you are in it")
                } else {
                    // Launching through roomEditLauncher returns the edited room as an activity
                    // result rather than starting a plain screen.
                    val launcher = activity.roomEditLauncher
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val intent = Intent(activity, UpdateRoomActivity::class.java)
                        // The current host room is sent as JSON under "myRoom". When hostRoom is
                        // null, the extra holds null.
                        intent.putExtra("myRoom", activity.hostRoom?.let { myRoom ->
                            Gson().toJson(myRoom, HostRoomModel::class.java) ?: ""
                        })
                        launcher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity))
                    }
                } 
            }
            2 -> {
                if (CallStateManager.isRoomCall()) {
                    Util.showToast(activity, activity.getString(R.string.you_cannot_delete_the_room_while_you_are_currently_in_it))
                } else {
                    // The delete dialog passes the user's answer to RoomJoinCallback mode 0, which
                    // deletes the room only when the answer is true.
                    DeleteRoomDialog(activity).apply {
                        roomCallback = RoomJoinCallback(activity, 0)
                    }.show()
                } 
            }
            // Mode 3 does nothing when no room call is active. Otherwise it reopens the room
            // screen that matches the stored owner flag.
            3 -> {
                if (CallStateManager.isRoomCall()) {
                    // The owner flag decides between the host screen and the listener screen.
                    val isRoomOwner = activity.safeStore.isRoomOwner()
                    if (isRoomOwner) {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val intent = Intent(activity, MyAudioRoomActivity::class.java).apply {
                                // These flags bring an already running room activity to the front
                                // rather than creating another copy.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            }
                            try {
                                activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(activity, "Unable to open screen: MyAudioRoomActivity", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val intent = Intent(activity, UserAudioRoomActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            }
                            try {
                                activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(activity, "Unable to open screen: UserAudioRoomActivity", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
            4 -> {
                // Without a SignalR connection, going live is refused and a reconnect starts. The
                // user has to tap again once connected.
                if (!SignalRManager.isConnected()) {
                    Util.showToast(activity, "Unable to go live")
                    SignalRManager.connect()
                } else 
                    if (CallStateManager.isAudioOrVideoCall()) {
                    Util.showToast(activity, activity.getString(R.string.you_can_t_go_live_while_you_re_on_a_call))
                } else {
                    // The permission result continues in RoomActionCallback mode 1, which opens
                    // the host room or the rules dialog.
                    PermissionManager.requestPermissions(activity, PermissionManager.getAudioPermissions(), RoomActionCallback(activity, 1))
                }
            }
            else -> {
                // Any unlisted mode opens CreateRoomActivity through createRoomLauncher, so the
                // new room comes back as a result.
                val result = activity.createRoomLauncher
                if (!activity.isFinishing && !activity.isDestroyed) {
                    result.launch((
                        Intent(activity, CreateRoomActivity::class.java)
                    ), ActivityOptionsCompat.makeSceneTransitionAnimation(activity))
                }
            }
        }
    }
}
