/*
 * Holds the settings an app hands to Pelveno.initWithConfig. A mutable Builder collects them, and
 * build checks the access key, then copies every builder field into an immutable config.
 */
package com.pelveno.core

import com.pelveno.core.data.local.sharedpref.SharedPrefDeviceIdProvider
import com.pelveno.core.domain.model.event.LifecycleTrackingOptions
import com.pelveno.core.identification.DeviceIdProvider

class PelvenoConfig internal constructor(
    val debugMode: Boolean,
    val deviceIdProvider: DeviceIdProvider?,
    val lifecycleTrackingOptions: LifecycleTrackingOptions,
    val accessKey: String,
    val trackingEnabled: Boolean,
    val platform: String,
    val pushEnabled: Boolean,
    val pauseInAppMessages: Boolean
) {

    /**
     * The fields are public vars, so values without a setter method, such as tracking, platform,
     * push or the device ID provider, are assigned directly; as a data class the builder also
     * offers copy.
     */
    data class Builder(
        var accessKey: String = "",
        var debugMode: Boolean = false,
        var trackingEnabled: Boolean = false,
        var platform: String = "Android",
        var deviceIdProvider: SharedPrefDeviceIdProvider? = null,
        var lifecycleTrackingOptions: LifecycleTrackingOptions =
            LifecycleTrackingOptions.DEFAULT,
        var pushEnabled : Boolean = false,
        var pauseInAppMessages: Boolean = false
    ) {

        fun accessKey(accessKey: String) = apply { this.accessKey = accessKey }

        fun pauseInAppMessages(pause: Boolean) = apply { pauseInAppMessages = pause }

        fun setDebug(debug: Boolean) = apply { debugMode = debug }

        fun build(): PelvenoConfig {
            // A key made only of whitespace, such as three spaces, also counts as blank, so build
            // throws until accessKey is given visible text.
            if (accessKey.isBlank()) {
                throw IllegalStateException("Access key is blank. Use accessKey " +
                        "method to set access key.")
            }
            return PelvenoConfig(
                debugMode = debugMode,
                deviceIdProvider = deviceIdProvider,
                lifecycleTrackingOptions = lifecycleTrackingOptions,
                accessKey = accessKey,
                trackingEnabled = trackingEnabled,
                platform = platform,
                pushEnabled = pushEnabled,
                pauseInAppMessages = pauseInAppMessages
            )
        }
    }
}
