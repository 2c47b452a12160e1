package com.welnora.mcc.ui.feature.call.room

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.app.core.App
import com.welnora.mcc.ui.feature.call.adapter.RoomAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Browsing the live audio rooms, the host's own room card and the age / public-room gate. */
@RunWith(AppTestRunner::class)
class LiveAudioRoomsActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    private fun openRooms(): Pair<LiveAudioRoomsActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(LiveAudioRoomsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvRooms)
        waitFor { (list.adapter as RoomAdapter).itemCount == 2 }
        return activity to list
    }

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
        val names = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.txtRoomName).text.toString() }
        assertEquals(setOf("Evening chat", "Old songs"), names.toSet())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.constraintLayout4).visibility)
        activity.finish()

        TestServer.loginHost()
        val (host, _) = openRooms()
        waitFor { host.hostRoom != null }
        assertEquals("Evening chat", host.findViewById<android.widget.TextView>(R.id.roomName).text.toString())
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.constraintLayout4).visibility)
    }

    @Test
    fun theAgeAndPublicRoomGateDecidesWhoEnters() {
        val profile = TestServer.login("9811100002")!!
        assertEquals("18", profile.age)
        val (activity, list) = openRooms()
        // Old enough for a public room: it opens directly.
        list.tap("Evening chat")
        assertEquals(UserAudioRoomActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A private room asks for the password first, then opens.
        list.tap("Old songs")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Request password"))
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("_room")!!.contains("Old songs"))
        // Under the room's minimum age, and the room not open for children: refused.
        App.app.safeStore.saveUserProfile(profile.copy(age = "16"))
        list.tap("Evening chat")
        assertEquals("You are not eligible to join", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
