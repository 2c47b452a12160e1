/*
 * Builds the ongoing notification shown while an outgoing call is being dialled, overriding only
 * the call-specific properties of AbstractCallNotification. Its title joins a resource string with
 * the callee name. Tapping it opens CallingActivity with CALL_TYPE ACTION_OUTGOING_CALL through
 * the inherited createPendingIntent.
 */
package com.welnora.mcc.notifications

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.welnora.mcc.R
import com.welnora.mcc.twilio.CallingActivity

class OutgoingCallDiallingNotification(val name: String) : AbstractCallNotification() {
    override fun applyUniqueNotificationProperties(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        return builder
            .setOngoing(true)
            .setContentTitle(createNotificationTitle())
            .setContentText(context.getString(R.string.callnotification_active_call))
            .setContentIntent(createCallActivityPendingIntent())
    }

    private fun createNotificationTitle(): String {
        val builder = StringBuilder(context.getString(R.string.notification_channel_calls))
        builder.append(" ").append(name)
        return builder.toString()
    }

    /**
     * The PendingIntent back into the activity
     */
    private fun createCallActivityPendingIntent(): PendingIntent? {
        val activityIntent = Intent(context, CallingActivity::class.java)
        // NEW_TASK is required to start an activity from outside an activity context.
        activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activityIntent.putExtra("CALL_TYPE", "ACTION_OUTGOING_CALL")
        return createPendingIntent(activityIntent)
    }

}
