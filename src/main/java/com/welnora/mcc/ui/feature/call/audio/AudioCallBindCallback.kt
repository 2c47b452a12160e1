/*
 * Binds AudioCallService to the activity's serviceConnection, auto-creating it, once the
 * permission result is granted; a denial binds nothing.
 */
package com.welnora.mcc.ui.feature.call.audio

import android.content.Context
import android.content.Intent

class AudioCallBindCallback(private val activity: AudioCallActivity) :
  (Boolean, List<String>) -> Unit {
  override fun invoke(granted: Boolean, deniedPermissions: List<String>) {
    with(activity) {
      if (granted) bindService(Intent(this, AudioCallService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }
  }
}
