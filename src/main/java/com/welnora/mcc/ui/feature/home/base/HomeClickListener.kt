/*
 * Click handler for HomeActivity whose type code selects the action. Code 0 installs a downloaded
 * update, 1 starts the flexible update flow from the stored AppUpdateInfo, and 2 dismisses the
 * update banner. Any other code brings an ongoing call screen back to the front. In that case the
 * call mode from CallStateManager picks the screen, and it opens only while its room call or
 * service is still running.
 */
package com.welnora.mcc.ui.feature.home.base

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.ui.feature.call.audio.AudioCallActivity
import com.welnora.mcc.ui.feature.call.audio.AudioCallService
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.room.MyAudioRoomActivity
import com.welnora.mcc.ui.feature.call.room.UserAudioRoomActivity
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.call.video.VideoCallActivity
import com.welnora.mcc.ui.feature.call.video.VideoCallService

class HomeClickListener(val activity: HomeActivity, val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.appUpdateManager.completeUpdate()
            }
            1 -> {
                // When no AppUpdateInfo has been stored yet, the tap does nothing.
                activity.appUpdateInfo?.let { info ->
                    activity.appUpdateManager.startUpdateFlowForResult(info, activity.updateFlowStarter, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(), 0)
                }
            }
            2 -> {
                activity.hideUpdateBanner()
            }
            else -> {
                val mode = CallStateManager.readonlyModeState.value.second
                fun startScreen(clazz: Class<*>, tag: String) {
                    // Returns without opening anything once the activity is finishing or
                    // destroyed.
                    if (activity.isFinishing || activity.isDestroyed) return
                    val intent = Intent(activity, clazz).apply {
                        // REORDER_TO_FRONT brings an existing instance of the call screen forward
                        // instead of stacking a new one, and SINGLE_TOP reuses it when it is
                        // already on top.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                    // A failure to build the transition or to start the screen is reported as an
                    // error toast naming the tag, not thrown.
                    try {
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                        activity.startActivity(intent, options)
                    } catch (e: Exception) {
                        AppUtils.showErrorToast(e, activity, "Unable to open screen: $tag", 0)
                    }
                }

                when (mode) {
                    CallMode.ROOM -> {
                        if (CallStateManager.isRoomCall()) {
                            // In room mode nothing opens unless isRoomCall is still true; the
                            // owner flag from safeStore then picks the owner screen or the member
                            // screen.
                            if (activity.safeStore.isRoomOwner()) {
                                startScreen(MyAudioRoomActivity::class.java, "MyAudioRoomActivity")
                            } else {
                                startScreen(UserAudioRoomActivity::class.java, "UserAudioRoomActivity")
                            }
                        }
                    }

                    CallMode.AUDIO_CALL -> {
                        if (AudioCallService.isServiceRunning) {
                            startScreen(AudioCallActivity::class.java, "AudioCallActivity")
                        }
                    }

                    CallMode.VIDEO_CALL -> {
                        if (VideoCallService.isRunning) {
                            startScreen(VideoCallActivity::class.java, "VideoCallActivity")
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
