/*
 * Dispatches two-argument callbacks from the live audio rooms screen, with the branch fixed by the
 * mode given at construction. Mode 0 sends a rating score and reason to the room view model. Mode
 * 1 handles a permission result before hosting a room, and any other mode handles one before
 * joining a user room. Outside mode 0, nothing happens unless the first argument is true. An
 * active room call goes straight back to that room. Otherwise the rules dialog is shown unless a
 * flag has already been stored for the current day.
 */
package com.welnora.mcc.ui.feature.call.room

import android.content.Intent
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.google.gson.Gson
import com.welnora.mcc.data.remote.domain.HostRoomModel
import com.welnora.mcc.ui.feature.call.dialog.RoomRulesDialog
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.helper.DateTimeUtil
import java.util.Calendar

class RoomActionCallback(
    private val activity: LiveAudioRoomsActivity, 
    private val mode: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * Both arguments are untyped and cast per mode, so a caller passing the wrong types gets a
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val score = p1 as Int
                val reason = p2 as Int
                activity.roomViewModel.submitRoomRating(score, reason)
            }
            1 -> {
                val granted = p1 as Boolean
                val denied = p2 as List<*>
                if (granted) {
                    // While a room call is running, the rules dialog is skipped and the host is
                    // sent back to the room screen.
                    if (CallStateManager.isRoomCall()) {
                        // No activity is started from a screen that is already finishing or
                        // destroyed.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val intent = Intent(activity, MyAudioRoomActivity::class.java)
                            // The host room travels as JSON under "myRoom". When hostRoom is null,
                            // the extra is stored as a null string.
                            intent.putExtra("myRoom", activity.hostRoom?.let { myRoom ->
                                Gson().toJson(myRoom, HostRoomModel::class.java) ?: ""
                            })
                            // SINGLE_TOP with REORDER_TO_FRONT brings an existing room activity
                            // forward instead of stacking a new instance.
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            // A failed launch is logged and reported in a toast, so the rooms list
                            // stays open.
                            try {
                                activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(activity, "Unable to open screen: MyAudioRoomActivity", Toast.LENGTH_SHORT).show()
                            }
                        } 
                    } else 
                    // The rules check is keyed by today's date
                    if (!activity.safeStore.getBoolean(booleanPreferencesKey(
                        DateTimeUtil.formatDate(Calendar.getInstance(), "dd-MM-yyyy")))) {
                        // If today's flag is unset or false, the rules dialog comes first. It is
                        // built with LiveRoomsCallback in mode 1.
                        RoomRulesDialog(LiveRoomsCallback(activity, 1)).show(activity.supportFragmentManager, "RoomRulesDialog")
                    } else {
                        // If the rules were already accepted today, the host room opens directly.
                        activity.openMyRoom()
                    } 
                }
            }
            else -> {
                val granted = p1 as Boolean
                val denied = p2 as List<*>
                if (granted) {
                    // For joining, an active room call simply reopens the user room.
                    if (CallStateManager.isRoomCall()) {
                        activity.openUserRoom()
                    } else 
                    // The rules check is keyed by today's date
                    if (!activity.safeStore.getBoolean(booleanPreferencesKey(
                        DateTimeUtil.formatDate(Calendar.getInstance(), "dd-MM-yyyy")))) {
                        // This mirrors the hosting branch, but the rules dialog gets
                        // LiveRoomsCallback in mode 0.
                        RoomRulesDialog(LiveRoomsCallback(activity, 0)).show(activity.supportFragmentManager, "RoomRulesDialog")
                    } else {
                        activity.openUserRoom()
                    }
                }
            }
        }
    }
}
