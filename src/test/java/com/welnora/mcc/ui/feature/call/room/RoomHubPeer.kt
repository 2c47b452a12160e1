package com.welnora.mcc.ui.feature.call.room

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.microsoft.signalr.HubConnectionBuilder
import com.welnora.mcc.BuildConfig
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.data.remote.domain.ChannelDataModel
import com.welnora.mcc.data.remote.domain.GlobalMessage
import com.welnora.mcc.data.remote.domain.LiveRoomModel
import com.welnora.mcc.data.helper.UiState
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The other side of a room on the hub, as the other member's device would be: it hears the room's
 * broadcasts and sends its own, with the token of the user who was logged in when it was made.
 */
class RoomHubPeer(val uniqueId: Int) {
    private val heard = CopyOnWriteArrayList<ChannelDataModel>()
    /** Senders of the friend requests this user was sent. */
    val friendRequests = CopyOnWriteArrayList<Any?>()
    private val hub = HubConnectionBuilder.create(BuildConfig.HUB_URL)
        .withAccessTokenProvider(Single.just(App.app.safeStore.getString(PreferenceManager.jwtTokenKey))).build()

    init {
        hub.on("ReceiveMessageToAll", { message: GlobalMessage, _: String ->
            message.roomData?.let { heard.add(it) }
        }, GlobalMessage::class.java, String::class.java)
        hub.on("FriendRequest", { request: Map<*, *> -> friendRequests.add(request["uniqueId"]) }, Map::class.java)
        hub.start().blockingAwait()
    }

    /** The first broadcast of that type code heard (waiting for it), taken off the list. */
    fun next(type: String): ChannelDataModel {
        waitFor { heard.any { it.type == type } }
        return heard.first { it.type == type }.also { heard.remove(it) }
    }

    fun send(data: ChannelDataModel) = hub.send("SendMessageToAll", GlobalMessage(uniqueId, data.copy(senderUniqueId = uniqueId)))

    /** Closes the peer's connection; the server may drop the socket before its close frame is out, which closes it too. */
    fun stop() = hub.stop().onErrorComplete().blockingAwait()

    companion object {
        /** The view of the sheet (a DialogFragment) shown under [tag], once it is laid out. */
        fun FragmentActivity.sheet(tag: String): View {
            waitFor { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
            return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
        }

        /** The room as Room/rooms lists it, as the rooms screen hands it on (extra "_room"). */
        fun liveRoomJson(id: Int): String {
            val rooms = TestServer.component.roomRepositoryProvider.get().getOnlineRooms().result() as UiState.Success
            return Gson().toJson(rooms.data.first { it.id == id }, LiveRoomModel::class.java)
        }
    }
}
