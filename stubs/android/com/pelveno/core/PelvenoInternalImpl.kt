// Stand-in for the Pelveno SDK's engine (CRM service, not served): keeps the config and the state the app sets.
package com.pelveno.core

import android.app.Application
import com.pelveno.core.domain.model.user.User

class PelvenoInternalImpl(val application: Application) : Pelveno {
    var config: PelvenoConfig? = null
        private set
    var inAppMessagesPaused = false
        private set
    var user: User? = null
        private set
    var inAppLifecycleCallback: Any? = null
        private set

    fun initWithConfig(config: PelvenoConfig) {
        this.config = config
        inAppMessagesPaused = config.pauseInAppMessages
    }

    fun pauseInAppMessages(pause: Boolean) {
        inAppMessagesPaused = pause
    }

    fun identify(userId: String, user: User) {
        this.user = user
    }

    fun setInAppLifecycleCallback(callback: Any?) {
        inAppLifecycleCallback = callback
    }

    fun logCustomEvent(eventName: String, eventDescription: String) {
    }
}
