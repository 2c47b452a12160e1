/*
 * Ties presence to whether the whole app is visible: on start a logged-in user is set online, and
 * on stop a logged-in user is set away.
 */
package com.welnora.mcc.app.lifecycle

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.manager.PresenceManager

class ApplicationLifecycleObserver(
    private val presenceManager: PresenceManager,
    private val safeStore: SafeStore
) : LifecycleObserver {

    private val TAG = ApplicationLifecycleObserver::class.java.name

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        Log.e(TAG, "App is back to Foreground")
        // Logged-out users are left untouched on both transitions.
        if (safeStore.isLoggedIn()) {
            // Internal users who went offline stay offline
            if (safeStore.isInternalUser() && !safeStore.getCallSettings().isOnline) {
                return
            } else {
                presenceManager.setOnline()
            }

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        Log.e(TAG, "App is going in Background")
        // Unlike the start case, internal users who chose offline are also set away here.
        if (safeStore.isLoggedIn()) {
            presenceManager.setAway()
        }
    }
}
