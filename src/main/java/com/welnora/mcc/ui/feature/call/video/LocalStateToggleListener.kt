/*
 * Toggles one local media setting of the call (camera, microphone or speakerphone) from the popup
 * menu and mirrors the result in the UI. Each click reads the current flag from the call service's
 * rtcManager.localState flow and inverts it. It writes the changed copy back with update, applies
 * it to the engine if one exists, then sets the popup icon and, for camera and speaker, the
 * activity's control buttons. The constructor's localState is used only for logging; every branch
 * toggles from the live flow value instead.
 */
package com.welnora.mcc.ui.feature.call.video

import android.view.View
import com.welnora.mcc.R
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.databinding.PopupmenuLayout2Binding
import com.welnora.mcc.ui.helper.Util
import kotlinx.coroutines.flow.update

/**
 * actionId selects the setting: 0 is camera, 1 is microphone and any other value is speaker;
 * binding is the popup whose icons are refreshed.
 */
class LocalStateToggleListener(
    private val localState: com.welnora.mcc.ui.feature.call.helper.LocalState,
    private val activity: VideoCallActivity,
    private val binding: PopupmenuLayout2Binding,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val remoteMuteIconColor = "#8D9598"
        when (actionId) {
            0 -> {
                log(
                    "VideoCallConnectionState",
                    "localState: videoMuted=${localState.videoOn}"
                )
                val callService = activity.viewModel.callService
                val video = if (callService != null) {
                    val rtcManager = callService.rtcManager
                    // Example: videoOn true gives enabled false, so the flow is updated to videoOn
                    // false and the engine stops local video before the button is greyed out.
                    val enabled = !rtcManager.localState.value.videoOn
                    rtcManager.localState.update { it.copy(videoOn = enabled) }
                    rtcManager.engine?.enableLocalVideo(enabled)
                    log("VideoCallConnectionState", "localState: video=$enabled")
                    enabled
                } else {
                    null
                }
                // Without a call service nothing is toggled, and the UI falls back to the enabled
                // look because null maps to true.
                val isVideoEnabled = video ?: true
                if (isVideoEnabled) {
                    Util.tintFromHex(
                        activity.binding.btnVideo,
                        "#ffffff"
                    )
                    activity.binding.txtVideoDisabledLocal.visibility = View.GONE
                    // The preview container is emptied when video is turned off, so it has to be
                    // rebuilt here when video comes back on.
                    activity.setupLocalPreview()
                } else {
                    Util.tintFromHex(
                        activity.binding.btnVideo,
                        remoteMuteIconColor
                    )
                    activity.binding.txtVideoDisabledLocal.visibility = View.VISIBLE
                    activity.binding.localVideoView.removeAllViews()
                }
                binding.imgCamera.setImageResource(
                    if (isVideoEnabled) R.drawable.ic_video
                    else R.drawable.ic_video_off
                )
            }
            1 -> {
                log("VideoCallConnectionState", "localState: muted=${localState.muted}")
                val callService = activity.viewModel.callService
                val mic = if (callService != null) {
                    val rtcManager = callService.rtcManager
                    // mute is true when the new state is muted, so the icon choice below shows
                    // ic_mute_off for true.
                    val mute = !rtcManager.localState.value.muted
                    rtcManager.localState.update { it.copy(muted = mute) }
                    rtcManager.engine?.muteLocalAudioStream(mute)
                    mute
                } else {
                    null
                }
                // With no service, null maps to true and the mic icon falls back to ic_mute_off.
                val isMuted = mic ?: true
                binding.imgMic.setImageResource(
                    if (isMuted) R.drawable.ic_mute_off else R.drawable.ic_mic
                )
            }
            else -> {
                log(
                    "VideoCallConnectionState",
                    "localState: speakerOn=${localState.speakerOn}"
                )
                val callService = activity.viewModel.callService
                val speaker = if (callService != null) {
                    val rtcManager = callService.rtcManager
                    val enabled = !rtcManager.localState.value.speakerOn
                    rtcManager.localState.update { it.copy(speakerOn = enabled) }
                    rtcManager.engine?.setEnableSpeakerphone(enabled)
                    log("VideoCallConnectionState", "localState: speaker=$enabled")
                    enabled
                } else {
                    null
                }
                val isSpeakerEnabled = speaker ?: true
                binding.imgSpeaker.setImageResource(
                    if (isSpeakerEnabled) R.drawable.ic_sound_on else R.drawable.ic_sound_offf
                )
                Util.tintFromHex(
                    activity.binding.btnSpeaker,
                    if (isSpeakerEnabled) "#ffffff" else remoteMuteIconColor
                )
            }
        }
    }
}
