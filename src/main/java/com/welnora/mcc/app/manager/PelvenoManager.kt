package com.welnora.mcc.app.manager

import com.pelveno.core.Pelveno

/** App events for the Pelveno CRM; nothing is sent before the SDK has started. */
object PelvenoManager {
    fun logCustomEvent(eventName: String, eventDescription: String) {
        Pelveno.instance?.logCustomEvent(eventName, eventDescription)
    }
}
