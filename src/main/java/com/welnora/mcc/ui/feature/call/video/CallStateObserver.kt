/*
 * Maps each call state onto the video call screen. CONNECTING shows a ringing label. CONNECTED
 * swaps to the in-call layout and starts video rendering. ENDED ends the call with a left-room
 * reason, and all other states are ignored.
 */
package com.welnora.mcc.ui.feature.call.video

import android.view.TextureView
import android.view.View
import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import io.agora.rtc2.video.VideoCanvas

class CallStateObserver(
    private val activity: VideoCallActivity
) {
    suspend fun emit(state: CallState) = with(activity) {
        when (state) {
            CallState.CONNECTING -> {
                binding.txtTimer.text = "Ringing..."
            }

            CallState.CONNECTED -> {
                val image = R.drawable.gif_gift

                binding.incomingCallLayout.visibility = View.GONE
                binding.outgoingCallLayout.visibility = View.VISIBLE
                binding.remoteVideoContainer.visibility = View.VISIBLE
                binding.linearLayout26.visibility = View.VISIBLE

                val textureView = TextureView(baseContext)
                // Clearing the container before adding a fresh TextureView means a repeated
                // CONNECTED emission leaves only one remote surface attached.
                binding.remoteVideoView.removeAllViews()
                binding.remoteVideoView.addView(textureView)
                binding.txtTimer.visibility = View.VISIBLE

                // Remote video binds to the uid held in the RTC manager's current video state;
                // nothing is bound if the service or engine is null.
                viewModel.callService?.let { service ->
                    val rtcManager = service.rtcManager
                    rtcManager.engine?.setupRemoteVideo(
                        VideoCanvas(
                            textureView,
                            VideoCanvas.RENDER_MODE_HIDDEN,
                            rtcManager.videoState.value.remoteState.uid
                        )
                    )
                }
                setupLocalPreview()
                // The same animated drawable is loaded into both gift buttons.
                Glide.with(activity).asGif().load(image).into(binding.btnGifts)
                Glide.with(activity).asGif().load(image).into(binding.btnSendGifts)
            }

            CallState.ENDED -> {
                log("CallingFlow", "Call: ENDED")
                endCall(CallEndReason.LEFT_ROOM)
            }

            else -> {}
        }
    }
}
