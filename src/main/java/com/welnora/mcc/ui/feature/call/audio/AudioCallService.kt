/*
 * Runs an audio-only Jitsi call inside a foreground service that shows a low-priority, ongoing
 * notification while the call lasts. A client in the same process binds, gets the service through
 * CallBinder, then calls startJitsiCall. That call sends Jitsi SDK events to jitsiManager's
 * receiver and joins the room. startCallTimer writes elapsed seconds into the same jitsiManager
 * state. endCall reports the end to presenceManager, stops ringing and the timer, releases Jitsi
 * and stops the service. isServiceRunning is set once the service is in the foreground and cleared
 * in onDestroy.
 */
package com.welnora.mcc.ui.feature.call.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.app.manager.ProximitySensorManager
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import com.welnora.mcc.ui.feature.call.helper.CallType
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.manager.JitsiManager

import dagger.hilt.android.AndroidEntryPoint

import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import org.jitsi.meet.sdk.BroadcastEvent
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetView

@AndroidEntryPoint
class AudioCallService : Hilt_AudioCallService() {
    @Inject
    lateinit var presenceManager: PresenceManager

    /**
     * Hands back the service instance itself, so bound callers invoke its methods directly; onBind
     * returns this one binder for every bind.
     */
    inner class CallBinder : Binder() {
        fun getOuterService() = this@AudioCallService
    }

    private val binder = CallBinder()
    private val notificationId = 121
    private val channelId = "mcc_ongoing_call"

    /**
     * Keeps the timer coroutine so a restart or endCall can cancel it; it is null before the first
     * start and after endCall.
     */
    private var callTimerJob: Job? = null

    // JITSI CORE
    val jitsiManager = JitsiManager()

    @Inject
    lateinit var safeStore: SafeStore

