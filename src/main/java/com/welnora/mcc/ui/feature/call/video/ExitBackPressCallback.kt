/*
 * Handles back presses on the video call screen, and it is enabled from the moment it is built.
 * While the call is connected, a press first brings back linearLayout26 and hides the message
 * input, and a later press enters picture-in-picture. In any other call state, a press asks for
 * confirmation through ExitRoomDialog.
 */
package com.welnora.mcc.ui.feature.call.video

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.welnora.mcc.R
import com.welnora.mcc.ui.feature.call.dialog.ExitRoomDialog
import com.welnora.mcc.ui.feature.call.helper.CallState

class ExitBackPressCallback(private val activity: VideoCallActivity): OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            if (activity.viewModel.callState.value== CallState.CONNECTED) {
                // Back only restores the layout when it is gone, so while it is showing, back goes
                // straight to picture-in-picture.
                if (activity.binding.linearLayout26.visibility== View.GONE) {
                    activity.binding.linearLayout26.visibility=View.VISIBLE
                    activity.binding.messageInputLayout.visibility=View.GONE
                }else{
                  activity.enterPip()
                }
            } else {
                // The dialog acts through a VideoCallEntryAction built from this activity and the
                // code 1.
                val dialog = ExitRoomDialog(VideoCallEntryAction(activity,1))
                dialog.title = activity.getString(R.string.exit_call)
                dialog.message = activity.getString(R.string.the_call_is_in_progress_exiting_now)
                dialog.show(activity.supportFragmentManager,"ExitRoomDialog")
            }
        }

    }
