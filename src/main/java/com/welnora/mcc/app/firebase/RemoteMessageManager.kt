package com.welnora.mcc.app.firebase

import com.welnora.mcc.data.remote.domain.RemoteMessageModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

object RemoteMessageManager {

    /**
     * There is no replay and two extra buffer slots. With no collectors, tryEmit succeeds and the
     * event is lost. Once two events wait for slow collectors, tryEmit returns false.
     */
    val remoteMessageEvents =
        MutableSharedFlow<RemoteMessageModel>(extraBufferCapacity = 2)

    val remoteMessageEventsFlow: SharedFlow<RemoteMessageModel> = remoteMessageEvents.asSharedFlow()

    /**
     * Starts as null. The open chat screen sets it to its partner's id and clears it on pause;
     * the messaging service reads it through activeCallIdFlow.
     */
    val activeCallId = MutableStateFlow<String?>(null)

    val activeCallIdFlow: StateFlow<String?> = activeCallId.asStateFlow()

}
