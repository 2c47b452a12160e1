/*
 * Emits the remote side's network quality level to a NetworkQualityCollector each time it changes,
 * ignoring state updates that leave nQty the same.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun observeNetworkQuality(
    viewModel: VideoCallViewModel,
    stateFlow: StateFlow<VideoCallServiceState>
) {
    stateFlow
        .map { it.remoteState.nQty }
        .distinctUntilChanged()
        .collect(NetworkQualityCollector(viewModel))
}
