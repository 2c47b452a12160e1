/*
 * Posts and clears the app's chat, room-call and incoming-call notifications through the system
 * NotificationManager. Chat alerts go on a high-importance channel and open a home or notification
 * screen. The room notification is a silent ongoing entry that reopens the room and reports swipes
 * to CallActionReceiver. The incoming-call timeout waits out the ringing time, then calls
 * cancelIncomingCallNotification before broadcasting a timeout. Each show method registers its
 * channel before posting, so no separate setup call is needed.
 */
package com.welnora.mcc.ui.feature.call.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.ui.feature.call.helper.CallActionReceiver
import com.welnora.mcc.ui.feature.call.room.MyAudioRoomActivity
import com.welnora.mcc.ui.feature.call.room.UserAudioRoomActivity
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.home.base.NotificationActivity

import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

object CallNotificationManager {
    /**
     * Kept so that cancelIncomingCallNotification can cancel a running timeout and clear it.
     * Nothing in this object ever assigns it a job.
     */
    var timeoutJob: Job? = null

    /**
     * Removes only notification 191, stops the ring and null-safely cancels the timeout, so a
     * repeated call just repeats these steps.
     */
    fun cancelIncomingCallNotification(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(191)
        RingManager.stopIncomingRing()
        timeoutJob?.cancel()
        timeoutJob = null
    }


    /**
     * Posts a chat alert titled with the sender. Any screen value other than "home" opens
     * NotificationActivity on tap.
     */
    fun showMessageNotification(
        context: Context,
        user: String,
        msg: String,
        screen: String = "home"
    ) {
        // create channel
        val channel = NotificationChannel(
            "mcc.message",
            "Messages", NotificationManager.IMPORTANCE_HIGH
        )
        // Android applies these settings only when the channel is first created; later
        // createNotificationChannel calls keep the existing sound, vibration and DND behaviour.
        channel.apply {
            description = "Channel for examplechat alert messages."
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            setBypassDnd(true)
            enableVibration(true)
            enableLights(true)
            setShowBadge(true)
        }

        val existingChannel = context.getSystemService(NotificationManager::class.java)
        existingChannel.createNotificationChannel(channel)
        var mmessage = msg
        // A message beginning with http is replaced by a gift line naming the sender, in both the
        // inbox line and the content text.
        if (msg.startsWith("http")) {
            mmessage = " \uD83C\uDF81 You got a gift from $user"
        }
        val style = NotificationCompat.InboxStyle()
        style.addLine(mmessage)

        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // CLEAR_TOP with SINGLE_TOP hands the intent to an existing instance, clearing activities
        // above it, rather than starting another.
        val notificationIntent =
            if (screen == "home") Intent(context, HomeActivity::class.java) else
                Intent(context, NotificationActivity::class.java)
        notificationIntent.putExtra("isChat", true)

        notificationIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // Request code 0 without FLAG_UPDATE_CURRENT reuses a matching earlier PendingIntent,
        // because matching ignores extras. Its isChat extra is the same in every case anyway.
        val intent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // notification builder
        val builder = NotificationCompat.Builder(context, "mcc.message")
        builder.setSmallIcon(R.drawable.ic_app_notification)
        builder.setAutoCancel(true)
        (builder.setStyle(style))
        builder.setContentIntent(intent)
        builder.setContentTitle(user)
        builder.setContentText(mmessage)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setCategory("msg")

        // notification
        val notification = builder.build()
        // A fresh id per message keeps earlier messages visible instead of replacing them, also for
        // two messages handled within the same millisecond.
        manager.notify(UUID.randomUUID().hashCode(), notification)
    }

    /**
     * Posts under the caller's notificationId, so a later call with the same id replaces the
     * entry. It uses App.app rather than a passed-in context.
     */
    fun showRoomCallNotification(
        notificationId: Int,
        myRoomId: String? = "",
        roomId: String? = ""
    ) {
        val context = App.app

        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Intent to open the room if notification tapped
        val intent = if (App.app.safeStore.isInternalUser()) {
            // Internal users reopen MyAudioRoomActivity with "myRoom"; others reopen
            // UserAudioRoomActivity with "_room". NEW_TASK lets the activity start from the
            // application context.
            Intent(App.app, MyAudioRoomActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("myRoom", myRoomId)
        } else {
            Intent(App.app, UserAudioRoomActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("_room", roomId)
        }
        // The fixed request code 1001 with FLAG_UPDATE_CURRENT overwrites earlier extras, so a tap
        // opens the most recently posted room.
        val pendingIntent = PendingIntent.getActivity(
            context,
            1001,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Create delete intent
        val deleteIntent = Intent(App.app, CallActionReceiver::class.java)
            .setAction("ACTION_SWIPE_NOTIFICATION")

        val deletePendingIntent = PendingIntent.getBroadcast(
            App.app, 0, deleteIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Notification channel
        val channel = NotificationChannel(
            "ROOM_CHANNEL",
            "Room Call",
            NotificationManager.IMPORTANCE_MIN
        ).apply {
            // IMPORTANCE_MIN with no sound or vibration keeps the entry silent. With
            // setOnlyAlertOnce, reposting the same id does not alert again.
            description = "Active Room Call"
            setSound(null, null)
            enableVibration(false)
        }
        manager.createNotificationChannel(channel)

        // Build notification
        val builder = NotificationCompat.Builder(App.app, "ROOM_CHANNEL")
            .setSmallIcon(R.drawable.ic_app_notification)
            .setContentTitle("Active On Room Call")
            .setContentText("Tap to return to room")
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(deletePendingIntent) // Handles swipe
            .build()

        manager.notify(notificationId, builder)
    }

    /**
     * Posts nothing itself: it suspends for the ringing time, then clears the incoming call,
     * resets the ring and broadcasts a timeout. Cancelling the calling coroutine during the delay
     * skips every later step.
     */
    suspend fun createIncomingCallNotification(
        context: Context,
        callPayload: CallPayloadData
    ) {

        // Falls back to 30 seconds when the settings model or its field is null, which gives 30 *
        // 1000L = 30000 ms.
        val timeoutMillis = (AppUtils.getAppSettingModel()?.outCallRingingTimeInSeconds
            ?: 30) * 1000L

        delay(timeoutMillis)
        // This also cancels timeoutJob. If this coroutine is that job, the lines below still run,
        // because none of them suspends.
        cancelIncomingCallNotification(context)
        RingManager.reset()
        // setClass makes the broadcast explicit, so it reaches CallActionReceiver directly,
        // whatever its intent filter.
        val endCallIntent =
            Intent("ACTION_TIMEOUT ").setClass(context, CallActionReceiver::class.java)
        endCallIntent.putExtra(
            "callId",
            callPayload.callId
        ) // Pass call ID to identify the call
        context.sendBroadcast(endCallIntent)
    }
}
