package com.welnora.mcc.ui.feature.call.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.welnora.mcc.app.helper.log

abstract class PhoneCallReceiver : BroadcastReceiver() {

    // Kept static so the last state survives between receiver instances
    companion object {
        /**
         * Updated only after the callbacks run, so inside onCallStateChanged it still holds the
         * previous state.
         */
        var lastCallState = TelephonyManager.CALL_STATE_IDLE
        /**
         * Remembers whether the current call began by ringing, so that IDLE can report incoming
         * versus outgoing end.
         */
        var incomingCall = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        // New outgoing call intents are ignored; only phone state changes are handled
        if (intent.action == "android.intent.action.NEW_OUTGOING_CALL") {
        } else {
            val stateStr = intent.extras!!.getString(TelephonyManager.EXTRA_STATE)
            // A missing or unrecognised state string leaves 0, which equals CALL_STATE_IDLE, so it
            // is treated as idle.
            var state = 0
            when (stateStr) {
                TelephonyManager.EXTRA_STATE_IDLE -> {
                    state = TelephonyManager.CALL_STATE_IDLE
                }
                TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                    state = TelephonyManager.CALL_STATE_OFFHOOK
                }
                TelephonyManager.EXTRA_STATE_RINGING -> {
                    state = TelephonyManager.CALL_STATE_RINGING
                }
            }
            onCallStateChanged(context, state)
        }
    }

    //Derived classes should override these to respond to specific events of interest
    abstract fun onIncomingCallReceived(context: Context?)
    abstract fun onIncomingCallAnswered(context: Context?)
    abstract fun onIncomingCallEnded(context: Context?)
    abstract fun onOutgoingCallStarted(context: Context?)
    abstract fun onOutgoingCallEnded(context: Context?)
    abstract fun onMissedCall(context: Context?)

    private fun onCallStateChanged(context: Context?, state: Int) {
        // The system can repeat a state; without this check a repeat would fire the same callback
        // twice.
        if (lastCallState == state) {
            //No change
            return
        }

        // Call state changed
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                // Set here so that a later OFFHOOK → IDLE reports onIncomingCallEnded.
                incomingCall = true
                log("::native", "onIncomingCallReceived")
                onIncomingCallReceived(context)
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                //Ringing -> offhook is an incoming call being picked up
                if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                    incomingCall = false
                    log("::native", "onOutgoingCallStarted")
                    onOutgoingCallStarted(context)
                } else {
                    incomingCall = true
                    log("::native", "onIncomingCallAnswered")
                    onIncomingCallAnswered(context)
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                //Went to idle-  this is the end of a call.  What type depends on previous state(s)
                if (lastCallState == TelephonyManager.CALL_STATE_RINGING) {
                    //Ring but no pickup-  a miss
                    log("::native", "onMissedCall")
                    onMissedCall(context)
                } else {
                    // Reached from OFFHOOK. For example, RINGING → OFFHOOK → IDLE gives answered
                    // then incoming ended, while IDLE → OFFHOOK → IDLE gives outgoing started then
                    // outgoing ended.
                    if (incomingCall) {
                        log("::native", "onIncomingCallEnded")
                        onIncomingCallEnded(context)
                    } else {
                        log("::native", "onOutgoingCallEnded")
                        onOutgoingCallEnded(context)
                    }
                }
            }
        }
        // Must stay after the when block, because the branches above compare against the previous
        // state.
        lastCallState = state
    }
}
