/*
 * Binds the activity to VideoCallService through its serviceConnection, but only when invoked with
 * true; the list argument is ignored.
 */
package com.welnora.mcc.ui.feature.call.video

import android.content.Intent

class ServiceBindCallback(private val activity: VideoCallActivity) :
    (Boolean, List<Any?>) -> Unit {
    override fun invoke(bool: Boolean, list: List<Any?>) {
        if (bool) {
            activity.bindService(
                Intent(
                    activity,
                    VideoCallService::class.java
                ),
                activity.serviceConnection,
                1
            )
        }
    }
}
