/*
 * Shows an incoming call once per call id and only when no other call is active. A lock-guarded
 * queue of the last 100 ids filters repeats before the busy check, so a repeat of an accepted or
 * dropped call is ignored without logging a busy event. An accepted call is recorded in
 * CallStateManager and starts the ring. It also replaces CallNotificationManager's timeout job
 * with a new IO coroutine. It then posts an ongoing high-priority notification whose custom layout
 * carries accept and reject buttons and whose full-screen intent opens the call screen.
 */
package com.welnora.mcc.ui.feature.call.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.FirebaseLogger
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.ui.feature.call.audio.AudioCallActivity
import com.welnora.mcc.ui.feature.call.helper.CallActionReceiver
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.call.video.VideoCallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object IncomingCallManager {

    /**
     * Ids of the last 100 calls seen, oldest first; shared by every caller of showIncomingCall and
     * read or written only under callIdLock.
     */
    private val recentCallIds: ArrayDeque<String> = ArrayDeque()
    private val callIdLock = Any() // For thread safety

    fun showIncomingCall(
        context: Context,
        payload: CallPayloadData,
        where: String
    ) {
        // The lookup and the insert share one synchronized block, so two threads given the same id
        // cannot both get past it. An id is stored even when the call is then dropped as busy.
        synchronized(callIdLock) {
            if (recentCallIds.contains(payload.callId.toString())) {
                log("CallingFlow", "Ignored duplicate call from $where (d: ${payload.callId})")
                return
            }
            recentCallIds.addLast(payload.callId.toString())
            // Caps the queue: the 101st id evicts the oldest, so an id older than the last 100 is
            // accepted again.
            if (recentCallIds.size > 100) recentCallIds.removeFirst()
        }

        if (CallStateManager.isCallActive()) {
            FirebaseLogger.logCallEvent("user_busy", "host_busy", "", payload.callId.toString())
            return
        }

        // Only the exact type "Call" maps to AUDIO_CALL; any other value, such as "Video", maps to
        // VIDEO_CALL.
        val callMode = if (payload.type == "Call") CallMode.AUDIO_CALL else CallMode.VIDEO_CALL
        CallStateManager.setCallState(payload.callId, callMode)

        val customSound = null
        val channelId = "mcc.calls"
        val notificationManager = context.getSystemService(NotificationManager::class.java)

        // Creating a channel whose id already exists is allowed on Android, but importance, sound
        // and vibration keep the values set the first time.
        val channel = NotificationChannel(
            channelId,
            "Incoming Calls",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Channel for incoming call notifications."
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            setBypassDnd(true)
            // customSound is null, so the channel plays nothing; the ringtone comes from
            // RingManager instead.
            setSound(customSound, null) // No sound for notification channel

            enableVibration(true)
        }

        notificationManager.createNotificationChannel(channel)
        RingManager.init(context)
        RingManager.playIncomingRing()
        // Cancelling the previous job before storing the new one leaves at most one such coroutine
        // referenced by timeoutJob.
        CallNotificationManager.timeoutJob?.cancel()
        CallNotificationManager.timeoutJob = CoroutineScope(Dispatchers.IO).launch {
             CallNotificationManager.createIncomingCallNotification(context, payload)
        }

        val callerLayout = RemoteViews(context.packageName, R.layout.notification_incoming_call)

        // Masks uiMode to its night bits; Kotlin applies the infix `and` before `==`, so the
        // comparison tests only those bits.
        val isDarkMode = context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val notificationTitle =
            if (payload.type == "Video") "MCC Video Call" else "MCC Voice Call"

        val targetActivity = if (payload.type == "Video") {
            VideoCallActivity::class.java
        } else {
            AudioCallActivity::class.java
        }

        callerLayout.apply {
            setTextViewText(R.id.callerName, payload.userName)
            // A credits value of 12.5 is shown as "12.50", with the default locale's decimal mark.
            // Null credits reach the formatter as null and print as "null".
            setTextViewText(R.id.userCredits, String.format("%.2f", payload.credits?.toDouble()))
            setTextViewText(R.id.callStatus, notificationTitle)

            val textColor = if (isDarkMode) Color.WHITE else Color.BLACK
            setTextColor(R.id.callerName, textColor)
            setTextColor(R.id.callStatus, textColor)
            setTextColor(R.id.userCredits, textColor)
        }

        val acceptIntent = Intent(context, targetActivity).apply {
            // The full payload goes as JSON, so the activity can rebuild the call without another
            // lookup.
            putExtra("payload", Gson().toJson(payload, CallPayloadData::class.java) ?: "")
            action = "ACTION_ACCEPT"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        val rejectIntent = Intent(context, CallActionReceiver::class.java).apply {
            putExtra("callId", payload.callId)
            action = "ACTION_REJECT"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        val incomingCall = Intent(context, targetActivity).apply {
            putExtra("payload", Gson().toJson(payload, CallPayloadData::class.java) ?: "")
            action = "ACTION_INCOMING_CALL"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        // FLAG_UPDATE_CURRENT makes a later call overwrite the extras of a matching existing
        // PendingIntent.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        // Request codes 1, 2 and 3 keep the three PendingIntents apart even though accept and
        // incoming target the same activity class.
        val acceptPendingIntent = PendingIntent.getActivity(context, 3, acceptIntent, flags)
        val incomingPendingIntent = PendingIntent.getActivity(context, 1, incomingCall, flags)
        val rejectPendingIntent = PendingIntent.getBroadcast(context, 2, rejectIntent, flags)

        callerLayout.setOnClickPendingIntent(R.id.acceptButton, acceptPendingIntent)
        callerLayout.setOnClickPendingIntent(R.id.rejectButton, rejectPendingIntent)

        val notificationMain = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_app_notification)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setCategory(NotificationCompat.CATEGORY_CALL)
            setCustomHeadsUpContentView(callerLayout)
            setCustomContentView(callerLayout)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setContentIntent(incomingPendingIntent)
            setFullScreenIntent(incomingPendingIntent, true)
            // Ongoing and not auto-cancelled, the notification stays until code cancels id 191.
            setOngoing(true)
            setAutoCancel(false)
            setSound(null)
            setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }.build()

        val systemNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 191 means a new call's notification replaces any earlier one instead of
        // stacking.
        systemNotificationManager.notify(191, notificationMain)
    }



}
