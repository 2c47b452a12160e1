/*
 * Mirrors the remote side's video state into the call screen. When remote video is off,
 * txtVideoDisabledRemote and muteRemoteVideoView both become visible, and both are removed when it
 * is on.
 */
package com.welnora.mcc.ui.feature.call.video

import android.view.View
import com.welnora.mcc.app.helper.log

class RemoteVideoStateLambda(private val activity: VideoCallActivity){

      suspend operator fun invoke(remoteVideoState:Boolean){
                    log("CallingFlow", "remoteVideoStateActivity: $remoteVideoState")
                    activity.binding.txtVideoDisabledRemote.visibility = if (remoteVideoState) View.GONE else View.VISIBLE
                    activity.binding.muteRemoteVideoView.visibility = if (remoteVideoState) View.GONE else View.VISIBLE
          }
}
