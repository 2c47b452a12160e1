/*
 * Drives a host's room screens end to end under Robolectric against the shared TestServer, waiting
 * with waitFor on every asynchronous result rather than asserting at once. The first test moves
 * through the rooms list, the update screen, the delete dialog, and the create and avatar screens.
 * Screens hand rooms back as Gson JSON under the "myRoom" extra. The second test uses a
 * RoomHubPeer, logged in as a listener, to send and read hub messages while the app runs as the
 * host. Call state is reset after each test so one test's room does not leak into the next.
 */
package com.welnora.mcc.ui.feature.call.room

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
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
import com.welnora.mcc.data.remote.domain.AudRoomUser
import com.welnora.mcc.data.remote.domain.ChannelDataModel
import com.welnora.mcc.data.remote.domain.HostRoomModel
import com.welnora.mcc.databinding.ActivityCreateRoomBinding
import com.welnora.mcc.ui.feature.call.dialog.DeleteRoomDialog
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.chat.ChatTestSupport
import com.welnora.mcc.ui.feature.signup.OnboardingJobsTest.Companion.next
import com.welnora.mcc.ui.feature.call.rating.RoomSummaryActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** A host's own room: create (with an avatar), edit, delete; going live, seating a listener, closing. */
@RunWith(AppTestRunner::class)
class HostRoomTest {
    /**
     * The server starts once for the class and stops after the last test, so its state is shared
     * by both tests rather than reset between them.
     */
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    /** The app settings as the splash stores them; the room's sounds (res/raw) play as media of one second. */
    @Before fun settingsAndSounds() {
        ChatTestSupport.storeAppSettings()
        // Registering a provider gives every data source a MediaInfo, so the shadow player accepts
        // the room's sounds when they are set.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    /**
     * Clears the active call after each test, so a room hosted here is not still the running call
     * in a later test.
     */
    @After fun leaveCallState() = CallStateManager.reset()

    /**
     * Blocks until the screen finishes, then reads its result: the "myRoom" extra holds JSON that
     * Gson turns back into a HostRoomModel.
     */
    private fun Activity.resultRoom(): HostRoomModel {
        waitFor { isFinishing }
        return Gson().fromJson(shadowOf(this).resultIntent.getStringExtra("myRoom"), HostRoomModel::class.java)
    }

    /**
     * Shared by the update and create screens, whose bindings are both ActivityCreateRoomBinding,
     * so any check made on the create click, such as name length, runs inside this call.
     */
    private fun ActivityCreateRoomBinding.fill(name: String) {
        // The form is filled only once both spinners are loaded: the category spinner must hold
        // exactly 2 entries and the language spinner at least one. The ?: 0 keeps the check false
        // while the language adapter is still null.
        waitFor { spinnerCategory.adapter?.count == 2 && spinnerLanguage.adapter?.count ?: 0 > 0 }
        inputRoomName.setText(name)
        inputDescription.setText("All about the last match")
        buttonCreate.performClick()
    }

    @Test
    fun aHostEditsDeletesAndCreatesTheirRoom() {
        // This host already owns "Old songs", which the rooms screen loads into hostRoom.
        TestServer.loginHost("919000000003", "ravi-pass")
        val rooms = Robolectric.buildActivity(LiveAudioRoomsActivity::class.java).setUpFirst().get()
        waitFor { rooms.hostRoom?.name == "Old songs" }

        // Edit: Room/update, the screen hands the saved room back.
        rooms.findViewById<View>(R.id.btnEdit).performClick()
        // The returned activity is used right away through its binding, so next must yield the
        // started UpdateRoomActivity in a usable state.
        val update = next(rooms, UpdateRoomActivity::class.java)
        update.binding.fill("Old songs night")
        assertEquals("Old songs night", update.resultRoom().name)

        // Delete: the confirm dialog, Room/delete, and the create button comes back.
        rooms.findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as DeleteRoomDialog).findViewById<View>(R.id.btnDelete).performClick()
        // The create button becoming visible shows that the refresh after Room/delete has landed,
        // so hostRoom can be checked.
        waitFor { rooms.findViewById<View>(R.id.btnCreateRoom).visibility == View.VISIBLE }
        assertEquals(null, rooms.hostRoom)

        // Create: an avatar of the host's gender, a name of at least 5 letters, Room/create.
        rooms.findViewById<View>(R.id.btnCreateRoom).performClick()
        val create = next(rooms, CreateRoomActivity::class.java)
        create.binding.imageRoomAvatar.performClick()
        val avatars = next(create, ChooseRoomAvatarActivity::class.java)
        val grid = avatars.findViewById<RecyclerView>(R.id.rvAvtar)
        // The grid binds asynchronously, so position 0 is awaited before it is tapped.
        waitFor { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // This click fills the chooser's result intent, which the next line reads.
        avatars.findViewById<View>(R.id.elasticLayout5).performClick()
        // Robolectric does not pass a result between activities by itself, so the chooser's result
        // intent is handed to the create screen by hand as RESULT_OK. The request Intent only has
        // to name the chooser.
        shadowOf(create).receiveResult(Intent(create, ChooseRoomAvatarActivity::class.java), Activity.RESULT_OK, shadowOf(avatars).resultIntent)
        // "Tiny" has 4 letters, one short of 5, so the create screen shows the validation toast
        // instead of finishing.
        create.binding.fill("Tiny")
        assertEquals(create.getString(R.string.please_enter_a_valid_room_name_with_at_least_5_characters), ShadowToast.getTextOfLatestToast())
        create.binding.fill("Cricket talk")
        val created = create.resultRoom()
        assertEquals("Cricket talk", created.name)
        // The avatar chosen in the grid is carried through Room/create into the imageURL of the
        // returned room.
        assertTrue(created.imageURL.endsWith("/img/avatar-m1.png"))
        // Reads the repository directly: only "Cricket talk" is listed, so the deleted "Old songs"
        // is gone from the server too.
        val mine = TestServer.component.roomRepositoryProvider.get().getMyRooms().result() as UiState.Success
        assertEquals(listOf("Cricket talk"), mine.data.map { it.name })
    }

    @Test
    fun aHostGoesLiveSeatsAListenerAndTheRoomClosesWhenTheyLeave() {
        // The listener logs in first so its uniqueId and userName are known. The app session then
        // switches to the host, while the peer keeps acting as the listener.
        val listener = TestServer.login("9811100031")!!
        val peer = RoomHubPeer(listener.uniqueId)
        val me = AudRoomUser(listener.uniqueId, listener.userName, null, "Tester", "Male", "")
        TestServer.loginHost()
        // The host's first room is opened the same way the rooms screen would open it: as JSON
        // under "myRoom".
        val own = (TestServer.component.roomRepositoryProvider.get().getMyRooms().result() as UiState.Success).data.first()
        val intent = Intent(App.app, MyAudioRoomActivity::class.java).putExtra("myRoom", Gson().toJson(own))
        val host = Robolectric.buildActivity(MyAudioRoomActivity::class.java, intent).setUpFirst().get()
        // The Jitsi conference joined, Room/connected makes the room live.
        waitFor { host.presenceCode != 0 && SignalRManager.isConnected() }
        val live = TestServer.component.roomRepositoryProvider.get().getOnlineRooms().result() as UiState.Success
        assertEquals("Live", live.data.first { it.id == own.id }.status)
        // This is the base message for every peer send. Each send copies it with its own type and,
        // where needed, toUniqueId or user fields.
        val room = ChannelDataModel(0, listener.uniqueId, own.id, me)

        // Room info ("9") is answered to the asker ("10"); a seat request ("1") is listed and accepted ("3").
        peer.send(room.copy(toUniqueId = listener.uniqueId, type = "9"))
        assertEquals(listener.uniqueId, peer.next("10").toUniqueId)
        peer.send(room.copy(type = "1"))
        val requests = host.binding.rvRequests
        waitFor { requests.findViewHolderForAdapterPosition(0) != null }
        // Accepts the first listed request through its btnAdd button.
        requests.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnAdd).performClick()
        val seated = peer.next("3").hostInfo!!.host!!
        // Compares the seated uniqueId and duration as one pair, so a failure shows both values.
        assertEquals(listener.uniqueId to 600_000L, seated.uniqueId to seated.duration)

        // A gift ("5") is listed and its icon flies in, to be taken away once its animation ends.
        peer.send(room.copy(user = me.copy(gift = 20), type = "5"))
        // The gift must first appear in the thread list. flyView then emptying shows that its
        // animation finished and removed the icon.
        waitFor { host.threadAdapter.currentList.any { it.type == "5" } }
        waitFor { host.binding.flyView.childCount == 0 }
        // Two entries that come in together are both listed, though the list's diff for the first is still running.
        val rows = host.threadAdapter.currentList.size
        listOf(9001, 9002).forEach { host.threadAdapter.addUser(me.copy(uniqueId = it)) }
        waitFor { host.threadAdapter.currentList.size == rows + 2 }

        // Muting the seat ("8"), and a yes to the listener's extend-time request ("18").
        host.binding.femaleMic.performClick()
        // Tapping femaleMic makes the host send an "8" with action 1.
        assertEquals(1, peer.next("8").action)
        peer.send(room.copy(user = me.copy(duration = 60_000), type = "18"))
        // The extend request opens RequestExtendTimeRoomDialog, which the sheet helper finds by
        // tag. Accepting it answers the listener with "18".
        host.sheet("RequestExtendTimeRoomDialog").findViewById<View>(R.id.btnAccept).performClick()
        assertEquals(listener.uniqueId, peer.next("18").toUniqueId)

        // Stop entry (Room/stop-entry, "11"); then the listener leaves ("12") and the room closes:
        // "12" from the host, Room/disconnected, the summary.
        host.binding.btnCloseRoom.performClick()
        host.sheet("CloseRoomDialog").findViewById<View>(R.id.btnClose).performClick()
        // Consumes the "11" without checking its content, so the next read sees the host's "12".
        peer.next("11")
        peer.send(room.copy(toUniqueId = listener.uniqueId, type = "12"))
        assertEquals(1001, peer.next("12").toUniqueId)
        // The summary's participant count must read exactly "1".
        assertEquals("1", next(host, RoomSummaryActivity::class.java).findViewById<android.widget.TextView>(R.id.txtTotalParticipants).text)
        // The Offline status comes only after Room/disconnected, which can land after the summary
        // shows, so the status is polled.
        waitFor {
            val rooms = TestServer.component.roomRepositoryProvider.get().getOnlineRooms().result() as UiState.Success
            rooms.data.first { it.id == own.id }.status == "Offline"
        }
        // Closes the peer's connection. This is reached only when every assert above has passed.
        peer.stop()
    }
}
