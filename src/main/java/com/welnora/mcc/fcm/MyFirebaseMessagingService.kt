/*
 * Receives push messages and splits them into chat messages and call-signalling payloads. A chat
 * message is re-parsed through Gson into a RemoteMessageModel and passed to the App's message
 * listener and the companion callback. A notification is then shown unless chatUserId matches the
 * sender. Any other payload goes to the Twilio Voice SDK, and the invites and cancellations it
 * yields are forwarded as intents to TwilioCallingService. The current invite is also kept in the
 * shared companion field activeCallInvite, and refreshed push tokens are stored on App.
 */
package com.welnora.mcc.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.activities.HomeActivity
import com.welnora.mcc.app.App
import com.welnora.mcc.models.RemoteMessageModel
import com.welnora.mcc.models.RequestCallModel
import com.welnora.mcc.twilio.TwilioCallingService
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import com.twilio.voice.Voice

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"
        /**
         * When this equals an incoming message's uniqueId, no notification is posted for that
         * message, though both listeners still receive it.
         */
        var chatUserId: Int = 0
        /**
         * Overwritten by each forwarded invite before the service is started; nothing here clears
         * it.
         */
        var activeCallInvite: CallInvite? = null
        /**
         * Invoked after App's messageListener for every SendMessage payload.
         */
        var onMessageReceived: ((RemoteMessageModel) -> Unit)? = null
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data: Map<String, String> = remoteMessage.data
        Log.e(TAG, data.toString())
        // Messages with an empty data map are dropped, and so is everything while isLogin is not
        // true, which includes a null value.
        if (data.isNotEmpty() && App.get().isLogin == true) {
            // The map is turned into JSON and back only so that its type can be read; Twilio
            // payloads go through this parse too before reaching the else branch.
            val requestCallModel = Gson().fromJson(Gson().toJson(data), RequestCallModel::class.java)
            if (requestCallModel?.type == "SendMessage") {
                // The same data is parsed a second time into the fuller chat model.
                val remoteMessageModel: RemoteMessageModel =
                    Gson().fromJson(Gson().toJson(data, MutableMap::class.java), RemoteMessageModel::class.java)
                App.get().messageListener?.onMessageReceived(remoteMessageModel)
                onMessageReceived?.invoke(remoteMessageModel)
                // For example, with chatUserId 7, a message whose uniqueId is 7 is delivered to
                // the listeners but shows no notification.
                if (chatUserId != remoteMessageModel.uniqueId)
                    showNotification(remoteMessageModel)
            } else {
                // While the calling service runs, further call invites are only logged, while
                // cancellations arriving then are still forwarded.
                if (!TwilioCallingService.isRunning()) {
                    // handleMessage returns false when the data is not a Twilio Voice payload, and
                    // that case is only logged.
                    if (!Voice.handleMessage(this, remoteMessage.data, object : MessageListener {
                            override fun onCallInvite(callInvite: CallInvite) {
                                // The millisecond clock is truncated to Int, so the id can be
                                // negative, but invites arriving in different milliseconds get
                                // different ids.
                                val notificationId = System.currentTimeMillis().toInt()
                                Log.e("twilio", "onCallInvite")

                                handleInvite(callInvite, notificationId)
                            }

                            override fun onCancelledCallInvite(cancelledCallInvite: CancelledCallInvite, callException: CallException?) {
                                Log.e("twilio", "onCancelledCallInvite")

                                handleCanceledCallInvite(cancelledCallInvite)
                            }
                        })) {
                        Log.e(TAG, "The message was not a valid Twilio Voice SDK payload: " + remoteMessage.data)
                    }
                } else {
                    Voice.handleMessage(this, remoteMessage.data, object : MessageListener {
                        override fun onCallInvite(callInvite: CallInvite) {
                            Log.e(TAG, "Another incoming call!.... arrived")
                        }

                        override fun onCancelledCallInvite(cancelledCallInvite: CancelledCallInvite, callException: CallException?) {
                            Log.e("twilio", "onCancelledCallInvite")

                            handleCanceledCallInvite(cancelledCallInvite)
                        }
                    })
                }
            }
        }
    }

    /*
 * Send the CallInvite to the TwilioCallingService
 */
    private fun handleInvite(callInvite: CallInvite?, notificationId: Int) {
        // Set before the service starts, so the service can find the invite both here and in the
        // intent extra.
        activeCallInvite = callInvite

        val intent = Intent(this, TwilioCallingService::class.java)
        intent.action = "ACTION_INCOMING_CALL"
        intent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
        intent.putExtra("INCOMING_CALL_INVITE", callInvite)

        // The service reads the action string set above to tell an incoming call from a
        // cancellation.
        this.startService(intent)
        Log.e("twilio", "handleInvite")
    }

    private fun handleCanceledCallInvite(cancelledCallInvite: CancelledCallInvite?) {
        val intent = Intent(this, TwilioCallingService::class.java)
        intent.action = "ACTION_CANCEL_CALL"
        intent.putExtra("CANCELLED_CALL_INVITE", cancelledCallInvite)

        this.startService(intent)
        Log.e("twilio", "handleCanceledCallInvite")

    }


    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")

        // The token is only stored here and is not sent anywhere from this method.
        App.get().FCMToken = token
    }

    private fun getCustomDesign(m: RemoteMessageModel): RemoteViews {
        val views = RemoteViews(
            applicationContext.packageName,
            R.layout.notification
        )

        views.setTextViewText(R.id.title, m.userName)
        views.setTextViewText(R.id.message, m.message)
        views.setImageViewResource(R.id.icon, R.mipmap.app_icon)
        return views
    }

    private fun showNotification(m: RemoteMessageModel) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_ONE_SHOT means the PendingIntent can be sent only once.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0, intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        // This channel id must match the one created below, or the notification has no channel on
        // Android O and later.
        val builder = NotificationCompat.Builder(applicationContext, "notification_channel")
            .setSmallIcon(R.mipmap.app_icon)
            .setAutoCancel(true)
            .setVibrate(
                longArrayOf(
                    1000,
                    1000,
                    1000,
                    1000,
                    1000
                )
            ).setOnlyAlertOnce(true)

            .setContentIntent(pendingIntent)

        // On API 16 and above, the custom RemoteViews supplies the title and message, so the plain
        // title and text are set only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            builder.setContent(getCustomDesign(m))
        else builder.setContentTitle(m.userName).setContentText(m.message)
            .setSmallIcon(R.mipmap.app_icon)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created on every call, and creating a channel that already exists leaves
        // it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "notification_channel",
                    "user_chat",
                    4
                )
            )
        }
        // The id is fixed at 0, so each new chat notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(
            0 /* ID of notification */,
            builder.build()
        )
    }

}
