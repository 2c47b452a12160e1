/*
 * deliver builds a fresh service for each push and calls onMessageReceived directly with a
 * RemoteMessage holding the given pairs as data. notifications reads what has been posted through
 * the shadow of the app's NotificationManager. The first test sends a call push, then an EndCall
 * push for the same call. It checks the ring notification, the call state, the missed count and
 * the end reason the backend records. The second test shows that a message push is held back while
 * activeCallId matches the sender. It also shows that Info pushes and pushes with only es_title
 * and es_subtitle each post a notification, raise the unread count and are stored.
 */
package com.welnora.mcc.app.firebase

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.ui.feature.call.audio.AudioCallActivity
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Pushes handed to the app's messaging service as Android delivers them (FCM itself is absent). */
@RunWith(AppTestRunner::class)
class RemoteMessagingServiceTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    /**
     * A new service instance per push means no service-held state carries from one delivery to the
     * next.
     */
    private fun deliver(vararg data: Pair<String, String>) =
        Robolectric.buildService(RemoteMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("mcc@fcm.googleapis.com").setData(mapOf(*data)).build())

    private val notifications get() = shadowOf(App.app.getSystemService(NotificationManager::class.java))

    @Test
    fun callPushRingsWithTheCallScreenAndEndCallMarksItMissed() {
        // The calling host logs in and opens the call, then the default host logs in, so the push
        // reaches the receiving account.
        TestServer.loginHost("919000000003", "ravi-pass")
        val call = (TestServer.component.callRepositoryProvider.get().initiateCall(1001, null).result() as UiState.Success).data
        TestServer.loginHost()
        // State is reset so that the call id asserted below can only come from the push.
        CallStateManager.reset()
        deliver("type" to "Call", "callId" to "${call.callId}", "roomName" to call.roomName, "credits" to "0",
            "uniqueId" to "1003", "name" to "Ravi", "userName" to "919000000003", "baseUrl" to call.baseUrl)
        // The non-null assertion fails the test unless the ring notification was posted under id
        // 191.
        val ring = notifications.getNotification(191)!!
        assertEquals(AudioCallActivity::class.java.name, shadowOf(ring.fullScreenIntent).savedIntent.component!!.className)
        assertEquals(call.callId, CallStateManager.getCallId())

        // Ending the call removes the ring and bumps the missed count at once.
        deliver("type" to "EndCall", "callId" to "${call.callId}")
        assertNull(notifications.getNotification(191))
        assertEquals(1, App.app.safeStore.getInt(PreferenceManager.missedCountKey))
        // The backend report is polled, not asserted at once.
        waitFor { TestServer.backend.api.callEndReason(call.callId) == CallEndReason.MISSED_CALL.code }
    }

    @Test
    fun messagePushNotifiesUnlessThatChatIsOpen() {
        TestServer.login("9866600066")
        val message = arrayOf("type" to "SendMessage", "uniqueId" to "1001", "userName" to "Asha", "message" to "hi",
            "title" to "Asha", "text" to "hi", "contentType" to "text")
        // With activeCallId equal to the sender's uniqueId, the test expects that chat to count as
        // open, so no notification is posted.
        RemoteMessageManager.activeCallId.value = "1001"
        deliver(*message)
        assertEquals(0, notifications.size())
        RemoteMessageManager.activeCallId.value = null
        deliver(*message)
        assertEquals("hi", notifications.allNotifications.single().extras.getString("android.text"))

        // The baseline is taken after the message pushes, because the count may already include
        // them.
        val unread = com.welnora.mcc.app.manager.NotificationStore.unreadCount
        deliver("type" to "Info", "title" to "Offer", "text" to "20% more coins", "uniqueId" to "", "userName" to "",
            "message" to "", "contentType" to "text")
        // This push has no type key; the test expects it to be handled through its es_title and
        // es_subtitle alone.
        deliver("es_title" to "Weekend", "es_subtitle" to "Rooms are open")
        assertEquals(2, notifications.size())
        assertEquals(unread + 2, com.welnora.mcc.app.manager.NotificationStore.unreadCount)
        // first() is expected to be the newest stored notification.
        assertEquals("Rooms are open", App.app.safeStore.getNotifications().first().message)
    }
}
