/*
 * Routes each SignalRManager typing event to a TypingEventCollector bound to this view model,
 * suspending while it collects.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.app.manager.SignalRManager

class TypingEventsObserver(private val viewModel: HomeViewModel) {
    suspend fun observe() {
        SignalRManager.typingEvents.collect(TypingEventCollector(viewModel))
    }
}
