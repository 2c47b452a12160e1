/*
 * Exercises LiveAudioRoomsActivity against TestServer: the room list as a user sees it and as a
 * host sees it, the entry gate when a room card is tapped, the rating sheet for a room just left,
 * and HomeActivity's active-call banner. Each test logs in with its own number before building
 * screens. The helpers wait until the list holds its two rooms and their view holders are bound,
 * and they pick a room by name. Started activities are checked through Robolectric's queue of
 * started intents rather than by running the next screen.
 */
package com.welnora.mcc.ui.feature.call.room

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.ui.feature.call.room.RoomHubPeer.Companion.sheet
import com.welnora.mcc.app.core.App
import com.google.gson.Gson
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.LiveRoomModel
import com.welnora.mcc.ui.feature.call.adapter.RoomAdapter
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.chat.ChatTestSupport
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Browsing the live audio rooms, the host's own room card and the age / public-room gate. */
@RunWith(AppTestRunner::class)
class LiveAudioRoomsActivityTest {
    /**
     * The server starts once for the class and stops after the last test, so all four tests share
     * it.
     */
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    @Before fun settings() = ChatTestSupport.storeAppSettings()

    /**
     * Clears the running call after each test; the banner test leaves both a joined room and a
     * hosted room behind.
     */
    @After fun leaveCallState() = CallStateManager.reset()

    /**
     * Waits until the adapter holds exactly 2 rooms, so callers can read both cards without
     * checking the count again.
     */
    private fun openRooms(): Pair<LiveAudioRoomsActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(LiveAudioRoomsActivity::class.java).setUpFirst().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvRooms)
        waitFor { (list.adapter as RoomAdapter).itemCount == 2 }
        return activity to list
    }

    /**
     * Waits for position 1 so both cards are bound, then looks the room up by name because no
     * order is assumed. An unknown name gives index -1, and the !! then fails.
     */
    private fun RecyclerView.tap(name: String) {
        waitFor { findViewHolderForAdapterPosition(1) != null }
        val position = (adapter as RoomAdapter).currentList.indexOfFirst { it.name == name }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun usersSeeTheLiveRoomsAndHostsTheirOwnRoom() {
        TestServer.login("9811100001")
        val (activity, list) = openRooms()
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // Compared as a set, so the order of the two cards does not matter.
        val names = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.txtRoomName).text.toString() }
        assertEquals(setOf("Evening chat", "Old songs"), names.toSet())
        // constraintLayout4 is the own-room card. It is hidden for a plain user and shown for a
        // host below.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.constraintLayout4).visibility)
        activity.finish()

        TestServer.loginHost()
        val (host, _) = openRooms()
        // hostRoom loads apart from the list, so it is awaited before the card's name is read.
        waitFor { host.hostRoom != null }
        assertEquals("Evening chat", host.findViewById<android.widget.TextView>(R.id.roomName).text.toString())
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.constraintLayout4).visibility)
    }

    @Test
    fun theAgeAndPublicRoomGateDecidesWhoEnters() {
        val profile = TestServer.login("9811100002")!!
        // The gate cases below depend on the profile starting at age "18".
        assertEquals("18", profile.age)
        val (activity, list) = openRooms()
        // Old enough for a public room: it opens directly.
        list.tap("Evening chat")
        // nextStartedActivity removes the intent it returns, so each later check sees only what
        // the following tap started.
        assertEquals(UserAudioRoomActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A private room asks for the password first, then opens.
        list.tap("Old songs")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Request password"))
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("_room")!!.contains("Old songs"))
        // Under the room's minimum age, and the room not open for children: refused.
        App.app.safeStore.saveUserProfile(profile.copy(age = "16"))
        list.tap("Evening chat")
        assertEquals("You are not eligible to join", ShadowToast.getTextOfLatestToast())
        // Null shows that the refused tap started no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aPayingListenerRatesTheRoomTheyLeft() {
        TestServer.login("9811100003")
        // The recharge makes this listener a paying one.
        ChatTestSupport.recharge("9811100003")
        // Leaving a room hands it to the rooms screen, which asks for a rating when it shows again.
        val left = Gson().fromJson(RoomHubPeer.liveRoomJson(2), LiveRoomModel::class.java)
        // pendingRoom is set before the screen is built; the screen reads it when it shows and
        // opens the rating sheet.
        LiveAudioRoomsActivity.pendingRoom = left
        val screen = Robolectric.buildActivity(LiveAudioRoomsActivity::class.java).setUpFirst()
        val sheet = screen.get().sheet("RoomRatingDialog")
        sheet.findViewById<View>(R.id.btnSubmit).performClick()
        // Submitting with no rating set only shows the toast, and the sheet stays open so a rating
        // can still be given.
        assertEquals("Please provide a rating before submitting.", ShadowToast.getTextOfLatestToast())
        sheet.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        sheet.findViewById<View>(R.id.btnSubmit).performClick()
        // Re-reads room 2 until its stored rating becomes 4.
        waitFor { Gson().fromJson(RoomHubPeer.liveRoomJson(2), LiveRoomModel::class.java).rating == 4f }

        // Turning the phone while the sheet shows builds the screen again; the sheet, whose room and callback were the
        // caller's, closes.
        LiveAudioRoomsActivity.pendingRoom = left
        // Setting pendingRoom again and cycling pause and resume shows the sheet once more, so it
        // is open when the screen is rebuilt.
        screen.pause().resume().get().sheet("RoomRatingDialog")
        screen.recreate()
        // Checks the rebuilt activity's fragment manager until no fragment with the sheet's tag is
        // left.
        waitFor { screen.get().supportFragmentManager.findFragmentByTag("RoomRatingDialog") == null }
    }

    @Test
    fun homesActiveCallBannerReturnsToTheRunningRoom() {
        TestServer.login("9811100004")
        val member = Intent(App.app, UserAudioRoomActivity::class.java).putExtra("_room", RoomHubPeer.liveRoomJson(1))
        // The member joins room 1, which makes it the running call the banner points to.
        Robolectric.buildActivity(UserAudioRoomActivity::class.java, member).setUpFirst()
        val memberHome = Robolectric.buildActivity(HomeActivity::class.java).setUpFirst()
        memberHome.get().findViewById<View>(R.id.activeCallView).performClick()
        assertEquals(UserAudioRoomActivity::class.java.name, shadowOf(memberHome.get()).nextStartedActivity.component!!.className)
        // The member's Home closes before the host signs in, so no profile answer of the member lands after the switch.
        memberHome.pause().stop().destroy()

        TestServer.loginHost()
        val own = (TestServer.component.roomRepositoryProvider.get().getMyRooms().result() as UiState.Success).data.first()
        // The host opens their own room, so the new Home's banner must lead back to
        // MyAudioRoomActivity.
        Robolectric.buildActivity(MyAudioRoomActivity::class.java, Intent(App.app, MyAudioRoomActivity::class.java).putExtra("myRoom", Gson().toJson(own))).setUpFirst()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setUpFirst().get()
        home.findViewById<View>(R.id.activeCallView).performClick()
        assertEquals(MyAudioRoomActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