    override fun onBind(intent: Intent): IBinder {
        // The superclass call is kept for its own bind handling, but its return value is replaced
        // by binder.
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Acquired once per service creation; both endCall and onDestroy release it.
        ProximitySensorManager.acquireProximityLock(this)
        // The channel must exist before startForeground posts a notification on channelId.
        createNotificationChannel()

        val serviceNotificationIntent = Intent(this, AudioCallActivity::class.java)
        // SINGLE_TOP with REORDER_TO_FRONT brings an existing call activity forward instead of
        // stacking a new one when the notification is tapped.
        serviceNotificationIntent.setFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
        Intent(this, AudioCallActivity::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; request code 0 is
        // the only one used here.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                serviceNotificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setContentTitle("Audio call in progress")
                .setContentText("Tap to return to the call.")
                .setSmallIcon(R.drawable.ic_app_notification)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setContentIntent(pendingIntent)
        val notification: Notification = notificationBuilder.build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On Android 14+ a type is required; FOREGROUND_SERVICE_TYPE_MANIFEST uses the types
            // declared for this service in the manifest.
            startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST)
        } else {
            startForeground(notificationId, notification)
        }
        isServiceRunning = true
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            channelId, "Audio Call", NotificationManager.IMPORTANCE_LOW
        )
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(channel)
    }

    /**
     * data holds the server URL, the room name and the call id, in that order. URL(data.first)
     * throws on a malformed string, and by then the receiver is registered and the state is
     * already CONNECTING.
     */
    fun startJitsiCall(
        callType: CallType,
        meetView: JitsiMeetView,
        data: Triple<String, String, Int>,
    ) {
        val callDelay = safeStore.appSettings?.secondsDelayForStopAudioRing

        jitsiManager.mutableState.update { it.copy(callType = callType) }

        jitsiManager.meetView = meetView

        val filter = IntentFilter().apply {
            // Adds every BroadcastEvent.Type action, so the receiver gets all Jitsi SDK events,
            // not only the ones it acts on.
            BroadcastEvent.Type.entries.forEach { entry -> addAction(entry.action) }
        }

        // Registered before join so that no early conference event is missed.
        LocalBroadcastManager.getInstance(App.getApp().applicationContext)
            .registerReceiver(jitsiManager.broadcastReceiver, filter)

        // endCall uses this callId to decide whether the end is reported as a regular call.
        jitsiManager.mutableState.update { it.copy(callState = CallState.CONNECTING, callId = data.third) }

        // Joins muted for video and unmuted for audio, with the prejoin and welcome pages off, so
        // the view goes straight into the room; chat stays enabled.
        val options = JitsiMeetConferenceOptions.Builder()
            .setServerURL(URL(data.first))
            .setRoom(data.second)
            .setAudioMuted(false)
            .setVideoMuted(true)
            .setAudioOnly(true)
            .setFeatureFlag("audio-only.enabled", true)
            .setFeatureFlag("prejoinpage.enabled", false)
            .setFeatureFlag("welcomepage.enabled", false)
            .setFeatureFlag("video-mute.enabled", false)
            .setFeatureFlag("audioFocusDisabled", true)
            .setFeatureFlag("pip.enabled", false)
            .setFeatureFlag("calendar.enabled", false)
            .setFeatureFlag("call-integration.enabled", false)
            .setFeatureFlag("calendar.enabled", false)
            .setFeatureFlag("close-captions.enabled", false)
            .setFeatureFlag("chat.enabled", true)
            .setFeatureFlag("invite.enabled", false)
            .setFeatureFlag("live-streaming.enabled", false)
            .setFeatureFlag("meeting-name.enabled", false)
            .setFeatureFlag("meeting-password.enabled", false)
            .setFeatureFlag("raise-hand.enabled", false)
            .setFeatureFlag("video-share.enabled", false)
            .setFeatureFlag("raise-hand.enabled", false)
            .build()

        jitsiManager.meetView?.join(options)
    }

    fun startCallTimer() {
        // For an outgoing call, the ringback stops here, once the timer starts.
        if (jitsiManager.state.value.callType == CallType.OUTGOING) {
            RingManager.stopRinging()
        }
        // Cancels any earlier loop so two coroutines never write seconds at the same time.
        callTimerJob?.cancel()
        // Writes 0 at once, then 1 after about a second, 2 after about two, and so on, until the
        // job is cancelled or the service's lifecycle scope ends.
        callTimerJob = lifecycleScope.launch(Dispatchers.IO) {
            var seconds = 0
            while (isActive) {
                jitsiManager.mutableState.update { it.copy(seconds = seconds) }
                delay(1000L)
                seconds++
            }
        }
    }

    fun endCall(
        endReason: CallEndReason,
        connectionFailedError: String? = null,
    ) {
        ProximitySensorManager.releaseProximityLock()
        CallStateManager.reset()
        // With callId 42, the end is reported with its reason and error. With callId 0 and roomId
        // 7, it is reported as a random call. With both at 0, nothing is sent.
        val localCallId = jitsiManager.state.value.callId
        val randomCallRoomId = jitsiManager.state.value.roomId
        if (localCallId > 0) {
            presenceManager.endCall(
                callId = localCallId,
                reason = endReason,
                additionalInfo = connectionFailedError
            )
        }
        else if (randomCallRoomId > 0) {
            presenceManager.endRandomCall(callId = randomCallRoomId)
        }

        log(
            "CallingFlow-->",
            "reason: ${endReason.code}, ${endReason.message}, err: $connectionFailedError"
        )
        RingManager.stopRinging()
        RingManager.reset()
        callTimerJob?.cancel()
        callTimerJob = null
        jitsiManager.release()
        // Both branches drop foreground state and remove the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        // onDestroy then runs, so the proximity release, resets, stopRinging, cancel and
        // jitsiManager.release happen a second time on this path.
        stopSelf()
    }

    private fun observeJitsiState() {
        lifecycleScope.launch {
            jitsiManager.state.map { it.callState }.collect { callState ->
                when (callState) {
                    CallState.CONNECTED -> startCallTimer()
                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        isServiceRunning = false
        // isCallActive is only ever cleared in this class.
        isCallActive = false
        ProximitySensorManager.releaseProximityLock()
        CallStateManager.reset()
        RingManager.stopRinging()
        // An exception from reset is swallowed, so the timer cancel, the Jitsi release and
        // super.onDestroy still run.
        try {
            RingManager.reset()
        } catch (t: Exception) {
        }
        callTimerJob?.cancel()
        jitsiManager.release()
        super.onDestroy()
    }

    fun playOutgoingRing() {
        // The ring starts 500 ms later; if the service is destroyed first, the lifecycle scope
        // cancels it and it never plays.
        lifecycleScope.launch {
            delay(500)
            RingManager.playOutgoingRing()
        }
    }

    /**
     * Process-wide flags that outlive a single instance; they are plain fields read by other code
     * without a bound service.
     */
    companion object {
        var isServiceRunning: Boolean = false
        var isCallActive: Boolean = false
    }
}
