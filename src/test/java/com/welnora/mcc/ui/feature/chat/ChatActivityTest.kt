package com.welnora.mcc.ui.feature.chat

import android.content.Intent
import android.view.View
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.ui.dialog.DeleteMessageDialog
import com.welnora.mcc.ui.feature.auth.AuthJobsTest.Companion.started
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.customer
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.hostToken
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.refreshProfile
import com.welnora.mcc.ui.feature.chat.ChatTestSupport.request
import android.Manifest
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.microsoft.signalr.HubConnectionBuilder
import com.welnora.mcc.BuildConfig
import com.welnora.mcc.R
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.app.core.App
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog
import com.welnora.mcc.ui.dialog.ReportUserDialog
import com.welnora.mcc.ui.feature.call.audio.AudioCallActivity
import com.welnora.mcc.ui.feature.call.video.VideoCallActivity
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The 1:1 chat screen, opened as Home opens it, against the replacement backend and hub. */
@RunWith(AppTestRunner::class)
class ChatActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    private val screens = mutableListOf<ActivityController<ChatActivity>>()

    /** No screen or hub connection of another test stays behind to answer this one's events. */
    @Before @After fun closeScreensAndHub() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        screens.clear()
        SignalRManager.disconnect()
    }

    private fun openChat(partnerId: Int = 1001): ChatActivity =
        Robolectric.buildActivity(ChatActivity::class.java, Intent().putExtra("id", partnerId)).also { screens += it }.setUpFirst().get()

    /**
     * Sends [text] from [chat]. The pending row is added by a list diff off the main thread, and the send's answer marks
     * only a row that is already listed: the server, which serves one request at a time, is held until the row is in the
     * list ([rows] rows), so the answer comes after it as over any real network.
     */
    private fun sendText(chat: ChatActivity, text: String, rows: Int) {
        waitFor { chat.binding.progressBar.visibility == View.GONE } // the history is listed, so its answer replaces no row later
        chat.binding.etMessage.setText(text)
        synchronized(TestServer.backend.api) {
            chat.send(chat.binding.etMessage)
            waitFor { chat.chatAdapter!!.currentList.size == rows }
        }
    }

    @Test
    fun chatShowsHistoryMarksSeenSendsAndDeletes() {
        val me = customer("9811100001")
        val asha = hostToken()
        val link = "https://example.org/menu"
        request("POST", "Message/send", asha, """{"bPartyUniqueId":"${me.uniqueId}","message":"$link","giftId":"0","contentType":"text"}""")

        val chat = openChat()
        waitFor { chat.chatAdapter?.itemCount == 1 }
        waitFor { chat.binding.textView25.text.toString() == "Asha" }
        assertEquals(link, chat.chatAdapter!!.currentList[0].message)
        waitFor { request("GET", "Message/history?BPartyUniqueId=${me.uniqueId}", asha).contains("\"seen\"") }

        sendText(chat, "hello Asha", 2)
        waitFor { chat.binding.txtCredits.text.toString() == "19.0" }
        assertEquals(listOf(link, "hello Asha"), chat.chatAdapter!!.currentList.map { it.message })
        // The pending copy turns from "sending" to "sent" on the send's own answer.
        waitFor { chat.chatAdapter!!.currentList.last().status == "sent" }
        assertEquals(19f, refreshProfile().credits)

        val sent = chat.chatAdapter!!.currentList.last()
        waitFor { chat.binding.chatRecyclerView.findViewHolderForAdapterPosition(1) != null }
        val row = chat.binding.chatRecyclerView.findViewHolderForAdapterPosition(1) as ChatAdapter.ViewHolder
        // A text message that starts with a link is shown as text.
        val first = chat.binding.chatRecyclerView.findViewHolderForAdapterPosition(0) as ChatAdapter.ViewHolder
        assertEquals(link, first.binding.message1.text.toString())
        row.binding.message2.performLongClick()
        (ShadowDialog.getLatestDialog() as DeleteMessageDialog).binding.btnDelete.performClick()
        waitFor { !request("GET", "Message/history?BPartyUniqueId=${me.uniqueId}", asha).contains("hello Asha") }
        waitFor { chat.chatAdapter!!.currentList.none { it.messageId == sent.messageId } }
    }

    @Test
    fun messageAndTypingOfThePartnerReachTheOpenChat() {
        val me = customer("9811100002")
        val chat = openChat()
        waitFor { SignalRManager.isConnected() && chat.chatAdapter != null }
        val asha = hostToken()
        val hub = HubConnectionBuilder.create(BuildConfig.HUB_URL).withAccessTokenProvider(Single.just(asha)).build()
        val typedToAsha = CountDownLatch(1)
        hub.on("ReceiveTyping", { from: String -> if (from == me.userName) typedToAsha.countDown() }, String::class.java)
        hub.start().blockingAwait()
        // "typing..." shows for 2.5 s of the looper's clock, which one slow step can pass over: every text shown is kept.
        val shown = mutableListOf<String>()
        chat.binding.textViewTyping.doAfterTextChanged { shown += it.toString() }
        try {
            hub.send("SendMessageTyping", me.userName)
            waitFor { "typing..." in shown }
            chat.binding.etMessage.setText("hey")
            assertTrue(typedToAsha.await(5, TimeUnit.SECONDS))
        } finally {
            // The server may drop the socket before its close frame is out; a stop that ends in an error has closed too.
            hub.stop().onErrorComplete().blockingAwait()
        }
        // Sent without pushMode=sr, so the server itself pushes it over the hub.
        request("POST", "Message/send", asha, """{"bPartyUniqueId":"${me.uniqueId}","message":"are you there?","giftId":"0","contentType":"text"}""")
        waitFor { chat.chatAdapter!!.currentList.any { it.message == "are you there?" && it.senderId == 1001 } }
        // The chat goes on taking messages after its first one.
        request("POST", "Message/send", asha, """{"bPartyUniqueId":"${me.uniqueId}","message":"hello?","giftId":"0","contentType":"text"}""")
        waitFor { chat.chatAdapter!!.currentList.map { it.message } == listOf("are you there?", "hello?") }
        // A message sent as the partner reads the chat stays listed, though the list's diff for it is still running.
        chat.binding.etMessage.setText("yes")
        chat.send(chat.binding.etMessage)
        chat.lifecycleScope.launch { chat.viewModel.seenStatus.emit("seen") }
        waitFor { chat.chatAdapter!!.currentList.any { it.message == "yes" } }
    }

    @Test
    fun messagesAndGiftsNeedTheirPriceInCreditsButHostsMessageFree() {
        customer("9811100003", gift = false)
        runBlocking { TestServer.component.couponRepositoryProvider.get().loadAvailableCoupons() }
        val chat = openChat()
        waitFor { chat.chatAdapter != null }
        chat.binding.etMessage.setText("no credits yet")
        chat.send(chat.binding.etMessage)
        assertTrue(ShadowDialog.getLatestDialog() is LowBalanceAlertDialog)
        sendGift(chat)
        assertEquals(0, chat.chatAdapter!!.itemCount)

        TestServer.component.promotionRepositoryProvider.get().redeemGift("FREE20").result()
        refreshProfile()
        sendGift(chat)
        waitFor { chat.binding.txtCredits.text.toString() == "15.0" }
        waitFor { chat.chatAdapter!!.currentList.singleOrNull()?.contentType == "gift" }

        // The customer's chat and hub connection close first, so no answer of theirs lands after the host signs in.
        closeScreensAndHub()
        val host = TestServer.loginHost("919000000002", "meera-pass")!!
        assertEquals(0f, host.credits)
        val hostChat = openChat(1003)
        waitFor { hostChat.chatAdapter != null }
        sendText(hostChat, "hello from a host", 1)
        waitFor { hostChat.chatAdapter!!.currentList.singleOrNull()?.status == "sent" }
    }

    /** Opens the gift sheet, picks the first gift (the cheapest) and sends it. */
    private fun sendGift(chat: ChatActivity) {
        chat.onGiftClick(chat.binding.etMessage)
        ChatTestSupport.sendFirstGift(chat)
    }

    @Test
    fun reportWithBlockClosesTheChatAndUnblockReopensIt() {
        customer("9811100004")
        val common = TestServer.component.commonRepositoryProvider.get()
        val chat = openChat()
        waitFor { chat.chatAdapter != null }
        chooseFromMenu(chat, R.id.block)
        val report = ShadowDialog.getLatestDialog() as ReportUserDialog
        report.binding.chkBlockUser.isChecked = true
        report.binding.btnOk.performClick()
        assertTrue(chat.isFinishing)
        waitFor { (common.getBlockStatus(1001).result() as UiState.Success).data.isUserBlocked }

        val again = openChat()
        waitFor { again.binding.unblockView.visibility == View.VISIBLE }
        again.binding.btnUnBlock.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { again.binding.mainView.visibility == View.VISIBLE }
        assertFalse((common.getBlockStatus(1001).result() as UiState.Success).data.isUserBlocked)
    }

    @Test
    fun friendRequestFromTheMenuAndUnfriend() {
        val me = customer("9811100005")
        val asha = hostToken()
        val chat = openChat()
        waitFor { chat.chatAdapter != null }
        chooseFromMenu(chat, R.id.addFriend)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSendRequest).performClick()
        waitFor { request("GET", "Club/users", asha).contains(me.userName) }

        request("POST", "Club/accept-request", asha, """{"uniqueId":${me.uniqueId}}""")
        val users = TestServer.component.activeUsersRepositoryProvider.get()
        users.mostActiveUsers.value = (users.getMostActiveUsers().result() as UiState.Success).data
        chooseFromMenu(chat, R.id.unFriend)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnUnfriend).performClick()
        waitFor { !request("GET", "Club/users", asha).contains(me.userName) }
    }

    private fun chooseFromMenu(chat: ChatActivity, item: Int) {
        chat.binding.btnMore.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(menu.menu.findItem(item).isVisible)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    @Test
    fun callButtonsOpenTheCallScreens() {
        customer("9811100006")
        shadowOf(App.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val chat = openChat()
        waitFor { chat.chatAdapter != null }
        chat.binding.btnCall.performClick()
        assertEquals(AudioCallActivity::class.java.name, started(chat).component?.className)
        chat.binding.btnVideoCall.performClick()
        assertEquals(VideoCallActivity::class.java.name, started(chat).component?.className)
    }
}
