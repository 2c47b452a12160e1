/*
 * Merges server notifications into the stored list, saves the result, and recomputes the unread
 * count from it.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.app.manager.NotificationStore
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.NotificationModel
import kotlinx.coroutines.flow.FlowCollector

class NotificationsCollector(private val viewModel: HomeViewModel) : FlowCollector<UiState<Any?>> {

    override suspend fun emit(value: UiState<Any?>) {
        if (value !is UiState.Success<*>) return
        val serverDtos = (value.data as List<NotificationModel>)
        // Each server item is marked "server", so it is never counted as unread below.
        val serverNotifications = serverDtos.map { it.copy(status = "server") }

        val stored = viewModel.safeStore.notifications
        val currentIds = stored.map { it.id }.toSet()
        // Stored items keep their status and come first; a server item whose id is already stored
        // is dropped, e.g. stored {1,2} plus server {2,3} gives 1,2,3.
        val newFromServer = serverNotifications.filter { it.id !in currentIds }
        val merged =
            stored + newFromServer

        NotificationStore.save(ArrayList(merged))

        val unread = merged.count { it.status == "sent" }
        NotificationStore.unreadCount = unread
        NotificationStore.unreadState.value = unread
    }
}
