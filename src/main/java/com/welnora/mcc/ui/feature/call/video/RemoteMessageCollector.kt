/*
 * Passes remote messages on to the view model's user events only when they come from the current
 * remote participant and start with an https: link.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.remote.domain.RemoteMessageModel
import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class RemoteMessageCollector(
    private val viewModel: VideoCallViewModel,
    private val stateFlow: StateFlow<VideoCallServiceState>
) : FlowCollector<RemoteMessageModel> {

    override suspend fun emit(msg: RemoteMessageModel) {
        val currentServiceState = stateFlow.value
        // The uid is read again for each message, so the check uses whichever participant is
        // current when the message arrives.
        val expectedUid = currentServiceState.remoteState.uid
        log("CallingFlow", "Remote message: $expectedUid | ${msg.uniqueId}")
        if (expectedUid.toString() == msg.uniqueId && msg.message.startsWith("https:")) {
            viewModel._userEvents.emit(msg)
        }
    }
}
