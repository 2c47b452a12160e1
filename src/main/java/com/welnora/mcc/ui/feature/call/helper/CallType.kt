package com.welnora.mcc.ui.feature.call.helper

/**
 * An enumeration representing the type of a call.
 */
enum class CallType {
    /** The call was initiated by a remote participant. */ INCOMING,

    /** The call was initiated by the local user. */ OUTGOING,

    /** A random call. */ RANDOM
}
