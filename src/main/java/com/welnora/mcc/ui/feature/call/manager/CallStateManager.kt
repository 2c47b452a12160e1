/*
 * Holds process-wide call state: a StateFlow of the call id paired with its mode, a shared flow of
 * end reasons and a room id. endCall and reset both return the pair to (0, IDLE), and any id above
 * zero counts as an active call.
 */
package com.welnora.mcc.ui.feature.call.manager

import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.util.CallMode

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

object CallStateManager {
    private val modeState = MutableStateFlow(Pair(0, CallMode.IDLE))

    /**
     * Public, read-only handle to observe call mode changes.
     */
    val readonlyModeState: StateFlow<Pair<Int, CallMode>> = modeState.asStateFlow()

    /**
     * One-shot events for call end reasons.
     */
    private val endReasonEvents = MutableSharedFlow<CallEndReason>(extraBufferCapacity = 2)
    /**
     * Has no replay: with no subscriber, an emitted reason is dropped. Two reasons can buffer for
     * slow subscribers before tryEmit fails.
     */
    val endReasonFlow = endReasonEvents.asSharedFlow()

    /**
     * Only reset clears this; endCall leaves it unchanged.
     */
    var roomId = ""


    fun setCallState(
        id: Int,
        mode: CallMode
    ) {
        modeState.value = Pair(id, mode)
    }

    fun endCall(endCallReason: CallEndReason) {
        setCallState(0, CallMode.IDLE)
        // Emit the reason the call ended
        endReasonEvents.tryEmit(endCallReason)
    }

    fun reset() {
        setCallState(0, CallMode.IDLE)
        roomId = ""
    }

    fun getCallId() = modeState.value.first

    fun isCallActive() = modeState.value.first > 0

    fun isRoomCall() = modeState.value.first > 0 &&
            modeState.value.second == CallMode.ROOM

    fun isAudioOrVideoCall() =
        modeState.value.first > 0 &&
                listOf(CallMode.AUDIO_CALL, CallMode.VIDEO_CALL).contains(modeState.value.second)
}
