/*
 * Handles three buttons on the room edit screen, chosen by action: save (0), close (1) and choose
 * avatar (any other value). Saving checks the name and then passes the edited fields to
 * updateClubRoom as a single map.
 */
package com.welnora.mcc.ui.feature.call.room

import android.content.Intent
import android.view.View
import com.welnora.mcc.ui.helper.Util

internal class UpdateRoomClickListener(
    private val activity: UpdateRoomActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // A name made only of spaces counts as empty after trim, so it shows a toast and
                // nothing is sent.
                if (activity.binding.inputRoomName.text.toString().trim().isEmpty()) {
                    Util.showToast(activity, "Please enter room name")
                } else {
                    val data = HashMap<String, Any>()
                    // room must be set before a save, since !! throws on null.
                    data["roomId"] = activity.room!!.id
                    data["name"] =
                        activity.binding.inputRoomName.text.toString().trim()
                    data["category"] =
                        activity.binding.spinnerCategory.selectedItem.toString()
                    data["language"] =
                        activity.binding.spinnerLanguage.selectedItem.toString()
                    data["imageURL"] = activity.imageUrl
                    data["description"] =
                        activity.binding.inputDescription.text.toString().trim()
                    activity.roomViewModel.updateClubRoom(data)
                }
            }
            1 -> activity.finish()
            else -> activity.activityLauncher.launch(
                Intent(activity, ChooseRoomAvatarActivity::class.java), null
            )
        }
    }
}
