/*
 * Receives Firebase Cloud Messaging data pushes for a logged-in user and routes them by their type
 * field. Call and Video payloads raise an incoming call. EndCall turns a matching ringing call
 * into a missed call. Info and SendMessage show notifications, and SendMessage is also broadcast
 * through RemoteMessageManager to open chat screens. Each typed branch turns the data map into
 * JSON, parses it into a payload class and then ends the callback. Pushes of any other type that
 * carry es_title or es_subtitle are saved as local notifications, and new registration tokens
 * replace the stored one.
 */
package com.welnora.mcc.app.firebase

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.NotificationStore
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.data.remote.domain.NotificationModel
import com.welnora.mcc.data.remote.domain.RemoteMessageModel
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.manager.CallNotificationManager
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.manager.IncomingCallManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class RemoteMessagingService : Hilt_RemoteMessagingService() {

    /**
     * Injected by Hilt when the service is created, before any message callback reads it.
     */
    @Inject
    lateinit var safeStore: SafeStore

    @Inject
    lateinit var presenceManager: PresenceManager

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        val rawJson = Gson().toJson(data, Map::class.java)
        log("onMessageReceived", rawJson ?: "")
        val isLoggedIn = safeStore.isLoggedIn
        // Pushes with an empty data map, or arriving while nobody is logged in, are ignored
        // entirely.
        if (data.isNotEmpty() && isLoggedIn) {
            val messageType = data["type"]
            // The map goes through JSON so that Gson can fill the typed payload classes from the
            // string keys.
            val jsonPayload = Gson().toJson(data, Map::class.java) ?: ""

            when (messageType) {
                "Call", "Video" -> {
                    // runCatching turns a parse failure into null, so a malformed call push is
                    // dropped without crashing the service.
                    val payload = runCatching {
                        if (jsonPayload.isBlank()) return@runCatching null
                        Gson().fromJson(jsonPayload, CallPayloadData::class.java)
                    }.getOrNull()
                    payload?.let {
                        IncomingCallManager.showIncomingCall(applicationContext, it, "Push")
                    }
                    // Every typed branch returns here, so the es_title fallback below runs only
                    // for unknown or missing types.
                    return
                }

                "EndCall" -> {
                    val payload = runCatching {
                        if (jsonPayload.isBlank()) return@runCatching null
                        Gson().fromJson(jsonPayload, CallPayloadData::class.java)
                    }.getOrNull()
                    // Cancel ringing notification if same call is active
                    if (payload != null) {
                        val endCallId = payload.callId
                        // An EndCall only acts when an audio or video call is in progress and its
                        // id equals the pushed callId. An EndCall for any other call is ignored.
                        if (CallStateManager.isAudioOrVideoCall() && CallStateManager.getCallId() == endCallId) {
                            // The missed count is read, incremented and saved before the coroutine
                            // emits it. Collectors therefore receive the already persisted value,
                            // for example 3 after a stored 2.
                            var missedCount = safeStore.getInt(PreferenceManager.missedCountKey)
                            missedCount += 1
                            safeStore.putInt(PreferenceManager.missedCountKey, missedCount)
                            CallNotificationManager.cancelIncomingCallNotification(applicationContext)
                            // Presence is told the call ended as missed before the local call
                            // state is cleared.
                            presenceManager.endCall(endCallId, CallEndReason.MISSED_CALL, null)
                            // Ending the call state runs on IO first. Only then is the new count
                            // emitted on Main to NotificationStore.eventFlow.
                            CoroutineScope(Dispatchers.IO).launch {
                                CallStateManager.endCall(CallEndReason.MISSED_CALL)
                                withContext(Dispatchers.Main) {
                                    NotificationStore.eventFlow.emit(missedCount)
                                }
                            }

                        }
                    }
                    return
                }

                "Info" -> {
                    val payload = runCatching {
                        if (jsonPayload.isBlank()) return@runCatching null
                        Gson().fromJson(jsonPayload, RemoteMessageModel::class.java)
                    }.getOrNull()
                    if (payload != null) {
                        CallNotificationManager.showMessageNotification(
                            applicationContext,
                            payload.title,
                            payload.text,
                            "info"
                        )
                        // Each Info push raises the unread counter by exactly one.
                        NotificationStore.setUnread(NotificationStore.unreadCount + 1)
                    }
                    return
                }

                "SendMessage" -> {
                    val payload = runCatching {
                        if (jsonPayload.isBlank()) return@runCatching null
                        Gson().fromJson(jsonPayload, RemoteMessageModel::class.java)
                    }.getOrNull()
                    payload?.let {
                        // tryEmit never suspends. With no collector the event is simply dropped,
                        // and it fails once lagging collectors fill the two-slot buffer.
                        RemoteMessageManager.remoteMessageEvents.tryEmit(it)
                        // A notification appears only when no call is active and the sender
                        // differs from the open chat's partner. With the chat for uniqueId "42"
                        // open, a message from "42" shows nothing.
                        if (RemoteMessageManager.activeCallIdFlow.value != it.uniqueId && !CallStateManager.isCallActive()) {
                            CallNotificationManager.showMessageNotification(
                                applicationContext,
                                it.userName,
                                it.message,
                                "home"
                            )
                        }
                    }
                    return
                }
            }

            // Fallback: payloads carrying es_title/es_subtitle
            if (data["es_title"] != null || data["es_subtitle"] != null) {
                try {
                    val messageText = data["es_subtitle"] ?: ""
                    // The id is random, so the same push received twice is stored as two separate
                    // notifications.
                    val notificationId = UUID.randomUUID().hashCode()
                    // When only es_subtitle is present, the title becomes the text "null".
                    val userName = data["es_title"].toString()
                    // The receive time is taken in UTC to the second, with no zone suffix in the
                    // text.
                    val received_at =
                        LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
                    NotificationStore.upsert(
                        NotificationModel(
                            id = notificationId,
                            title = userName,
                            message = messageText,
                            subTitle = messageText,
                            status = "sent",
                            createdUtc = received_at,
                            from = "remote"
                        )
                    )
                    NotificationStore.setUnread(NotificationStore.unreadCount + 1)
                } catch (e: Exception) {
                    AppUtils.logMessage("Error saving notification: ", e.message, "NotificationStorage")
                }
            }
        }
    }

    /**
     * Overwrites any token saved earlier under the same key, including one saved by
     * FirebaseManager.fetchAndSaveToken.
     */
    override fun onNewToken(token: String) {
        safeStore.putString(PreferenceManager.fcmTokenKey, token)
        log("fcm", "token updated")
    }


}
