package com.welnora.mcc.ui.feature.call.helper

/**
 * Represents various reasons why a call might end, identified by distinct string codes.
 *
 * This enum provides a standardized way to handle call termination events.
 *
 * @property code The unique string identifier for the reason.
 */
enum class CallEndReason(val code: String, val message: String) {

    /**
     * The user initiated or confirmed the call termination.
     */
    USER_ENDED("USER_ENDED", "The successful call ended by the user manually."),

    /** The host manually ended the call.*/
    HOST_ENDED("HOST_ENDED", "The successful call ended by the host manually."),

    /** The user ended the call before it connected.*/
    USER_ENDED_BEFORE_CONNECTED(
        "USER_ENDED_BEFORE_CONNECTED",
        "The successful call ended by the user before call connected."
    ),

    /** The host ended the call before we connected.*/
    HOST_ENDED_BEFORE_CONNECTED(
        "HOST_ENDED_BEFORE_CONNECTED",
        "The successful call ended by the host before call connected."
    ),

    /** Call was rejected by the Host (e.g., they tapped 'Reject' on an incoming call).*/
    REJECTED("REJECTED", "The call was rejected by the host."),

    /** User doesn't have sufficient credits */
    LOW_CREDIT("LOW_CREDIT", "The call ended due to low credits."),

    /** Deduct credit failed. */
    DEDUCT_CREDIT("DEDUCT_CREDIT", "The call ended due to failed deduct credits"),

    /** Status API fail */
    STATUS_API_FAILED("STATUS_API_FAILED", "The call ended because the status API failed."),

    /**
     * A JitsiMeetSDK specific error occurred, or the conference connection was lost unexpectedly.
     */
    JITSI_ERROR("JITSI_ERROR", "The call ended due to a Jitsi error or lost connection."),

    /** The participant left the room.*/
    LEFT_ROOM("LEFT_ROOM", "The call ended because the participant left the room."),

    /**
     * The user dialed or received a native phone call.
     */
    NATIVE_OUTGOING(
        "NATIVE_OUTGOING",
        "The call ended because the user dialed a native phone call."
    ),
    /**
     * Received-call counterpart of NATIVE_OUTGOING. Like every entry, its code equals its own
     * name.
     */
    NATIVE_INCOMING(
        "NATIVE_INCOMING",
        "The call ended because the user received a native phone call."
    ),

    /** User went logged out */
    LOGOUT("LOGOUT", "The call ended because the user logged out."),

    /** Unknown Exception or other errors.*/
    EXCEPTION("EXCEPTION", "The call ended due to an exception"),

    /** The call failed because the user was already on another active call.*/
    USER_BUSY("USER_BUSY", "The call failed because the user was busy on another call."),

    /** The call was neither accepted nor rejected within the specified timeframe.*/
    MISSED_CALL("MISSED_CALL", "The call was missed because the user did not answer in time."),

    /**
     * The connection request timed out before the call could be established.
     */
    TIMEOUT("TIMEOUT", "The call failed because the connection request timed out."),

    /** The call view was destroyed forcefully by the user or system.*/
    UNKNOWN("UNKNOWN", "The call ended from view destroyed forcefully by the user or system."),

    /** The call failed to be established for an unknown or unhandled reason.*/
    NOT_CONNECTED("NOT_CONNECTED", "The call could not be connected."),

    /**
     * Last entry, so the semicolon closes the list before members. buildMessage below returns
     * message alone when details is null or blank. Otherwise it appends the details in
     * parentheses, for example STATUS_API_FAILED.buildMessage("503") gives "The call ended because
     * the status API failed. (503)".
     */
    INIT_FAILED("INIT_FAILED", "Call initialization failed.");


    /** Builds a human-readable message from base + optional details */
    fun buildMessage(details: String? = null): String =
        if (details.isNullOrBlank()) message
        else "$message ($details)"
}
