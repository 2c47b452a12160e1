/*
 * Exercises the call screens, services and view model under Robolectric against the test backend,
 * checking credits, busy state, end reasons and ratings on the server's user records. Every test
 * starts from CallStateManager.reset and registers each activity or service it builds in opened,
 * which closeAll destroys newest first after the test. Incoming calls enter through
 * RemoteMessagingService as a push built from a call the backend initiated, and are answered or
 * rejected by clicking the ringing notification's custom view. Timing is driven either by waitFor
 * on backend state or by advancing the main looper.
 */
package com.welnora.mcc.ui.feature.call

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.RemoteMessagingService
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.CallPayloadData
import com.welnora.mcc.data.remote.domain.CallPayloadOut
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.feature.call.audio.AudioCallActivity
import com.welnora.mcc.ui.feature.call.audio.AudioCallService
import com.welnora.mcc.ui.feature.call.audio.AudioCallViewModel
import com.welnora.mcc.ui.feature.call.audio.CallTimerCollector
import com.welnora.mcc.ui.feature.call.helper.AudioCallServiceState
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import com.welnora.mcc.ui.feature.call.helper.CallType
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.rating.CallRatingActivity
import com.welnora.mcc.ui.feature.call.rating.CallRatingDialog
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.call.video.VideoCallActivity
import com.welnora.mcc.ui.feature.call.video.VideoCallService
import com.welnora.mcc.ui.feature.chat.ChatTestSupport
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Calls: audio and video calls placed, received, metered, ended by a GSM call, rated, returned to. */
@RunWith(AppTestRunner::class)
class CallJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
        /**
         * User ids of the backend's hosts, passed as uniqueId when placing calls and used to read
         * their records through api.user.
         */
        const val ASHA = 1001
        const val MEERA = 1002
        const val RAVI = 1003
    }

    /**
     * Getters, so each read goes to the current App.app and backend rather than ones captured when
     * the test object was built.
     */
    private val app get() = App.app
    private val api get() = TestServer.backend.api
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Screens and services a test opened; destroyed after it, so none reacts in the next test. */
    private val opened = mutableListOf<() -> Unit>()

    /**
     * CallStateManager is a shared object, and a call it still holds blocks new ones, so each test
     * starts with it cleared.
     */
    @Before
    fun noCall() = CallStateManager.reset()

    /**
     * Destroys in reverse order of opening, so a screen goes before a service that was bound ahead
     * of it.
     */
    @After
    fun closeAll() = opened.reversed().forEach { it() }

    /**
     * Builds the screen from the given Intent, a bare one by default, and registers its destroy
     * for closeAll.
     */
    private fun <A : Activity> open(screen: Class<A>, intent: Intent = Intent(app, screen)): A =
        Robolectric.buildActivity(screen, intent).setUpFirst().also { opened += { it.destroy() } }.get()

    /** A paying customer holding [credits] on the server, logged in on the app; returns the id. */
    private fun payingUser(phone: String, credits: Float): Int {
        // Credits and paying status are set on the server's record, then the app's stored profile
        // is refreshed so the app sees the same values.
        val id = TestServer.login(phone)!!.uniqueId
        api.user(id).apply { this.credits = credits; isPayingCustomer = true }
        ChatTestSupport.refreshProfile()
        return id
    }

    /** Binding a call service hands over the service itself, as Android's BIND_AUTO_CREATE does. */
    private fun <S : Service> bindable(cls: Class<S>): S {
        // The service is created and its binder registered for this Intent, so a screen binding to
        // the class receives this very instance.
        val service = Robolectric.buildService(cls).create().also { opened += { it.destroy() } }.get()
        val intent = Intent(app, cls)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, cls), service.onBind(intent))
        return service
    }

    /** The intent CallNavigationCallback starts a call screen with. */
    private fun outgoing(screen: Class<out Activity>, host: Int, name: String) = Intent(app, screen)
        .setAction("ACTION_OUTGOING_CALL")
        .putExtra("payloadOut", Gson().toJson(CallPayloadOut(userName = name, name = name, uniqueId = host)))

    /**
     * Places a call through the app's call repository and returns its payload; a result that is
     * not a Success fails the cast with a ClassCastException.
     */
    private fun initiate(host: Int, mode: String = "Call") =
        (TestServer.component.callRepositoryProvider.get().initiateCall(host, mode).result() as UiState.Success).data!!

    /** The FCM push of a call (type Call or Video), as a flat string map, handed to the app's messaging service. */
    private fun push(call: CallPayloadData) {
        // Gson turns the payload into a JSON object and every value is read back as a string,
        // since the push data is a flat string map.
        val data = Gson().toJsonTree(call).asJsonObject.entrySet().associate { it.key to it.value.asString }
        val service = Robolectric.buildService(RemoteMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
    }

    /** Clicks a button of a notification's custom view, as the user does in the shade. */
    private fun clickIn(notification: Notification, id: Int) {
        // Inflates the notification's RemoteViews into a throwaway parent and clicks the button,
        // then idles the main looper so work the click posted runs before the caller asserts.
        notification.contentView.apply(app, FrameLayout(app)).findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun storeSettings(change: (com.google.gson.JsonObject) -> Unit) {
        // Fetches the server's settings, applies the change to their JSON and saves them under
        // appSettingsKey, so the app reads the changed values from its store while the backend's
        // own settings stay as they were.
        val fetched = TestServer.component.commonRepositoryProvider.get().getAppSettings().result() as UiState.Success
        val settings = Gson().toJsonTree(fetched.data).asJsonObject
        change(settings)
        app.safeStore.putString(PreferenceManager.appSettingsKey, settings.toString())
    }

    @Test
    fun outgoingAudioCallIsMeteredAndLowCreditsEndItWithARating() {
        val me = payingUser("9811100001", 15f) // one minute of Asha's 10-credit calls
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val service = bindable(AudioCallService::class.java)
        // The bound service runs in the foreground, and tapping its notification opens the audio
        // call screen.
        val ongoing = shadowOf(service).lastForegroundNotification
        assertEquals(AudioCallActivity::class.java.name, shadowOf(ongoing.contentIntent).savedIntent.component?.className)

        // The screen places the call itself from the outgoing Intent and ends it on its own once
        // credits run low, so the test only waits for it to finish.
        val screen = open(AudioCallActivity::class.java, outgoing(AudioCallActivity::class.java, ASHA, "Asha"))
        waitFor { screen.isFinishing }
        assertEquals(5f, api.user(me).credits) // caller-connected, then the first minute paid
        // lowCredits is 1 when the screen ends, the same value the timer test sets before it sees
        // the call end on the next tick.
        assertEquals(1, screen.viewModel.lowCredits)
        assertEquals("5.0", screen.binding.textCredits.text.toString())
        // The rating screen carries the callId, which is then used to wait until the backend has
        // recorded why the call ended.
        val rating = shadowOf(app).nextStartedActivity
        assertEquals(CallRatingActivity::class.java.name, rating.component?.className)
        val callId = rating.getIntExtra("callId", 0)
        waitFor { api.callEndReason(callId) != null }
        // Once the end is recorded, the called host is no longer busy.
        assertFalse(api.user(ASHA).isBusy)
    }

    @Test
    fun ratingAFinishedCallCannotBeSkippedAndReachesTheServer() {
        payingUser("9811100002", 50f)
        // initiate gives a real callId so the submitted rating can reach the host's record on the
        // server.
        val call = initiate(RAVI)
        val intent = Intent(app, CallRatingActivity::class.java).putExtra("callId", call.callId).putExtra("name", "Ravi")
        val screen = open(CallRatingActivity::class.java, intent)
        val sheet = screen.supportFragmentManager.findFragmentByTag("CallRatingDialog") as CallRatingDialog
        // Back is pressed on both the activity and the sheet's dialog; neither closes anything, so
        // the screen stays open and the sheet still shows.
        screen.onBackPressedDispatcher.onBackPressed()
        sheet.requireDialog().onBackPressed()
        assertFalse(screen.isFinishing)
        assertTrue(sheet.requireDialog().isShowing)

        // Submitting with no rating shows the toast and keeps the screen; with 4 stars the screen
        // closes and the host gains one rating worth 4.
        sheet.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(app.getString(R.string.please_give_all_rating_answer), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        sheet.requireView().findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        sheet.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(screen.isFinishing)
        waitFor { api.user(RAVI).ratingCount == 1 }
        assertEquals(4f, api.user(RAVI).totalRatings)
    }

    @Test
    fun aRatingIsAskedOnlyAfterAPaidCallOfAHostOrPayingCustomer() {
        val profile = TestServer.login("9811100003")!!
        // (call id, user type, paying customer) to whether the rating screen opens
        val cases = listOf(
            Triple(7, "Customer", true) to true,
            Triple(7, "Customer", false) to false,
            Triple(7, "Internal", false) to true,
            Triple(0, "Internal", true) to false,
        )
        // Each case replaces the stored profile with the same user under another type and paying
        // flag, then ends a fresh screen with LEFT_ROOM directly, with no real call behind it.
        // Call id 0 gets no rating even for an Internal user, and a customer who is not paying
        // gets none even with id 7.
        for ((case, asked) in cases) {
            app.safeStore.saveUserProfile(profile.copy(userType = case.second, isPayingCustomer = case.third))
            val screen = open(AudioCallActivity::class.java)
            screen.viewModel.callPayload = CallPayloadData(case.first, "room", "0", "Call", ASHA, "Asha", "asha", "https://meet.invalid", "1", "")
            screen.endCall(CallEndReason.LEFT_ROOM)
            assertTrue(screen.isFinishing)
            // When nothing was started, the safe call yields null and the comparison is false.
            assertEquals(case.toString(), asked, shadowOf(screen).nextStartedActivity?.component?.className == CallRatingActivity::class.java.name)
        }
    }

    @Test
    fun anIncomingCallPushRingsAndAcceptingOpensTheConnectedCallScreenThatHomeReturnsTo() {
        payingUser("9811100004", 50f)
        api.user(MEERA).status = "Online" // the one host no other test calls: her Home sets her away
        val call = initiate(MEERA)
        // The app is then logged in as the host being called, so the push is received on the
        // host's side.
        TestServer.loginHost("919000000002", "meera-pass")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        push(call)

        // The ringing notification has id 191, the mcc.calls channel and a full-screen Intent
        // carrying ACTION_INCOMING_CALL.
        val ringing = notifications.getNotification(191)
        assertEquals("mcc.calls", ringing.channelId)
        assertEquals("ACTION_INCOMING_CALL", shadowOf(ringing.fullScreenIntent).savedIntent.action)
        // The ringing screen of the full-screen intent is up; the accept from the notification reaches it.
        bindable(AudioCallService::class.java)
        val ringingScreen = Robolectric.buildActivity(AudioCallActivity::class.java, shadowOf(ringing.fullScreenIntent).savedIntent)
            .setUpFirst().also { opened += { it.destroy() } }
        // Accepting in the shade starts an ACTION_ACCEPT Intent, which is handed to the ringing
        // screen through newIntent instead of building a second screen.
        clickIn(ringing, R.id.acceptButton)
        val accept = shadowOf(app).nextStartedActivity
        assertEquals("ACTION_ACCEPT", accept.action)
        val screen = ringingScreen.newIntent(accept).get()
        // Once connected, notification 191 is gone and CallStateManager holds this call's id.
        waitFor { screen.binding.callStatus.text == app.getString(R.string.connected) }
        assertNull(notifications.getNotification(191))
        assertEquals(call.callId, CallStateManager.getCallId())
        // While the call lasts, Home shows an active-call view, and clicking it leads back to the
        // audio call screen.
        val home = open(HomeActivity::class.java)
        home.findViewById<View>(R.id.activeCallView).performClick()
        assertEquals(AudioCallActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)

        // Ending from the screen sends LEFT_ROOM to the server and then opens the rating screen.
        screen.binding.btnEndCall.performClick()
        waitFor { api.callEndReason(call.callId) == "LEFT_ROOM" }
        assertEquals(CallRatingActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    @Test
    fun rejectingOrLettingAnIncomingCallRingOutEndsItOnTheServer() {
        payingUser("9811100005", 50f)
        // Two calls to the same host: the video one is rejected from the notification, the audio
        // one is left to ring out.
        val rejected = initiate(RAVI, "Video")
        val unanswered = initiate(RAVI)
        TestServer.loginHost("919000000003", "ravi-pass")

        push(rejected)
        val ringing = notifications.getNotification(191)
        // A video call's full-screen Intent targets VideoCallActivity rather than the audio
        // screen.
        assertEquals(VideoCallActivity::class.java.name, shadowOf(ringing.fullScreenIntent).savedIntent.component?.className)
        clickIn(ringing, R.id.rejectButton)
        waitFor { api.callEndReason(rejected.callId) == "REJECTED" }
        assertNull(notifications.getNotification(191))
        assertFalse(CallStateManager.isCallActive())

        // The stored ring time is cut to one second so the unanswered call times out within a
        // short wait; the server then records TIMEOUT and the notification is removed.
        storeSettings { it.addProperty("outCallRingingTimeInSeconds", 1) }
        push(unanswered)
        assertNotNull(notifications.getNotification(191))
        waitFor { api.callEndReason(unanswered.callId) == "TIMEOUT" }
        assertNull(notifications.getNotification(191))
        assertFalse(CallStateManager.isCallActive())
    }

    @Test
    fun outgoingVideoCallJoinsWithItsTokenIsMeteredCarriesGiftsToTheHostAndHomeReturnsToIt() {
        val me = payingUser("9811100006", 45f)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val service = bindable(VideoCallService::class.java)
        val screen = open(VideoCallActivity::class.java, outgoing(VideoCallActivity::class.java, ASHA, "Asha"))
        waitFor { api.user(me).credits == 25f } // token, join, caller-connected, the first minute paid
        assertTrue(api.user(ASHA).isBusy)
        // The host's video is playing, so the "video off" sign doesn't cover it.
        assertEquals(View.GONE, screen.binding.txtVideoDisabledRemote.visibility)

        // A gift sent in the call reaches the host who joined the channel: 5 credits paid, 5 gift credits received
        val hostGifts = api.user(ASHA).giftCredits
        runBlocking { TestServer.component.couponRepositoryProvider.get().loadAvailableCoupons() } // as Home loads them
        // The wait below checks both sides together: the caller's 25 credits drop to 20 and the
        // host's gift credits rise from their earlier value by 5.
        screen.binding.btnGifts.performClick()
        ChatTestSupport.sendFirstGift(screen)
        waitFor { api.user(me).credits == 20f && api.user(ASHA).giftCredits == hostGifts + 5f }
        // The same foreground notification check as for audio calls, here for VideoCallService.
        val ongoing = shadowOf(service).lastForegroundNotification
        assertEquals(VideoCallActivity::class.java.name, shadowOf(ongoing.contentIntent).savedIntent.component?.className)

        val home = open(HomeActivity::class.java)
        home.findViewById<View>(R.id.activeCallView).performClick()
        assertEquals(VideoCallActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)

        // Ending frees the host, and the rating screen follows.
        screen.binding.btnEndCall.performClick()
        waitFor { !api.user(ASHA).isBusy }
        assertEquals(CallRatingActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    @Test
    fun aGsmCallAnsweredOrPlacedEndsTheAppCallScreen() {
        TestServer.login("9811100007")
        // Broadcasts each phone state in turn and idles the main looper after each, so the app has
        // reacted before the next state or the assertion.
        fun phone(vararg states: String) = states.forEach {
            app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, it))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // (app call in progress, GSM call answered or placed) to whether the call screen closes
        val cases = listOf(true to arrayOf("RINGING", "OFFHOOK"), true to arrayOf("OFFHOOK"), false to arrayOf("OFFHOOK"))
        // With an app call in progress, a GSM call that rang and was answered, or one placed
        // directly with OFFHOOK alone, closes the screen; with no app call, OFFHOOK leaves it
        // open. IDLE after each case puts the phone back at rest before the next.
        for ((active, states) in cases) {
            if (active) CallStateManager.setCallState(9, CallMode.AUDIO_CALL) else CallStateManager.reset()
            val screen = open(AudioCallActivity::class.java)
            phone(*states)
            assertEquals(states.toList().toString(), active, screen.isFinishing)
            phone("IDLE")
        }
    }

    /**
     * Builds the view model by hand from the component's providers and the app's store, outside
     * any screen, so its timer and ring timeout can be driven directly.
     */
    private fun viewModel() = TestServer.component.let {
        AudioCallViewModel(it.callRepositoryProvider.get(), it.chatRepositoryProvider.get(), it.commonRepositoryProvider.get(),
            app.safeStore, it.presenceManagerProvider.get())
    }

    /**
     * Starts collecting at once on the calling thread, so the flow's next value is caught even
     * when it is emitted before the test awaits it.
     */
    private fun <T> first(flow: kotlinx.coroutines.flow.Flow<T>) =
        CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { flow.first() }

    @Test
    fun callTimerDeductsEachMinuteAndLowCreditsOrTheRingTimeoutEndTheCall() {
        val me = payingUser("9811100008", 100f)
        val call = initiate(RAVI)
        TestServer.component.callRepositoryProvider.get().callerConnected(call).result()
        val vm = viewModel()
        val timer = CallTimerCollector(15, vm)
        // Emits one connected service state with the given elapsed seconds, as the call service
        // would on a tick.
        fun tick(seconds: Int) = runBlocking {
            timer.emit(AudioCallServiceState(null, CallState.CONNECTED, CallType.OUTGOING, CallEndReason.UNKNOWN, seconds, call.callId, 0))
        }
        // At 30 seconds nothing is charged, so the 500 ms wait for a change must time out; at 60
        // seconds one minute is charged and 100 credits drop to 90.
        tick(30)
        assertTrue(runCatching { waitFor(500) { api.user(me).credits != 100f } }.isFailure) // nothing asked mid-minute
        tick(60)
        waitFor { api.user(me).credits == 90f }

        // With lowCredits at 1, the tick at 61 seconds ends the call.
        vm.lowCredits = 1
        // Collection starts before the tick so the ENDED state cannot be missed.
        var ended = first(vm.callStateFlow)
        tick(61)
        assertEquals(CallState.ENDED, runBlocking { ended.await() })

        // With a 40 second ring time, advancing the looper 39 seconds leaves the call ringing and
        // one more second ends it, so the timeout fires at exactly 40.
        storeSettings { it.addProperty("outCallRingingTimeInSeconds", 40) }
        ended = first(vm.callStateFlow)
        AudioCallViewModel.startRingTimeout(vm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(39))
        assertFalse(ended.isCompleted)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(CallState.ENDED, runBlocking { ended.await() })
        // No screen took part in this test, so the backend call started by initiate is ended here
        // by hand.
        TestServer.component.callRepositoryProvider.get().endCall(call.callId, "LEFT_ROOM", "").result()
    }

    @Test
    fun anActiveCallBlocksAnotherCall() {
        payingUser("9811100009", 50f)
        val call = initiate(RAVI)
        // A call id held in CallStateManager is enough to block: the pushed call rings no
        // notification, and the view model answers a new call with a ShowError event.
        CallStateManager.setCallState(42, CallMode.AUDIO_CALL)
        push(call)
        assertNull(notifications.getNotification(191))

        val vm = viewModel()
        // Subscribed before startCall so the error event is caught.
        val event = first(vm.events)
        vm.startCall(CallPayloadOut(name = "Asha", uniqueId = ASHA), CallMode.AUDIO_CALL)
        assertEquals("Call is already active", (runBlocking { event.await() } as UiEvent.ShowError).message)
    }

    @Test
    fun videoCallsAreAllowedOnlyWhenEnabledAndNotBlockedInTheUsersCountry() {
        TestServer.login("9811100010")
        // The SIM country is in: a block list of US leaves calls allowed, us, IN blocks them, so
        // the list is matched ignoring case and the space after the comma, and with video calls
        // disabled nothing is allowed whatever the list holds.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("in")
        val cases = listOf(
            Triple(true, "US", true),
            Triple(true, "us, IN", false),
            Triple(false, "", false),
        )
        for ((enabled, blocked, allowed) in cases) {
            storeSettings { it.addProperty("enableVideoCall", enabled); it.addProperty("videoCallBlockedCountries", blocked) }
            assertEquals("$enabled $blocked", allowed, app.safeStore.isVideoCallAllowed())
        }
    }
}
