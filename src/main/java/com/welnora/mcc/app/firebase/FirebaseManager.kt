/*
 * Fetches the current Firebase Cloud Messaging registration token and stores it under the FCM
 * token key in the safe store. Any failure is caught and only logged, including a null token
 * tripping the !! assertion.
 */
package com.welnora.mcc.app.firebase

import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import kotlinx.coroutines.tasks.await

object FirebaseManager {
    suspend fun fetchAndSaveToken() {
        try {
            val token = Firebase.messaging.token.await()
            App.instance.getSafeStore().putString(PreferenceManager.fcmTokenKey, token!!)
        } catch (e: Exception) {
            AppUtils.logMessage("Fetching FCM registration token failed: ", e.message, "FirebaseManager")
        }
    }
}
