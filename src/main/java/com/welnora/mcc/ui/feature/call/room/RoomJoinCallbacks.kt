/*
 * Callbacks for room selection, where the action code decides what the untyped parent and argument
 * must be. Action 0 stores a chosen avatar URL on the avatar screen. Any other action tries to
 * join a room from the live-room list: it first checks the room's activity id, then the balance,
 * then asks for audio permissions, and opens the room only when they are granted.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.manager.PermissionManager
import com.welnora.mcc.data.remote.domain.LiveRoomModel
import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog
import com.welnora.mcc.ui.helper.Util

/**
 * Both parent and p1 are cast to the type their action expects, so a mismatched pair throws
 * ClassCastException.
 */
class RoomJoinCallbacks(private val action: Int, private val parent: Any) :
    ((Any?) -> Unit) {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                parent as ChooseRoomAvatarActivity
                val avatarUrl = p1 as String
                parent.avatarUrl = avatarUrl
            }

            else -> {
                parent as LiveRoomFragment
                val room = p1 as LiveRoomModel

                // With no stored profile the credit counts as 0, and with no app settings the
                // price counts as 15. In that case a valid room always leads to the low-balance
                // dialog.
                val credit = AppUtils.getUserProfileModel()?.credits ?: 0f
                val priceAvailable = AppUtils.getAppSettingModel()?.participantRoomJoiningPrice ?: 15

                // A room without an activity id is refused before the balance is looked at.
                if (room.roomActivityId == null) {
                    Util.showToast(parent.requireActivity(), "Unable to join the room")
                } else if (credit >= priceAvailable) {
                    // If the host activity is not a LiveAudioRoomsActivity, the safe cast yields
                    // null and no permission request is made.
                    val activity = parent.activity as? LiveAudioRoomsActivity
                    // A denied request does nothing. A granted one assigns userRoom first and then
                    // calls openUserRoom.
                    val requestRoomPermissions = { granted: Boolean, _: List<String> ->
                        if (granted) (parent.activity as LiveAudioRoomsActivity).apply { userRoom = room; openUserRoom() }
                    }
                    activity?.let { context ->
                        PermissionManager.requestPermissions(
                            context,
                            PermissionManager.getAudioPermissions(), requestRoomPermissions
                        )
                    }
                } else LowBalanceAlertDialog(parent.requireActivity()).show()
            }
        }
    }
}
