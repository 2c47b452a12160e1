/*
 * Drives Home's chat, wallet and club tabs end to end against the shared test server. Hosts post
 * messages and friend requests through raw requests, then the customer's Home is built and
 * clicked. Outcomes are checked through started intents, shown dialogs, or the server's own club
 * list. The server is started once for the class, each test signs in its own customer number, and
 * the hub is disconnected after every test so no push from one test reaches the next.
 */
package com.welnora.mcc.ui.feature.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.ui.dialog.FirstRechargeAlertDialog
import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog
import com.welnora.mcc.ui.dialog.SendFriendRequestDialog
import com.welnora.mcc.ui.dialog.UnFriendDialog
import com.welnora.mcc.ui.feature.chat.ChatActivity
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.hostToken
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.request
import com.welnora.mcc.ui.feature.home.HomeTestSupport.customer
import com.welnora.mcc.ui.feature.home.HomeTestSupport.home
import com.welnora.mcc.ui.feature.home.HomeTestSupport.row
import com.welnora.mcc.ui.feature.home.HomeTestSupport.shownDialog
import com.welnora.mcc.ui.feature.home.HomeTestSupport.started
import com.welnora.mcc.ui.feature.home.HomeTestSupport.startedScreens
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.home.chat.MyChatFragment
import com.welnora.mcc.ui.feature.home.club.MyFriendsFragment
import com.welnora.mcc.ui.feature.home.club.PendingFriendsFragment
import com.welnora.mcc.ui.feature.profile.ProfileViewActivity
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity
import com.welnora.mcc.ui.feature.wallet.WalletActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The Chat and MyClub tabs of Home, and the paying-customer rule before a chat. */
@RunWith(AppTestRunner::class)
class FriendsAndChatsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = HomeTestSupport.startServer()
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    /**
     * Closing the hub after each test keeps the next test's Home from receiving the previous
     * user's events.
     */
    @After fun leave() = SignalRManager.disconnect()

    /**
     * This is the host list on Home's first tab, where chat, call and friend buttons sit on each
     * host row.
     */
    private val HomeActivity.hostList get() = findViewById<RecyclerView>(R.id.recyclerViewRecentCall)

    /**
     * ChatActivity receives its conversation as JSON in the data extra. This decodes it with Gson
     * and returns the other party's id; 1001 is the id the tests expect for Asha.
     */
    private fun chatPartner(intent: android.content.Intent) =
        Gson().fromJson(intent.getStringExtra("data"), RecentHistoryModel::class.java).bPartyUniqueId

    /**
     * Asks the repository directly for the signed-in user's club list and pairs each nickname with
     * its status, so a check covers both. The cast throws if the call does not return Success.
     */
    private fun clubUsers() =
        (TestServer.component.clubRepositoryProvider.get().getClubUsers().result() as UiState.Success).data
            .map { it.nickname to it.userClubStatus }

    @Test
    fun recentConversationsShowUnreadCountsAndOpenTheChat() {
        val me = customer("9833300011")
        val asha = hostToken()
        // Two messages from the host give an unread count of 2 on the conversation row and on the
        // chat tab badge.
        repeat(2) { request("POST", "message/send?pushMode=sr", asha, """{"bPartyUniqueId":"${me.uniqueId}","message":"Hi $it"}""") }
        val home = home().get()
        // Selecting the tab swaps the fragment in, so its list exists only once the wait passes.
        home.binding.navView.selectedItemId = R.id.nav_chat
        waitFor { home.findViewById<RecyclerView>(R.id.chatRecyclerView) != null }
        val chat = row(home.findViewById(R.id.chatRecyclerView), "Asha")
        assertEquals("2", chat.findViewById<TextView>(R.id.textViewMsgCount).text.toString())
        // The badge comes from Home's own request for the conversations.
        waitFor { home.binding.navView.getBadge(R.id.nav_chat)?.number == 2 }
        chat.performClick()
        assertEquals(1001, chatPartner(started(home, ChatActivity::class.java)))
    }

    @Test
    fun chatTabsWalletEntriesOpenTheWalletWithTheBalanceWhoseBuyCoinsOpensBuyCredits() {
        customer("9833300015", gift = true)
        val home = home().get()
        home.binding.navView.selectedItemId = R.id.nav_chat
        waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) is MyChatFragment }
        val chatTab = home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        // Each wallet entry is paired with the tab extra it must carry: the back icon 1, the buy
        // button 2. The map keeps the started intents, and the last one, from the buy button,
        // builds the wallet.
        val toWallet = listOf(R.id.icBack to "1", R.id.btnBuyCredit to "2").map { (entry, tab) ->
            chatTab.findViewById<View>(entry).performClick()
            started(home, WalletActivity::class.java).also { assertEquals(tab, it.getStringExtra("currentTab")) }
        }
        // Building the wallet from the captured intent gives it the same extras Home sent.
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, toWallet.last()).setUpFirst().get()
        // The gift's 20 credits are what the wallet shows as the balance.
        assertEquals("20.0 (SM Money)", wallet.findViewById<TextView>(R.id.txtBalance).text.toString())
        wallet.findViewById<View>(R.id.btnBuyCredit).performClick()
        started(wallet, BuyCreditsActivity::class.java)
    }

    @Test
    fun chatWithAHostNeedsAPayingCustomer() {
        // A customer with no payment gets the first-recharge offer instead of a chat.
        customer("9833300012")
        val unpaidHome = home()
        val unpaid = unpaidHome.get()
        row(unpaid.hostList, "Asha").findViewById<View>(R.id.imgChat).performClick()
        val offer = shownDialog<FirstRechargeAlertDialog>()
        assertFalse(ChatActivity::class.java.name in startedScreens(unpaid))
        offer.binding.btnBuyCredit.performClick()
        started(unpaid, BuyCreditsActivity::class.java)
        // The unpaid customer's Home closes before the next user signs in, so no profile answer of theirs lands after the switch.
        unpaidHome.pause().stop().destroy()

        // A paying customer opens the chat with the same click.
        customer("9833300013", paying = true)
        val paid = home().get()
        row(paid.hostList, "Asha").findViewById<View>(R.id.imgChat).performClick()
        assertEquals(1001, chatPartner(started(paid, ChatActivity::class.java)))
    }

    @Test
    fun friendRequestsAreSentAcceptedRejectedAndFriendsUnfriended() {
        val me = customer("9833300014")
        // Two hosts each send the customer a request, which is where the pending badge of 2 comes
        // from.
        for ((user, password) in listOf("919000000001" to "asha-pass", "919000000002" to "meera-pass")) {
            request("POST", "club/send-request", hostToken(user, password), """{"uniqueId":"${me.uniqueId}"}""")
        }
        val home = home().get()
        // The customer's own request to Ravi is confirmed from Ravi's side, by polling Ravi's club
        // list for the customer's user name.
        row(home.hostList, "Ravi").findViewById<View>(R.id.addFriend).performClick()
        shownDialog<SendFriendRequestDialog>().binding.btnSendRequest.performClick()
        val ravi = hostToken("919000000003", "ravi-pass")
        waitFor { request("GET", "club/users", ravi).contains(me.userName!!) }

        home.binding.navView.selectedItemId = R.id.nav_myclub
        waitFor { home.findViewById<ViewPager2>(R.id.view_pager_club) != null }
        waitFor { home.findViewById<TextView>(R.id.txtPendingBadge).text.toString() == "2" }
        val pager = home.findViewById<ViewPager2>(R.id.view_pager_club)
        // Page 1 of the pager holds pending requests and page 0 holds friends.
        pager.currentItem = 1
        // ViewPager2 pages live in the child fragment manager of the club tab. This searches the
        // children of every fragment for one of the given type and polls until its list has been
        // created.
        fun <T> page(type: Class<T>): RecyclerView {
            var list: RecyclerView? = null
            waitFor {
                list = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .firstOrNull { type.isInstance(it) }?.view?.findViewById(R.id.rvMyClub)
                list != null
            }
            return list!!
        }
        val pending = page(PendingFriendsFragment::class.java)
        row(pending, "Asha").findViewById<View>(R.id.btnAccept).performClick()
        // Each answer reloads the whole list: the reject waits for the accept's list, so the two cannot land out of order.
        waitFor { pending.adapter!!.itemCount == 1 }
        row(pending, "Meera").findViewById<View>(R.id.btnReject).performClick()
        // After the accept and the reject, the server keeps only Asha, as Accepted, and Meera is
        // gone.
        waitFor { clubUsers() == listOf("Asha" to "Accepted") }
        waitFor { pending.adapter!!.itemCount == 0 }

        pager.currentItem = 0
        val friend = row(page(MyFriendsFragment::class.java), "Asha")
        // Tapping the friend's picture opens the profile with the friend's id, 1001, in the _id
        // extra.
        friend.findViewById<View>(R.id.frameLayout2).performClick()
        assertEquals(1001, started(home, ProfileViewActivity::class.java).getIntExtra("_id", 0))
        friend.findViewById<View>(R.id.btnCall).performClick()
        shownDialog<LowBalanceAlertDialog>() // no credits for the call

        // Unfriending takes a confirmation, and the server's list then becomes empty.
        friend.findViewById<View>(R.id.btnUnfriend).performClick()
        shownDialog<UnFriendDialog>().binding.btnUnfriend.performClick()
        waitFor { clubUsers().isEmpty() }
    }
}
