package com.welnora.mcc.app.manager

import android.content.Context
import android.os.PowerManager

/** Turns the screen off while the phone is held to the ear during an audio call. */
object ProximitySensorManager {
    private var wakeLock: PowerManager.WakeLock? = null

    fun acquireProximityLock(context: Context) {
        if (wakeLock?.isHeld == true) return
        val powerManager = context.getSystemService(PowerManager::class.java) ?: return
        if (!powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) return
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "mcc:proximity")
            .apply { acquire() }
    }

    fun releaseProximityLock() {
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock = null
    }
}
