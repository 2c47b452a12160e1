/*
 * Reports a notification as seen, keyed by "notificationId", and collects the response with
 * SeenNotificationCollector, which discards it.
 */
package com.welnora.mcc.ui.feature.home.base

class SeenNotificationAction(private val viewModel: HomeViewModel, private val notificationId: Int) {
    suspend fun run() {
        viewModel.userRepo.seenNotification(mapOf("notificationId" to notificationId))
            .collect(SeenNotificationCollector)
    }
}
