/*
 * Wraps a collector and forwards a service state only while its call state is CONNECTED. All other
 * states are dropped.
 */
package com.welnora.mcc.ui.feature.call.video

import com.welnora.mcc.ui.feature.call.helper.CallState
import com.welnora.mcc.ui.feature.call.helper.VideoCallServiceState
import kotlinx.coroutines.flow.FlowCollector

class ConnectedStateFilter(
	private val downstream: FlowCollector<VideoCallServiceState>
) : FlowCollector<VideoCallServiceState> {
	
	override suspend fun emit(value: VideoCallServiceState) {
		if (value.callState == CallState.CONNECTED) {
			downstream.emit(value)
		}
	}
}
