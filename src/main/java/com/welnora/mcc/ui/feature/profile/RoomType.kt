package com.welnora.mcc.ui.feature.profile

import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.dialog.AppAlertDialog

/** The kind of call started from a profile. */
enum class RoomType { Voice, Video }

/**
 * Calls [user] from [ProfileViewActivity] through its listener (one call at a time; the view model
 * checks the credits). A busy user is not called: [onNoUser] runs instead. [room] is not used by
 * this screen, which always passes null.
 */
fun startRandomCall(activity: ProfileViewActivity, roomType: RoomType, room: Any?, user: UserProfileModel, onNoUser: () -> Unit) {
    if (user.isBusy) onNoUser()
    else ProfileViewClickListener(activity, if (roomType == RoomType.Voice) 2 else 3).onClick(null)
}

/** An alert with [title] and [message]; [onOk] runs when it is confirmed. */
fun BaseActivity.showPopup(title: String, message: String, onOk: () -> Unit) =
    AppAlertDialog(this, title, message).apply { onConfirm = onOk }.show()
