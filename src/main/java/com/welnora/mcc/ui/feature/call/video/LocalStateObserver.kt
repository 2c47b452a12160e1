/*
 * Feeds the service's local-state flow into the view model. It returns at once when the service or
 * that flow is null.
 */
package com.welnora.mcc.ui.feature.call.video

internal class LocalStateObserver(
    private val viewModel: VideoCallViewModel
) {

    suspend fun observe() {
        val service = viewModel.callService ?: return
        val flow = service.rtcManager.localStateFlow ?: return
        flow.collect(LocalStateCollector(viewModel))
    }
}
