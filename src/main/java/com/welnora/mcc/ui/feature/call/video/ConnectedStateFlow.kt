/*
 * Collects the source through a ConnectedStateFilter, so collectors of this flow see only states
 * whose call state is CONNECTED.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedStateFlow(
	private val source: Flow<VideoCallServiceState>
) : Flow<VideoCallServiceState> {
	
	override suspend fun collect(collector: FlowCollector<VideoCallServiceState>) {
		source.collect(ConnectedStateFilter(collector))
	}
}
