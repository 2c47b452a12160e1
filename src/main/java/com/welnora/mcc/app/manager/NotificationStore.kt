package com.welnora.mcc.app.manager

import com.google.gson.Gson
import com.welnora.mcc.app.core.App
import com.welnora.mcc.data.remote.domain.NotificationModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * With SUSPEND, emit waits once 10 events are buffered. Because replay is 0, new collectors see no
 * past events.
 */
object NotificationStore {
    // Bounded event stream (buffers up to 10 items)
    val eventFlow = MutableSharedFlow<NotificationEvent>(
        replay = 0,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    val unreadState = MutableStateFlow(0)
    val unreadFlow: StateFlow<Int> = unreadState.asStateFlow()
    var unreadCount: Int = 0

    /** Friend requests pushed by the hub. */
    val incomingFriendRequest = SignalRManager.friendRequestEvents

    fun setUnread(count: Int) {
        unreadCount = count
        unreadState.value = count
    }

    /** Sets the stored notification's status and recounts the unread ("sent") ones. */
    fun updateStatus(id: Int, status: String) {
        val list = ArrayList(App.app.safeStore.getNotifications())
        val item = list.firstOrNull { it.id == id } ?: return
        item.status = status
        save(list)
        setUnread(list.count { it.status == "sent" })
    }

    /** Insert/update a notification in persisted list (ensures single item per id) */
    fun upsert(item: NotificationModel) {
        val current = App.app.safeStore.getNotifications()
        val list = ArrayList(current)

        // Find by id
        val index = list.indexOfFirst { it.id == item.id }

        // Replacing keeps the item's position. Only a new id grows the list, by one, so the single
        // removal keeps it at 60.
        if (index != -1) {
            list[index] = item   // replace existing
        } else {
            list.add(0, item)    // insert new at top
        }

        // Keep bounded
        if (list.size > 60) list.removeAt(list.lastIndex)

        save(list)
    }

    /** Persist list back to storage */
    fun save(list: ArrayList<NotificationModel>) {
        try {
            // The raw List type makes Gson use each element's runtime class. On failure the error
            // is logged and the stored value is left unchanged.
            val json = Gson().toJson(list, List::class.java) ?: ""
            App.app.safeStore.putString(PreferenceManager.notificationsListKey, json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
