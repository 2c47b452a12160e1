/*
 * Fills the notification for an ongoing call with the given name as title, a fixed active-call
 * text and no timestamp. Tapping it opens CallingActivity. The base class supplies the context and
 * wraps the intent through createPendingIntent.
 */
package com.welnora.mcc.notifications

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.welnora.mcc.R
import com.welnora.mcc.twilio.CallingActivity

class ActiveCallNotification(private val name:String) : AbstractCallNotification() {

    override fun applyUniqueNotificationProperties(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        return builder.setContentTitle(createNotificationTitle())
                .setContentText(context.getString(R.string.callnotification_active_call))
                .setContentIntent(createCallActivityPendingIntent())
                .setShowWhen(false)
    }

    private fun createCallActivityPendingIntent(): PendingIntent {
        val pendingIntent: PendingIntent
        Intent(context, CallingActivity::class.java) .apply {
            this.flags= Intent.FLAG_ACTIVITY_NEW_TASK
            // The CALL_TYPE extra marks the opened screen as an outgoing call.
            this.putExtra("CALL_TYPE", "ACTION_OUTGOING_CALL")
            pendingIntent= createPendingIntent(this)}
        return pendingIntent
    }

    private fun createNotificationTitle() : String {
        return name
    }
}
