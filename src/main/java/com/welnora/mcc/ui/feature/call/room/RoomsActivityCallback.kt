/*
 * Receives activity results and pull-to-refresh events for the live audio rooms screen, with the
 * mode chosen at construction. Mode 1 reads a finished room from the "room" extra and shows the
 * rating dialog for it. Mode 2 and any other mode both replace the activity's host room with the
 * "myRoom" extra and refresh the host room UI. Results other than RESULT_OK are ignored. Refresh
 * ignores the mode and always reloads the online rooms list.
 */
package com.welnora.mcc.ui.feature.call.room

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.welnora.mcc.data.remote.domain.HostRoomModel
import com.welnora.mcc.data.remote.domain.LiveRoomModel

class RoomsActivityCallback(
    private val activity: LiveAudioRoomsActivity, 
    private val mode: Int
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val roomJson = data?.getStringExtra("room")
                    val model = roomJson?.let {
                        runCatching {
                            // Blank JSON yields null, and runCatching turns malformed JSON into
                            // null as well, so a bad extra just skips the rating dialog.
                            if (it.isNullOrBlank()) return@runCatching null
                            Gson().fromJson<LiveRoomModel>(it, LiveRoomModel::class.java)
                        }
                    }?.getOrNull()
                    if (model != null) {
                        activity.showRatingDialog(model)
                    }
                }
            }
            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val roomJson = data?.getStringExtra("myRoom")
                    // hostRoom is overwritten even when the extra is missing, blank or unparsable.
                    // In those cases it becomes null before the UI refresh.
                    activity.hostRoom = roomJson?.let {
                        runCatching {
                            if (it.isNullOrBlank()) return@runCatching null
                            Gson().fromJson<HostRoomModel>(it, HostRoomModel::class.java)
                        }
                    }?.getOrNull()
                    activity.updateHostRoomUi()
                }
            }
            else -> {
                // Any other mode, including 0, repeats the mode 2 handling.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val roomJson = data?.getStringExtra("myRoom")
                    activity.hostRoom = roomJson?.let {
                        runCatching {
                            if (it.isNullOrBlank()) return@runCatching null
                            Gson().fromJson<HostRoomModel>(it, HostRoomModel::class.java)
                        }
                    }?.getOrNull()
                    activity.updateHostRoomUi()
                }
            }
        }
    }
    /**
     * Every instance reloads the online rooms, whatever its mode.
     */
    override fun onRefresh() {
        activity.roomViewModel.loadOnlineRooms()
    }
}
