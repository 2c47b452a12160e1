/*
 * Covers Home's main tab and shell against the shared test server: startup dialogs and badges, the
 * low-balance screen, the host list and search, promotional banners, a host's own switches, calls,
 * the notification inbox and the games tab. The server is started once for the class. Customers
 * sign in with distinct numbers, and hosts sign in with their number and password. After every
 * test the hub is disconnected and the call state reset, so an active call set by one test cannot
 * block calls in the next. Effects on the server are checked by polling backend records or
 * repository calls.
 */
package com.welnora.mcc.ui.feature.home

import android.Manifest
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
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
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.CallPayloadOut
import com.welnora.mcc.ui.dialog.AppAlertDialog
import com.welnora.mcc.ui.dialog.CongratulationAlertDialog
import com.welnora.mcc.ui.dialog.ErrorMessageDialog
import com.welnora.mcc.ui.dialog.ExitAppDialog
import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog
import com.welnora.mcc.ui.feature.call.audio.AudioCallActivity
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.call.video.VideoCallActivity
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.hostToken
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.request
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.storeAppSettings
import com.welnora.mcc.ui.feature.home.HomeTestSupport.changeAppSettings
import com.welnora.mcc.ui.feature.home.HomeTestSupport.customer
import com.welnora.mcc.ui.feature.home.HomeTestSupport.home
import com.welnora.mcc.ui.feature.home.HomeTestSupport.row
import com.welnora.mcc.ui.feature.home.HomeTestSupport.shownDialog
import com.welnora.mcc.ui.feature.home.HomeTestSupport.started
import com.welnora.mcc.ui.feature.home.HomeTestSupport.startedScreens
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.home.base.HomeFragment
import com.welnora.mcc.ui.feature.home.base.LowBalanceAlertActivity
import com.welnora.mcc.ui.feature.home.base.NotificationActivity
import com.welnora.mcc.ui.feature.home.base.PrivateCallActivity
import com.welnora.mcc.ui.feature.home.game.MyGamesFragment
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity
import com.welnora.mcc.ui.feature.recharge.RedeemCoinActivity
import com.welnora.mcc.ui.feature.web.WebActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Home: the shell, the host list and search, offers, a host's availability, calls, the inbox and games. */
@RunWith(AppTestRunner::class)
class HomeScreensTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = HomeTestSupport.startServer()
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    /**
     * Reset matters because the credit test marks call 77 active, and a later call would otherwise
     * be refused.
     */
    @After fun leave() {
        SignalRManager.disconnect()
        CallStateManager.reset()
    }

    /**
     * The cast throws when another tab fills the container, so this is only used while the home
     * tab is shown.
     */
    private val HomeActivity.homeFragment get() = supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeFragment

    @Test
    fun homeShellGreetsNewUserShowsPopupsBadgesAndAsksBeforeExit() {
        val me = customer("9833300001")
        val asha = hostToken()
        // One message and one club request from the host are why both the chat and club badges are
        // expected at 1.
        request("POST", "message/send?pushMode=sr", asha, """{"bPartyUniqueId":"${me.uniqueId}","message":"Hello"}""")
        request("POST", "club/send-request", asha, """{"uniqueId":"${me.uniqueId}"}""")

        // These extras mark a first sign-in, and its message comes back in the congratulation
        // dialog.
        val home = home { putExtra("_isLoginFirst", 1); putExtra("_message", "Welcome to MCC"); putExtra("_credits", 20f) }.get()
        assertEquals("Welcome to MCC", shownDialog<CongratulationAlertDialog>().binding.textViewMessage.text.toString())
        // The games tab is absent here; the games test turns enableGames on before using it.
        assertNull(home.binding.navView.menu.findItem(R.id.nav_games))
        waitFor { home.binding.navView.getBadge(R.id.nav_chat)?.number == 1 && home.binding.navView.getBadge(R.id.nav_myclub)?.number == 1 }

        // The startup popups come one after another, each once the one before is confirmed.
        val first = shownDialog<AppAlertDialog>()
        // The second popup, Stay safe, only appears after the first is closed.
        assertEquals("Festival offer", first.findViewById<TextView>(R.id.textView8).text.toString())
        first.findViewById<View>(R.id.btnClose).performClick()
        waitFor { shownDialog<AppAlertDialog>().findViewById<TextView>(R.id.textView8).text.toString() == "Stay safe" }

        // A pushed notice raises the unread mark on the bell.
        Robolectric.setupService(RemoteMessagingService::class.java)
            .onMessageReceived(RemoteMessage(bundleOf("type" to "Info", "title" to "Offer", "text" to "50% bonus today")))
        // The pushed Info message shows the unread dot on the bell in the home tab's header.
        waitFor { home.homeFragment.binding.view3.imageView192.visibility == View.VISIBLE }

        // Back does not close Home straight away; it goes through the exit dialog, and only its
        // exit button finishes the activity.
        home.onBackPressedDispatcher.onBackPressed()
        shownDialog<ExitAppDialog>().binding.btnExit.performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun lowBalanceScreenOnlyForCustomersUnderTenCredits() {
        // The traced rule: a new customer with no credits is sent to the low-balance screen, one
        // with the 20-credit gift is not, and a host never is.
        customer("9833300002")
        val poor = home()
        assertTrue(LowBalanceAlertActivity::class.java.name in startedScreens(poor.get()))
        // Each Home closes before the next user signs in, so no profile answer of its user lands after the switch.
        poor.pause().stop().destroy()

        customer("9833300003", gift = true)
        val paid = home()
        assertFalse(LowBalanceAlertActivity::class.java.name in startedScreens(paid.get()))
        paid.pause().stop().destroy()

        TestServer.loginHost("919000000002", "meera-pass")
        assertFalse(LowBalanceAlertActivity::class.java.name in startedScreens(home().get()))
    }

    @Test
    fun lowBalanceScreenShowsHowToRechargeOrBuyCredits() {
        // The how-to button opens the recharge video link from resources as an ACTION_VIEW intent
        // and finishes the screen. That is why a second instance is built for the recharge button.
        val video = Robolectric.buildActivity(LowBalanceAlertActivity::class.java).setUpFirst().get()
        video.findViewById<View>(R.id.btnHowToBuy).performClick()
        val watch = shadowOf(video).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, watch.action)
        assertEquals(video.getString(R.string.how_to_recharge_video_link), watch.dataString)
        assertTrue(video.isFinishing)

        val buy = Robolectric.buildActivity(LowBalanceAlertActivity::class.java).setUpFirst().get()
        buy.findViewById<View>(R.id.btnRecharge).performClick()
        started(buy, BuyCreditsActivity::class.java)
    }

    @Test
    fun hostsAreListedWithPricesLiveStatusAndSearch() {
        customer("9833300004")
        val home = home().get()
        val fragment = home.homeFragment
        val list = fragment.binding.recyclerViewRecentCall
        // Waiting for Ravi's row means the list has loaded before its size and price are read.
        row(list, "Ravi")
        assertEquals(3, list.adapter!!.itemCount)
        // The audio price is 10, compared with 20 a minute for video below.
        assertEquals("10", fragment.binding.priceView2.callPriceTxt.text.toString())

        // A host going offline reaches the list through the hub.
        val ravi = hostToken("919000000003", "ravi-pass")
        request("POST", "user/offline", ravi, "{}")
        waitFor { row(list, "Ravi").findViewById<TextView>(R.id.textViewStatus).text == "Offline" }
        // Ravi is set back online on the shared server before the test moves on.
        request("POST", "user/online", ravi, "{}")

        // Search opens the call list with adapter_type ALL. The same intent, switched to VIDEO,
        // builds the video list.
        fragment.binding.btnSearch.performClick()
        val all = started(home, PrivateCallActivity::class.java)
        assertEquals("ALL", all.getStringExtra("adapter_type"))
        val video = Robolectric.buildActivity(PrivateCallActivity::class.java, all.putExtra("adapter_type", "VIDEO")).setUpFirst().get()
        val calls = video.findViewById<RecyclerView>(R.id.rvCalls)
        assertEquals("20/Min", video.findViewById<TextView>(R.id.txtPriceRate).text.toString())
        waitFor { calls.adapter!!.itemCount == 2 } // Meera takes no video calls
        // Typing ra leaves one of the two video hosts, and that row is Ravi.
        video.findViewById<EditText>(R.id.editText2).setText("ra")
        waitFor { calls.adapter!!.itemCount == 1 }
        row(calls, "Ravi")
    }

    @Test
    fun offersOpenRedeemOrBuyCreditsAndHostsOpenTheRewardsPdf() {
        customer("9833300005")
        val controller = home()
        val pager = controller.get().homeFragment.binding.bannerViewPager
        // ViewPager2's first child is its inner RecyclerView. This waits until the pager shows and
        // has a page, then clicks the first one.
        fun clickBanner() {
            waitFor { pager.visibility == View.VISIBLE && (pager.getChildAt(0) as RecyclerView).childCount > 0 }
            (pager.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        }
        clickBanner()
        // Before the gift is used, the banner leads to redeeming FREE20.
        assertEquals("FREE20", started(controller.get(), RedeemCoinActivity::class.java).getStringExtra("promotionCode"))

        // Once the gift is redeemed, Home shows the recharge coupon, which leads to its bonus plans.
        TestServer.component.promotionRepositoryProvider.get().redeemGift("FREE20").result()
        // Pausing and resuming makes Home load its banners again, so the single FIRST50 coupon
        // shows up.
        controller.pause().resume()
        waitFor { (pager.adapter as com.welnora.mcc.ui.feature.home.adapter.PromotionalBannerAdapter).banners.single().promotionCode == "FIRST50" }
        clickBanner()
        assertEquals("[1,2]", started(controller.get(), BuyCreditsActivity::class.java).getStringExtra("bonusPlans"))
        // The customer's Home closes before the host signs in, so no profile answer of the customer lands after the switch.
        controller.pause().stop().destroy()

        TestServer.loginHost("919000000003", "ravi-pass")
        val host = home().get()
        val banner = host.homeFragment.binding
        assertEquals(View.VISIBLE, banner.rewardBanner.visibility)
        // The banner click needs the loaded banner, so the test waits for currentBannerFlow before
        // clicking.
        waitFor { host.homeFragment.viewModel.currentBannerFlow.value != null }
        banner.imgBanner.performClick()
        val pdf = started(host, WebActivity::class.java).getStringExtra("URL")!!
        // The address must wrap the file in the document viewer and end with bonusPlans.
        assertTrue(pdf, pdf.startsWith("https://docs.google.com/gview?embedded=true&url=") && pdf.endsWith("bonusPlans"))
    }

    @Test
    fun hostSwitchesVoiceOffThenGoesOfflineAndOnline() {
        // The app settings are stored before the host signs in.
        storeAppSettings()
        TestServer.loginHost("919000000003", "ravi-pass")
        val header = home().get().homeFragment.binding.view3
        // Home's own requests are answered first: a profile that lands later renders the switches anew.
        val calls = TestServer.component.okHttpClientProvider.get().dispatcher
        waitFor { calls.runningCallsCount() == 0 && header.switchState.isChecked && header.switchVideo.isChecked }
        // This is Ravi's record on the backend, read directly so the switches' effect can be
        // polled.
        val ravi = TestServer.backend.api.user(1003)

        // Switching voice off leaves video on; only enableVoiceCall changes.
        header.switchVoiceView.performClick()
        waitFor { !ravi.enableVoiceCall }
        assertTrue(ravi.enableVideoCall)

        // The main switch takes the host offline, and the second click brings Ravi back online.
        header.mainSwitchView.performClick()
        waitFor { ravi.status == "Offline" }
        header.mainSwitchView.performClick()
        waitFor { ravi.status == "Online" }
    }

    @Test
    fun randomCallStartsTheCallScreenWithoutCredits() {
        customer("9833300006")
        shadowOf(App.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = home().get()
        home.homeFragment.binding.randomCalls.performClick()
        val call = started(home, AudioCallActivity::class.java)
        assertEquals("ACTION_OUTGOING_CALL", call.action)
        // A random call carries 0 as its id, with no host chosen, and starts even though the
        // customer has no credits.
        assertEquals(0, Gson().fromJson(call.getStringExtra("payloadOut"), CallPayloadOut::class.java).uniqueId)
    }

    @Test
    fun startCallWeighsCreditsAgainstPricesAndBlocksASecondCall() {
        // The credits are set against the prices: 20 covers an audio call at 10, so the call
        // starts, but not a video call at 25, so the low-balance dialog shows and no screen
        // starts.
        customer("9833300007", gift = true) // 20 credits
        changeAppSettings { it.copy(defaultVideoCallPrice = 25) }
        shadowOf(App.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val home = home().get()
        val asha = row(home.homeFragment.binding.recyclerViewRecentCall, "Asha")

        asha.findViewById<View>(R.id.btnCall).performClick()
        assertEquals(1001, Gson().fromJson(started(home, AudioCallActivity::class.java).getStringExtra("payloadOut"), CallPayloadOut::class.java).uniqueId)

        asha.findViewById<View>(R.id.btnVideoCall).performClick()
        val low = shownDialog<LowBalanceAlertDialog>()
        assertNull(shadowOf(home).peekNextStartedActivity())
        low.findViewById<View>(R.id.btnBuyCredit).performClick()
        started(home, BuyCreditsActivity::class.java)

        // With call 77 marked active, another call brings up the error dialog and starts no
        // screen.
        CallStateManager.setCallState(77, CallMode.AUDIO_CALL)
        asha.findViewById<View>(R.id.btnCall).performClick()
        waitFor { home.supportFragmentManager.findFragmentByTag("ErrorMessageDialog") is ErrorMessageDialog }
        assertEquals("Call is already active", home.supportFragmentManager.findFragmentByTag("ErrorMessageDialog")!!.arguments!!.getString("arg_message"))
        assertNull(shadowOf(home).peekNextStartedActivity())
    }

    @Test
    fun notificationInboxListsAndMarksSeen() {
        customer("9833300008", gift = true) // the server notes the credits added
        val home = home().get()
        // The inbox lists what Home's own request stored; it is not reloaded unless the unread count changes.
        waitFor { App.app.safeStore.notifications.any { it.title == "Credits added" } }
        home.homeFragment.binding.view3.imageView19.performClick()
        val inbox = Robolectric.buildActivity(NotificationActivity::class.java, started(home, NotificationActivity::class.java)).setUpFirst().get()
        // The row is found by its title in textView28, and opening it marks the notice seen on the
        // server.
        row(inbox.findViewById(R.id.recyclerViewNotification), "Credits added", R.id.textView28).performClick()
        val users = TestServer.component.userRepositoryProvider.get()
        waitFor { (users.getNotifications().result() as UiState.Success).data.single().status == "seen" }
    }

    @Test
    fun gamesTabPlaysTheGamesPage() {
        customer("9833300009")
        // Games appear only after enableGames is switched on, and the tab then loads goGamesUrl
        // from the stored settings.
        changeAppSettings { it.copy(enableGames = true) }
        val home = home().get()
        home.binding.navView.selectedItemId = R.id.nav_games
        waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) is MyGamesFragment }
        val games = home.findViewById<WebView>(R.id.webView)
        assertEquals(App.app.safeStore.appSettings!!.goGamesUrl, shadowOf(games).lastLoadedUrl)
    }
}
