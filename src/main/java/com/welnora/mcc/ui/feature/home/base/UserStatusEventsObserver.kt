/*
 * Routes SignalRManager.callEvents into UserStatusCollector for this view model, suspending for as
 * long as it collects.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.app.manager.SignalRManager

class UserStatusEventsObserver(private val viewModel: HomeViewModel) {
    suspend fun observe() {
        SignalRManager.callEvents.collect(UserStatusCollector(viewModel))
    }
}
