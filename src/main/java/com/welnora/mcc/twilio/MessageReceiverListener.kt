/*
 * Contract for receiving each incoming remote message as a RemoteMessageModel.
 */
package com.welnora.mcc.twilio

import com.welnora.mcc.models.RemoteMessageModel

interface MessageReceiverListener {
    fun onMessageReceived(remoteMessage: RemoteMessageModel)
}
