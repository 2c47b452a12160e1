/*
 * Single-argument callback for the rooms screen, with its behaviour fixed by the mode. Mode 0
 * takes a yes/no answer and deletes the host room on yes. Any other mode takes the live room the
 * user picked and tries to join it. The join is refused while in a room or a call, or while
 * SignalR is disconnected. Otherwise it asks for audio permissions and continues in
 * RoomActionCallback mode 2.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.R
import com.welnora.mcc.app.manager.PermissionManager
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.remote.domain.LiveRoomModel
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.helper.Util

class RoomJoinCallback(
    private val activity: LiveAudioRoomsActivity, 
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val response = p1 as Boolean
                if (response) {
                    // If there is no host room, the delete request falls back to id 0.
                    activity.roomViewModel.deleteRoom(activity.hostRoom?.id ?: 0)
                }
            }
            else -> {
                val liveRoom = p1 as LiveRoomModel
                // The room is stored before any check, so it stays set even when the join is
                // refused below.
                activity.userRoom = liveRoom
                // The room check comes first, so when both conditions hold the room-specific busy
                // message is shown.
                if (CallStateManager.isRoomCall()) {
                    BaseActivity.showError(activity, activity.getString(R.string.error_busy_in_room))
                } else 
                    if (CallStateManager.isCallActive()) {
                    BaseActivity.showError(activity, activity.getString(R.string.error_busy_in_call))
                } else 
                    if (!SignalRManager.isConnected()) {
                    // A disconnected socket triggers a reconnect, and the user has to try joining
                    // again.
                    Util.showToast(activity, "Unable to join the room, Trying to reconnect...")
                    SignalRManager.connect()
                } else {
                    PermissionManager.requestPermissions(activity, PermissionManager.getAudioPermissions(), RoomActionCallback(activity, 2))
                }
            }
        }
    }
}
