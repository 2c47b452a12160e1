/*
 * Handles the clicks on the room-creation screen, with the constructor's action code choosing the
 * behaviour: 0 checks the form and submits it, 1 closes the screen, and any other value opens the
 * avatar chooser. Submitting reads the form fields from parent.binding and the chosen avatar from
 * parent.profileImageUrl at the moment of the click, then passes them to parent.roomViewModel.
 */
package com.welnora.mcc.ui.feature.call.room

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.welnora.mcc.R
import com.welnora.mcc.ui.helper.Util
import kotlinx.coroutines.launch

class CreateRoomClickListener(private val parent: CreateRoomActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                parent.binding.run {
                    // The name is trimmed before its length is checked, so "  abc  " counts as 3
                    // characters and only a toast is shown.
                    if (inputRoomName.text.toString().trim().length < 5) {
                        Util.showToast(
                            parent,
                            parent.getString(R.string.please_enter_a_valid_room_name_with_at_least_5_characters)
                        )
                    } else {
                        // Category and language use the spinners' selected items as text, and
                        // imageURL is whatever profileImageUrl holds when the button is pressed.
                        val bodyMap = hashMapOf<String, Any>(
                            "name" to inputRoomName.text.toString().trim(),
                            "category" to spinnerCategory.selectedItem.toString(),
                            "language" to spinnerLanguage.selectedItem.toString(),
                            "imageURL" to parent.profileImageUrl,
                            "description" to inputDescription.text.toString().trim()
                        )
                        parent.roomViewModel.createRoom(bodyMap)
                    }
                }
            }

            1 -> {
                parent.finish()
            }

            else -> {
                val intent = Intent(parent, ChooseRoomAvatarActivity::class.java)
                // The chooser is started through the parent's own launcher, so its result is
                // handled by whatever callback that launcher was registered with.
                parent.startActivityLauncher.launch(intent, null)
            }
        }
    }
}
