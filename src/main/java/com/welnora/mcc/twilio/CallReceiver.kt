/*
 * Forwards cellular call events from PhonecallReceiver to the running TwilioCallingService, so its
 * call is held while an incoming phone call is answered. Answering calls hold() only when isHold()
 * is false, and the end of the incoming call calls hold() only when isHold() is true. Ringing,
 * outgoing and missed-call events are only logged.
 */
package com.welnora.mcc.twilio

import android.util.Log

class CallReceiver : PhonecallReceiver() {
    override fun onIncomingCallReceived() {
        Log.e("CallReceiver", "onIncomingCallStarted")
    }

    override fun onIncomingCallAnswered() {
        Log.e("CallReceiver", "onIncomingCallAnswered:")
        // The service is consulted only while it reports running, and any exception from it is
        // swallowed.
        if (TwilioCallingService.isRunning()) {
            try {
                val twilioCallingService = TwilioCallingService.get()
                if (twilioCallingService != null && !twilioCallingService.isHold()) {
                    twilioCallingService.hold()
                }
            } catch (exception: Exception) {

            }
        }
    }

    override fun onOutgoingCallStarted() {
        Log.e("CallReceiver", "onOutgoingCallStarted:")
    }

    override fun onIncomingCallEnded() {
        Log.e("CallReceiver", "onIncomingCallEnded:")
        if (TwilioCallingService.isRunning()) {
            try {
                val twilioCallingService = TwilioCallingService.get()
                if (twilioCallingService != null && twilioCallingService.isHold()) {
                    twilioCallingService.hold()
                }
            } catch (exception: Exception) {

            }
        }
    }

    override fun onOutgoingCallEnded() {
        Log.e("CallReceiver", "onOutgoingCallEnded:")
    }

    override fun onMissedCall() {
        Log.e("CallReceiver", "onMissedCall:")
    }
}
