/*
 * Collects the app-wide remote message event flow into a RemoteMessageCollector. That collector
 * checks each message against the remote participant held in the given state flow.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.app.firebase.RemoteMessageManager
import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState
import kotlinx.coroutines.flow.StateFlow

internal class RemoteMessageObserver(
    private val stateFlow: StateFlow<VideoCallServiceState>,
    private val viewModel: VideoCallViewModel
) {

    suspend fun observe() {
        val flow = RemoteMessageManager.remoteMessageEventsFlow
        flow.collect(RemoteMessageCollector(viewModel, stateFlow))
    }
}
