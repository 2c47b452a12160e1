/*
 * Launches the outgoing call screen once this two-argument callback is invoked with checked set to
 * true. It picks the audio or video call activity from callMode, packs the payload into the intent
 * as JSON, and starts that activity from the held activity with a scene transition. Any other
 * mode, or checked false, does nothing. A failed launch is logged and shown as a toast instead of
 * being thrown.
 */
package com.welnora.mcc.ui.base

import android.content.Intent
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.google.gson.Gson
import com.welnora.mcc.data.remote.domain.CallPayloadOut
import com.welnora.mcc.ui.feature.call.audio.AudioCallActivity
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.call.video.VideoCallActivity

/**
 * The three values are fixed when the callback is built, so invoke always uses the payload
 * reference that was captured then.
 */
class CallNavigationCallback(
  val callMode: CallMode,
  val activity: BaseActivity,
  val payload: CallPayloadOut
) : Function2<Boolean, List<String>, Unit> {
  override fun invoke(checked: Boolean, grantResult: List<String>) {
    if (checked) {
      when (callMode) {
        CallMode.AUDIO_CALL -> {
          // Skips the launch when the activity is finishing or destroyed, because the transition
          // options below are also built from this same activity.
          if (!activity.isFinishing && !activity.isDestroyed) {
            val intent = Intent(activity, AudioCallActivity::class.java).apply {
              flags = Intent.FLAG_ACTIVITY_NEW_TASK
              action = "ACTION_OUTGOING_CALL"
              // The payload travels as a Gson JSON string under payloadOut, so the receiver has to
              // decode it with the same CallPayloadOut class.
              putExtra("payloadOut", Gson().toJson(payload, CallPayloadOut::class.java) ?: "")
            }
            try {
              activity.startActivity(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
              )
            } catch (e: Exception) {
              e.printStackTrace()
              Toast.makeText(activity, "Unable to open screen: AudioCallActivity", Toast.LENGTH_SHORT)
                .show()
            }
          }
        }
        CallMode.VIDEO_CALL -> {
          if (!activity.isFinishing && !activity.isDestroyed) {
            val intent = Intent(activity, VideoCallActivity::class.java).apply {
              flags = Intent.FLAG_ACTIVITY_NEW_TASK
              action = "ACTION_OUTGOING_CALL"
              putExtra("payloadOut", Gson().toJson(payload, CallPayloadOut::class.java) ?: "")
            }
            try {
              activity.startActivity(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
              )
            } catch (e: Exception) {
              e.printStackTrace()
              Toast.makeText(activity, "Unable to open screen: VideoCallActivity", Toast.LENGTH_SHORT)
                .show()
            }
          }
        }
        else -> {}
      }
    }
  }
}
