/*
 * Process-wide chat user id and optional callback for incoming remote messages.
 */
package com.welnora.mcc.twilio

import com.welnora.mcc.models.RemoteMessageModel

object MessageReceiver {
    var chatUserId: Int = 0
    var onMessageReceived: ((remoteMessage: RemoteMessageModel) -> Unit)? = null
}
