/*
 * Turns native phone-call transitions into a local signal that closes the in-app call screen. When
 * a cellular call is answered or an outgoing one starts while CallStateManager reports an app
 * audio or video call, it sends ACTION_FINISH_CALL_ACTIVITY. The action extra says which case
 * happened. The other transitions are received and ignored.
 */
package com.welnora.mcc.ui.feature.call.receiver

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CallReceiver : Hilt_CallReceiver() {

    override fun onIncomingCallReceived(context: Context?) {}

    override fun onIncomingCallAnswered(context: Context?) {
        // With a null context nothing is sent, since LocalBroadcastManager needs one.
        context?.let {
            if (CallStateManager.isAudioOrVideoCall()) {
                val intent = Intent("ACTION_FINISH_CALL_ACTIVITY").apply {
                    // The INCOMING_END and OUTGOING_END values let the listener tell the two cases
                    // apart.
                    putExtra("action", "INCOMING_END")
                }
                // LocalBroadcastManager delivers only to receivers registered inside this app
                // process.
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
        }
    }

    override fun onIncomingCallEnded(context: Context?) {}

    override fun onOutgoingCallStarted(context: Context?) {
        context?.let {
            if (CallStateManager.isAudioOrVideoCall()) {
                val intent = Intent("ACTION_FINISH_CALL_ACTIVITY").apply {
                    putExtra("action", "OUTGOING_END")
                }
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
        }
    }

    override fun onOutgoingCallEnded(context: Context?) {}

    override fun onMissedCall(context: Context?) {}
}
