/*
 * Builds the incoming-call notification on a high-importance channel that has no sound or
 * vibration. It carries a full-screen intent and two actions, decline and answer, which send
 * ACTION_REJECT or ACTION_ACCEPT to TwilioCallingService. It fits into AbstractCallNotification by
 * overriding the id, the channel, the builder and the call-specific properties. The context and
 * createIncomingCallActivityPendingIntent it uses come from that base class.
 */
package com.welnora.mcc.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.welnora.mcc.R
import com.welnora.mcc.twilio.TwilioCallingService

class IncomingCallNotification(val name: String) : AbstractCallNotification() {
    companion object {
        const val CHANNEL_ID = "mcc_incoming_calls"
    }

    override fun getNotificationId(): Int {
        return 333
    }

    override fun buildChannel(context: Context): NotificationChannel {
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.notification_channel_incoming_calls),
            NotificationManager.IMPORTANCE_HIGH
        )
        // The channel has neither vibration nor sound, yet IMPORTANCE_HIGH still lets the
        // notification appear as a heads-up.
        channel.enableVibration(false)
        //Mute the channel's notification sound
        channel.setSound(null, null)
        // VISIBILITY_PUBLIC shows the full caller title on the lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        return channel
    }

    override fun createNotificationBuilder(): NotificationCompat.Builder {
        // Tying the builder to CHANNEL_ID means that, from Android 8 on, the channel settings
        // above govern its behaviour.
        return NotificationCompat.Builder(context, CHANNEL_ID)
    }

    override fun applyUniqueNotificationProperties(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        return builder
            .setSmallIcon(R.mipmap.app_icon)
            .setContentTitle(createNotificationTitle())
            .setContentText("")
            .setContentIntent(createIncomingCallActivityPendingIntent())
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(createIncomingCallActivityPendingIntent(), true)
            .addAction(
                R.drawable.ic_call_decline_normal,
                context.getString(R.string.call_incoming_decline),
                createCallServiceAction("ACTION_REJECT")
            )
            .addAction(
                R.drawable.ic_call_answer_normal,
                context.getString(R.string.call_incoming_answer),
                createCallServiceAction("ACTION_ACCEPT")
            )
            .setSound(null)
    }

    /**
     * Creates a PendingIntent that sends the given action to TwilioCallingService.
     */
    @Suppress("SameParameterValue")
    private fun createCallServiceAction(action: String): PendingIntent {
        val intent = Intent(context, TwilioCallingService::class.java)
        intent.action = action
        intent.putExtra("CALL_TYPE", "ACTION_OUTGOING_CALL")
        // Both actions use request code 0, but their intents differ in action, so they resolve to
        // two separate PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras of an existing
        // match.
        return PendingIntent.getService(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun createNotificationTitle(): String {
        // The title is the resource text, a space, then the name; with name "X" it reads "<text>
        // X".
        val builder = StringBuilder(context.getString(R.string.call_incoming_expanded))
        builder.append(" ").append(name)

        return builder.toString()
    }
}
