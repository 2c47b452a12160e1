/*
 * Enumerates the phases a room connection reports, from connecting through terminated.
 */
package com.welnora.mcc.ui.feature.call.helper

enum class RoomState {
    CONNECTING, SELF_JOINED, PARTICIPANT_JOINED, CONNECTED, TERMINATED, PARTICIPANT_LEFT,
}
