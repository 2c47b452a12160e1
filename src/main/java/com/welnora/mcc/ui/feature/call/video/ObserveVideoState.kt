/*
 * Forwards remote video on/off changes from the call service state into the view model through
 * VideoStateForwarder.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun VideoCallViewModel.observeVideoState(flow: StateFlow<VideoCallServiceState>) {
    // distinctUntilChanged stops updates to other state fields from re-sending an unchanged video
    // value.
    flow.map { it.remoteState.video }
        .distinctUntilChanged()
        .collect(VideoStateForwarder(this))
}
