package com.welnora.mcc.twilio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

abstract class PhonecallReceiver : BroadcastReceiver() {
    //The receiver will be recreated whenever android feels like it.  We need a static variable to remember data between instantiations

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.intent.action.NEW_OUTGOING_CALL") {
            //We just care for incoming calls
        } else {
            // Both reads throw if the broadcast has no extras. An unrecognised state string leaves
            // state at 0, the value of CALL_STATE_IDLE, so it is treated as idle.
            val stateStr = intent.extras!!.getString(TelephonyManager.EXTRA_STATE)
            val number = intent.extras!!.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
            var state = 0
            if (stateStr == TelephonyManager.EXTRA_STATE_IDLE) {
                state = TelephonyManager.CALL_STATE_IDLE
            } else if (stateStr == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                state = TelephonyManager.CALL_STATE_OFFHOOK
            } else if (stateStr == TelephonyManager.EXTRA_STATE_RINGING) {
                state = TelephonyManager.CALL_STATE_RINGING
            }
            onCallStateChanged(context, state, number)
        }
    }

    //Derived classes should override these to respond to specific events of interest
    protected abstract fun onIncomingCallReceived()

    protected abstract fun onIncomingCallAnswered()

    protected abstract fun onIncomingCallEnded()

    protected abstract fun onOutgoingCallStarted()

    protected abstract fun onOutgoingCallEnded()

    protected abstract fun onMissedCall()
    //Deals with actual events
    fun onCallStateChanged(context: Context?, state: Int, number: String?) {
        // The system can repeat a broadcast for the same state, so only real transitions reach the
        // callbacks.
        if (lastState == state) {
            //No change, debounce extras
            return
        }
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                isIncoming = true
                onIncomingCallReceived()
            }
            // OFFHOOK reached from IDLE means this device dialed out, so the call is classed as
            // outgoing.
            TelephonyManager.CALL_STATE_OFFHOOK ->                 //Transition of ringing->offhook are pickups of incoming calls
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false
                    onOutgoingCallStarted()
                } else {
                    isIncoming = true
                    onIncomingCallAnswered()
                }
            // isIncoming is kept from the earlier RINGING or OFFHOOK step, because IDLE alone
            // cannot tell the call direction.
            TelephonyManager.CALL_STATE_IDLE ->                 //Went to idle-  this is the end of a call.  What type depends on previous state(s)
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    //Ring but no pickup-  a miss
                    onMissedCall()
                } else if (isIncoming) {
                    onIncomingCallEnded()
                } else {
                    onOutgoingCallEnded()
                }
        }
        // Updated after dispatch so the next broadcast is compared against this state.
        lastState = state
    }

    companion object {
        /**
         * Starts at IDLE, so an IDLE broadcast with no earlier call fires nothing. Shared by every
         * subclass and instance.
         */
        private var lastState = TelephonyManager.CALL_STATE_IDLE
        private var isIncoming = false
    }
}
