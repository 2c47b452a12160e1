package com.welnora.mcc.ui.feature.call.room

import android.app.Activity
import android.content.Intent
import android.view.View
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.ui.feature.call.room.RoomHubPeer.Companion.sheet
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.ChannelDataModel
import com.welnora.mcc.data.remote.domain.HostInfo
import com.welnora.mcc.data.remote.domain.HostUser
import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog
import com.welnora.mcc.ui.dialog.SendFriendRequestDialog
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.chat.ChatTestSupport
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** A listener in a live room: the seat request, the joining price, extending time, gifts, a friend request, leaving. */
@RunWith(AppTestRunner::class)
class UserAudioRoomActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    /** The app settings as the splash stores them; the room's sounds (res/raw) play as media of one second. */
    @Before fun settingsAndSounds() {
        ChatTestSupport.storeAppSettings()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @After fun leaveCallState() {
        CallStateManager.reset()
        LiveAudioRoomsActivity.pendingRoom = null
    }

    /** The host of room 1 goes live and listens on the hub. */
    private fun hostGoesLive(): RoomHubPeer {
        TestServer.loginHost()
        check(TestServer.component.roomRepositoryProvider.get().roomConnected(1).result() is UiState.Success)
        return RoomHubPeer(1001)
    }

    /** Enters room 1 as the rooms screen opens it; the host answers the room-info request ("9") with the seats ("10"). */
    private fun enter(host: RoomHubPeer): UserAudioRoomActivity {
        val intent = Intent(App.app, UserAudioRoomActivity::class.java).putExtra("_room", RoomHubPeer.liveRoomJson(1))
        val room = Robolectric.buildActivity(UserAudioRoomActivity::class.java, intent).setUpFirst().get()
        val ask = host.next("9")
        host.send(ask.copy(type = "10", hostInfo = HostInfo(null, null, HostUser(1001, "", "919000000001"))))
        waitFor { SignalRManager.isConnected() && room.binding.welcomePageView.visibility == View.GONE }
        return room
    }

    @Test
    fun aListenerTakesASeatPaysExtendsGivesAGiftAndLeaves() {
        val host = hostGoesLive()
        val me = TestServer.login("9811100021")!!
        ChatTestSupport.recharge("9811100021")
        val room = enter(host)

        // Joining the waitlist: confirm sheet, then the request ("1"); the host seats the listener ("3").
        room.binding.btnJoinWaitlist.performClick()
        room.sheet("JoinRoomDialog").findViewById<View>(R.id.btnOkay).performClick()
        val request = host.next("1")
        assertEquals(me.uniqueId, request.user!!.uniqueId)
        host.send(request.copy(type = "3", hostInfo = HostInfo(request.user!!.copy(duration = 600_000), null, null)))
        // Room/joined, then Room/deduct-credits takes the joining price (15 of 100).
        waitFor { room.binding.txtRoomCoin.text.toString() == "85.0" }
        assertEquals(View.VISIBLE, room.binding.btnExtendTime.visibility)

        // Extending time asks the host ("18"); the host's yes ("18" to the listener) is paid for and announced ("6").
        room.binding.btnExtendTime.performClick()
        room.sheet("ExtendTimeRoomDialog").findViewById<View>(R.id.btnContinue).performClick()
        host.next("18")
        host.send(request.copy(toUniqueId = me.uniqueId, user = null, hostInfo = null, type = "18"))
        assertTrue(host.next("6").user!!.duration > 600_000)
        assertEquals("70.0", room.binding.txtRoomCoin.text.toString())

        // A gift (the dearest first: the 20-credit cake) goes to the host as a message and is shown in the room ("5").
        waitFor { room.binding.recyclerView3.findViewHolderForAdapterPosition(0) != null }
        room.binding.recyclerView3.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        room.sheet("GiftBottomSheetDialog").findViewById<View>(R.id.btnSend).performClick()
        assertEquals(20, host.next("5").user!!.gift)
        waitFor { room.binding.txtRoomCoin.text.toString() == "50.0" }

        // A friend request to the host.
        room.binding.friendView.performClick()
        (ShadowDialog.getLatestDialog() as SendFriendRequestDialog).findViewById<View>(R.id.btnSendRequest).performClick()
        waitFor { host.friendRequests.contains(me.uniqueId.toDouble()) }

        // Leaving: the exit sheet, the room hears "12", Room/left, and the rooms screen gets the room to rate.
        room.onBackPressedDispatcher.onBackPressed()
        room.sheet("ExitRoomDialog").findViewById<View>(R.id.elasticButton).performClick()
        assertEquals(me.uniqueId, host.next("12").toUniqueId)
        assertTrue(room.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(room).resultCode)
        assertEquals(1, LiveAudioRoomsActivity.pendingRoom!!.id)
        assertEquals(50f, TestServer.backend.api.user(me.uniqueId).credits)
        host.stop()
    }

    @Test
    fun theWaitlistAndMoreTimeNeedCreditsEntriesMustBeOpenAndARejectionIsForItsAddressee() {
        val host = hostGoesLive()
        val me = TestServer.login("9811100022")!!
        val room = enter(host)
        // No credits: the low-balance dialog for the waitlist and for more time, no request.
        room.binding.btnJoinWaitlist.performClick()
        room.binding.btnExtendTime.performClick()
        room.sheet("ExtendTimeRoomDialog").findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(2, ShadowDialog.getShownDialogs().count { it is LowBalanceAlertDialog })
        // A rejection ("16") for someone else is not ours; entries stopped by the host ("11") refuse even with credits.
        ChatTestSupport.recharge("9811100022")
        host.send(ChannelDataModel(me.uniqueId + 1, 1001, 1, type = "16"))
        host.send(ChannelDataModel(0, 1001, 1, type = "11"))
        waitFor { room.entriesStopped }
        assertFalse(room.isFinishing)
        Thread.sleep(700) // the button takes one tap in 600 ms
        room.binding.btnJoinWaitlist.performClick()
        waitFor { room.supportFragmentManager.findFragmentByTag("ErrorMessageDialog") != null }
        assertEquals(null, room.supportFragmentManager.findFragmentByTag("JoinRoomDialog"))
        // Our own rejection sends us out of the room.
        host.send(ChannelDataModel(me.uniqueId, 1001, 1, type = "16"))
        waitFor { room.isFinishing }
        assertEquals(me.uniqueId, host.next("12").toUniqueId)
        host.stop()
    }
}
