/*
 * Sends analytics events for the current user through Firebase Analytics. The call, payment and
 * message-code helpers each build a string-keyed parameter map and pass it to logEvent, with the
 * user name from the safe store as the user id. Before every event, logEvent sets that user id and
 * two user properties on the shared analytics instance. It then converts the map into a bundle.
 */
package com.welnora.mcc.app.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.welnora.mcc.app.core.App

object FirebaseLogger {
    // Taken from the application context: Analytics needs no initialized FirebaseApp and stays
    // off by itself when the app carries no Firebase configuration.
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(App.app)

    fun logCallEvent(eventName: String, messageCode: String, callFrom: String, callId: String) {
        logEvent(eventName, App.instance.getSafeStore().userName, mapOf("message_code" to messageCode, "call_id" to callId, "call_from" to callFrom))
    }

    fun logEvent(eventName: String, userId: String, params: Map<String, Any>) {
        analytics.setUserId(userId)
        // With no profile model loaded, the user type property is sent as "Unknown".
        val userTypeName = AppUtils.getUserProfileModel()?.userType ?: "Unknown"
        analytics.setUserProperty("user_type", userTypeName)
        analytics.setUserProperty("app_version", "28.7")
        val parametersBuilder = ParametersBuilder()
        params.forEach { (key, value) ->
            val formattedKey = key.replace(" ", "_").lowercase()
            // Strings pass unchanged and Floats widen to Double. Anything else, such as an Int, is
            // sent as its text.
            when (value) {
                is String -> parametersBuilder.param(formattedKey, value)
                is Float -> parametersBuilder.param(formattedKey, value.toDouble())
                else -> parametersBuilder.param(formattedKey, value.toString())
            }
        }
        val bundle = parametersBuilder.bundle
        analytics.logEvent(eventName, bundle)
    }

    fun logSuccessPayment(currency: String, value: Float) {
        // With no profile loaded, custom_user_id is sent as "0".
        logEvent("android_mcc_success_payment", App.instance.getSafeStore().userName, mapOf("value" to value, "currency" to currency, "custom_user_id" to (AppUtils.getUserProfileModel()?.uniqueId ?: 0).toString()))
    }

    fun logMessageCode(eventName: String, message: String) {
        logEvent(eventName, App.instance.getSafeStore().userName, mapOf("message_code" to message))
    }
}
