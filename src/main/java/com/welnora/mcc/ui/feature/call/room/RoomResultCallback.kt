/*
 * Handles the results of screens launched for a result, and each action code expects a different
 * parent. Action 0 shows a chosen avatar on the create-room screen. Action 1 turns a returned room
 * JSON into a LiveRoomModel and shows a rating dialog for it. Any other action shows a chosen
 * avatar on the update-room screen. In every branch, a result other than RESULT_OK is ignored.
 */
package com.welnora.mcc.ui.feature.call.room

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.welnora.mcc.data.remote.domain.LiveRoomModel

class RoomResultCallback(private val action: Int, private val parent: Any) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (action) {
            0 -> {
                parent as CreateRoomActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing "avatar" extra stores an empty string, and that string is still
                    // given to Glide.
                    parent.profileImageUrl = result.data?.getStringExtra("avatar") ?: ""
                    Glide.with(parent).load(parent.profileImageUrl)
                        .into(parent.binding.imageRoomAvatar)
                }
            }

            1 -> {
                parent as LiveRoomFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing extra, a blank string or JSON that fails to parse all end in an
                    // early return, so no rating dialog is shown. runCatching keeps a Gson parse
                    // exception from escaping.
                    val roomJson = result.data?.getStringExtra("room")
                    val room = roomJson?.let {
                        runCatching {
                            if (it.isBlank()) null else Gson().fromJson(
                                it,
                                LiveRoomModel::class.java
                            )
                        }.getOrNull()
                    } ?: return
                    (parent.requireActivity() as LiveAudioRoomsActivity).showRatingDialog(room)
                }
            }

            else -> {
                // This branch covers every action other than 0 and 1 and writes to imageUrl, not
                // profileImageUrl.
                parent as UpdateRoomActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    parent.imageUrl = result.data?.getStringExtra("avatar") ?: ""
                    Glide.with(parent).load(parent.imageUrl)
                        .into(parent.binding.imageRoomAvatar)
                }
            }
        }
    }
}
