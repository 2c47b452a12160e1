/*
 * Gives the base call notification a one-space title and minimum priority, with no text or tap
 * action.
 */
package com.welnora.mcc.notifications

import androidx.core.app.NotificationCompat

class DefaultCallNotification : AbstractCallNotification() {

    override fun applyUniqueNotificationProperties(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        return builder.setContentTitle(" ")
                .setPriority(NotificationCompat.PRIORITY_MIN)

    }

}
