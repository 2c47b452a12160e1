/*
 * Holds a room call state and a remote message, with hand-written copy, equality and hashing that
 * depend only on these two values, so equal objects always hash alike.
 */
package com.welnora.mcc.ui.feature.call.helper

class AudioRoomState(
    val callState: RoomState,
    val remoteMessage: String,
) {
    /**
     * Replaces only callState; remoteMessage carries over unchanged.
     */
    fun copy(callState: RoomState): AudioRoomState =
        AudioRoomState(callState, remoteMessage)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AudioRoomState &&
            callState == other.callState &&
            remoteMessage == other.remoteMessage
    }

    // Hash of the full state with no male or female user, seconds = -1 and roomId = 0
    override fun hashCode(): Int {
        // Trace: with callState hash 1 and message hash 2, the result is ((1*29791+2)*31-1)*31 =
        // 28631042.
        var result = callState.hashCode() * 29791 + remoteMessage.hashCode()
        result = result * 31 + (-1).hashCode()
        return result * 31 + 0.hashCode()
    }

    override fun toString(): String {
        return "AudioRoomState(callState=$callState, maleUser=null, femaleUser=null, remoteMessage=$remoteMessage, seconds=-1, roomId=0)"
    }

}
