package com.welnora.mcc.ui.feature.call.helper

/**
 * An enumeration defining the various states of a voice/video call lifecycle.
 * It represents the progression of a call from initiating a connection to the final termination.
 */
enum class CallState {

    /**
     * The application is attempting to establish the connection with the Jitsi server and
     * negotiate the call with the remote participant.
     */
    CONNECTING,

    /** The local user has joined the conference room but no other participants are present yet. */
    SELF_JOINED,

    /** Another participant has joined the Jitsi conference room. */
    PARTICIPANT_JOINED,

    /** Both the local user and at least one remote participant are actively connected. */
    CONNECTED,

    /** The call has been terminated. */
    ENDED
}
