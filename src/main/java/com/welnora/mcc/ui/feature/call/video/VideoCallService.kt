/*
 * Runs a video call as a bound service: a client binds, gets the instance through CallBinder, and
 * calls startCall, which stores the call data in RtcEngineManager, starts the engine with video
 * and preview, and watches the call state. SELF_JOINED starts a looping outgoing ring and a
 * 60-second timeout that ends the call, while CONNECTED stops the ring and puts the service in the
 * foreground with an ongoing notification. startCallTimer feeds elapsed seconds back into the same
 * state. endCall and onDestroy both cancel the jobs, leave the channel and destroy the engine on a
 * separate thread.
 */
package com.welnora.mcc.ui.feature.call.video

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.lifecycleScope
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import com.welnora.mcc.ui.feature.call.helper.CallType
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.manager.RtcEngineManager
import dagger.hilt.android.AndroidEntryPoint
import io.agora.rtc2.video.VideoEncoderConfiguration
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoCallService : Hilt_VideoCallService() {

    companion object{
        /**
         * Process-wide flag set in onCreate and cleared in onDestroy, so other code can check for
         * a live instance without binding; it is not persisted.
         */
        var isRunning : Boolean = false
    }

    @Inject
    lateinit var safeStore: SafeStore
    @Inject
    lateinit var presence: PresenceManager

    /*** This is for MediaPlayer*/
    private var ringJob: Job? = null
    private var ringPlayer: MediaPlayer? = null

    /**
     * Holds the engine and the call state flow; each service instance creates its own.
     */
    val rtcManager = RtcEngineManager()
    /**
     * Set by startCallTimer and cancelled in endCall and onDestroy.
     */
    var timerJob: Job? = null
    /* ---------------- Binder ---------------- */
    inner class CallBinder : Binder() {
        /**
         * Gives a bound client direct access to this service instance, so it can call startCall,
         * startCallTimer and endCall.
         */
        val owner get() = this@VideoCallService
    }

    private val binder = CallBinder()
    override fun onBind(intent: Intent): IBinder {
        // The result of the super call is ignored, and the same binder is returned to every
        // client.
        super.onBind(intent)
        return binder
    }

    /**
     * Called by a bound client; a payload without xRefId leaves the service idle, with no engine,
     * no state update and no collector.
     */
    fun startCall(callData: CallPayloadData, callType: CallType) {
        if (callData.xRefId.isNullOrEmpty()) {
            return
        }

        lifecycleScope.launch {
            // Mapping to callState with distinctUntilChanged reacts only to state transitions, so
            // the timer rewriting seconds every second never restarts the ring or the
            // notification.
            rtcManager.videoStateFlow.map { it.callState }.distinctUntilChanged().collect { state ->
                    if (state == CallState.SELF_JOINED) {
                        log("CallingFlow", "VideoCall SELF_JOINED")
                        // Any earlier player is stopped and released before a new looping one is
                        // created, so returning to SELF_JOINED does not leave two rings playing.
                        ringPlayer?.stop()
                        ringPlayer?.release()
                        ringPlayer = MediaPlayer.create(this@VideoCallService, R.raw.mcc_outgoing_ring)
                        ringPlayer?.isLooping = true
                        ringPlayer?.start()

                        // If CONNECTED does not arrive within 60000 ms, the call ends with
                        // TIMEOUT; CONNECTED cancels this job first.
                        ringJob = lifecycleScope.launch {
                            delay(60_000)
                             endCall(CallEndReason.TIMEOUT, null)
                        }
                    } else if (state == CallState.CONNECTED) {
                        log("CallingFlow", "VideoCall CONNECTED")
                        // The channel must exist before the notification that names channelId is
                        // posted; creating a channel with an existing id does not add a second
                        // one.
                        createChannel()
                        startOngoingCallNotification()
                        ringJob?.cancel()
                        // Setting the field to null afterwards lets onDestroy skip this player.
                        ringPlayer?.release()
                        ringPlayer = null
                    }
                }
        }

        // Stored before initEngine, so the state already holds the payload whose callId endCall
        // reads.
        rtcManager.updateCall {
            it.copy(
                callType = callType,
                payload = callData
            )
        }

        rtcManager.initEngine()

        // Every engine call below is null-safe, so if there is no engine the video setup is
        // skipped without an error.
        val engine = rtcManager.engine

        //enable video related stuff in engine
        engine?.enableVideo()

        // start the local camera preview
        engine?.startPreview()

        // Enable face detection.
        engine?.enableFaceDetection(true)

        // Encodes at 640x360 and 15 fps with the standard bitrate, in fixed portrait orientation.
        engine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
    }

    /**
     * Runs on lifecycleScope, so the timer also stops when the service is destroyed without
     * endCall.
     */
    fun startCallTimer() {
        timerJob = lifecycleScope.launch {
            runCallTimer(this@VideoCallService)
        }
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true
    }

    /**
     * Called from the timeout job or by a bound client; the steps run in order, and finally always
     * stops the foreground state and the service, even if a step throws.
     */
    fun endCall(reason: CallEndReason, message: String?) {
        /* ---------------- 1️⃣ CAPTURE DATA BEFORE RESET ---------------- */

        val cachedCallId = rtcManager
            .videoStateFlow.value
            .payload
            ?.callId
            ?: 0

        // cachedCallId is read before anything is reset; a missing payload or callId gives 0,
        // which skips the backend call below.
        try {
            /* ---------------- 2️⃣ RESET STATE IMMEDIATELY ---------------- */
            CallStateManager.reset()

            /* ---------------- 3️⃣ BACKEND ---------------- */
            if (cachedCallId > 0) {
                // Sent only for a positive callId, with the optional message passed on as
                // additionalInfo.
                presence.endCall(
                    callId = cachedCallId,
                    reason = reason,
                    additionalInfo = message
                )
            }

            /* ---------------- 4️⃣ STOP MEDIA ---------------- */
            timerJob?.cancel()
            ringJob?.cancel()

            rtcManager.engine?.leaveChannel()
            rtcManager.engine?.stopPreview()
            rtcManager.engine?.leaveChannel()

            /* ---------------- 5️⃣ HEAVY CLEANUP ---------------- */
            Thread {
                // Runs on a new thread, so stopSelf runs without waiting for the engine to be
                // destroyed.
                rtcManager.destroyEngine()
            }.start()

        } catch (t: Throwable) {
            log("CallingFlow", "stopService error: ${t.message}")
        } finally {
            /* ---------------- 6️⃣ FINAL STOP ---------------- */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the flag form removes the notification; the boolean form does the
                // same on older versions.
                stopForeground(STOP_FOREGROUND_REMOVE)
            } else {
                @Suppress("DEPRECATION")
                stopForeground(true)
            }
            stopSelf()
        }
    }


    private val channelId = "mcc_ongoing_call"
    /**
     * A fixed id, so each startForeground call replaces the same notification instead of adding
     * one.
     */
    private val notificationId = 221

    /**
     * Called only on CONNECTED, so the service is not in the foreground while it is ringing.
     */
    private fun startOngoingCallNotification() {
        val openCallIntent = Intent(this, VideoCallActivity::class.java).apply {
            // REORDER_TO_FRONT brings an existing VideoCallActivity forward instead of creating
            // another one, and SINGLE_TOP reuses it when it is already on top.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            openCallIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_app_notification)
            .setContentTitle("Video call in progress")
            .setContentText("Tap to return to call")
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .build()

        // From API 34 the foreground types are passed explicitly; phone call, microphone and
        // camera are combined into one bitmask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL or
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
            )
        } else {
            startForeground(notificationId, notification)
        }
    }

    private fun createChannel() {
        // IMPORTANCE_LOW posts the ongoing notification without sound.
        val channel = NotificationChannel(
            channelId,
            "Video Call",
            NotificationManager.IMPORTANCE_LOW
        )
        getSystemService(NotificationManager::class.java)
            .createNotificationChannel(channel)
    }

    /**
     * Covers a service that is destroyed without endCall: the jobs are cancelled and the engine is
     * stopped and destroyed, with any error ignored.
     */
    override fun onDestroy() {
        log("CallingFlow", "VideoCallService Destroyed")
        isRunning = false
        timerJob?.cancel()
        ringJob?.cancel()
        try {
            rtcManager.engine?.stopPreview()
            rtcManager.engine?.leaveChannel()

            Thread {
                rtcManager.destroyEngine()
            }.start()
        } catch (_: Throwable) {
        }

        // Releases a ring player that no CONNECTED state cleared.
        ringPlayer?.release()
        ringPlayer = null
        super.onDestroy()
    }

}
