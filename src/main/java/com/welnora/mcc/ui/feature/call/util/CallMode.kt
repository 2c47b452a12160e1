/*
 * Lists the four call states: audio call, video call, idle, and room.
 */
package com.welnora.mcc.ui.feature.call.util

enum class CallMode {
    AUDIO_CALL,
    VIDEO_CALL,
    IDLE,
    ROOM
}
