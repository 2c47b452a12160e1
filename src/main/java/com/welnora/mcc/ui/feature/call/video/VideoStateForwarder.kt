/*
 * Logs each remote video on/off value under the CallingFlow tag, then re-emits it into the view
 * model's mutableJoinEvents flow.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.app.helper.log

import kotlinx.coroutines.flow.FlowCollector

internal class VideoStateForwarder(private val viewModel: VideoCallViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        log("CallingFlow", "remoteVideoStateViewModel: $value")
        viewModel.mutableJoinEvents.emit(value)
    }
}
