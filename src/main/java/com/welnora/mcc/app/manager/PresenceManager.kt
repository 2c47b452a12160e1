/*
 * Sends app-wide user side effects to the backend: ending calls, random-call disconnects, room
 * state, presence, call ratings, logout and device info. Each public method launches a coroutine
 * on the injected appScope and collects the repository flow there, so callers return at once and
 * the work is tied to that scope rather than to the calling screen. Most results are discarded,
 * and a few calls log on UiState.Success. Logout and setOffline also change local state in
 * SafeStore, and logout restarts MainActivity. Nothing orders one call against another, because
 * each launches its own coroutine.
 */
package com.welnora.mcc.app.manager

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.repository.AuthRepository
import com.welnora.mcc.data.repository.CallRepository
import com.welnora.mcc.data.repository.ChatRepository
import com.welnora.mcc.data.repository.RoomRepository
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.main.MainActivity
import jakarta.inject.Singleton
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Thin coordinator for app-wide user side-effects:
 *  - presence (setAway / setOffline)
 *  - call / room state pings
 *  - logout + SafeStore wipe
 *  - device info update
 */
@Singleton
class PresenceManager(
    private val appScope: CoroutineScope,
    private val userRepository: UserRepository,
    private val authRepo: AuthRepository,
    private val safeStore: SafeStore,
    private val roomRepo: RoomRepository,
    private val roomChatRepo: ChatRepository,
    private val callRepo: CallRepository,
) {

    /**
     * The expression body returns the launched Job, so callers can join or cancel it, unlike the
     * other methods, which return Unit.
     */
    fun endCall(callId: Int, reason: CallEndReason, additionalInfo: String?) =
        appScope.launch {
            // The reason supplies both the numeric code and a message built from additionalInfo,
            // which may be null.
            callRepo.endCall(
                callId = callId,
                reasonCode = reason.code,
                reasonMessage = reason.buildMessage(additionalInfo)
            ).collect { result ->
                if (result is UiState.Success) {
                    log("CallingFlow", "END_CALL_API: SUCCESS:${reason.message}: $additionalInfo")
                }
            }
        }

    fun endRandomCall(callId: Int) {
        appScope.launch {
            // A random call is closed through the chat repository's disconnected call rather than
            // through callRepo.
            roomChatRepo.disconnected(callId).collect { result ->
                if (result is UiState.Success) {
                    log("CallingFlow", "END_RANDOM_CALL_API: SUCCESS")
                }
            }
        }
    }

    /**
     * Logs out with the given [token] and, once the call completes
     * (success or error), wipes SafeStore and returns to MainActivity.
     */
    fun logout(token: String) {
        log("logoutFlow", "logout requested")
        appScope.launch {
            // Loading emissions are ignored, and only a Success or an Error triggers the wipe and
            // restart.
            authRepo.logout(token).collect { result ->
                when (result) {
                    is UiState.Loading -> { /* stay */ }
                    is UiState.Success, is UiState.Error -> {
                        // Wipe on both success and error.
                        safeStore.clear()
                        log("logoutFlow", "store cleared, restarting session")
                        // App.app gives an application context with no activity behind it, which
                        // is why FLAG_ACTIVITY_NEW_TASK is required for startActivity.
                        val context: Context = App.app
                        val intent = Intent(context.applicationContext, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Combined with NEW_TASK, CLEAR_TASK removes the existing task, so nothing
                        // from the logged-in session stays on the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    fun roomDisconnected(roomId: Int, userId: Int, callId: Int) {
        appScope.launch {
            // The empty collect runs the repository flow and throws away every state it emits.
            roomRepo.roomDisconnected(roomId, userId, callId).collect { }
        }
    }

    fun roomLeft(roomId: Int, participantUserId: String, from: String) {
        appScope.launch {
            // The from argument is used only in this log line, to show which caller left the room.
            log("PresenceManager", "roomLeft called from: $from")
            roomRepo.roomLeft(
                roomId = roomId,
                participantUserId = participantUserId
            ).collect { }
        }
    }

    fun setOnline() {
        appScope.launch {
            userRepository.setOnline().collect { }
        }
    }

    fun setAway() {
        appScope.launch {
            userRepository.setAway().collect { }
        }
    }

    fun setOffline() {
        appScope.launch {
            // The local isOnline flag is saved as false before the request, so it reads offline
            // even if the API call later fails.
            val callSettings = safeStore.getCallSettings()
            callSettings.isOnline = false
            safeStore.saveCallSettings(callSettings)
            userRepository.setOffline().collect { }
        }
    }

    fun submitCallRating(callId: Int, rating: Int, feedback: String) {
        appScope.launch {
            callRepo.submitRating(
                callId = callId,
                stars = rating,
                feedback = feedback
            ).collect { result ->
                if (result is UiState.Success) {
                    log("CallingFlow", "CALL_RATING_API: SUCCESS Rating:$rating Feedback:$feedback")
                }
            }
        }
    }

    fun updateDeviceInfo() {
        appScope.launch {
            val params = hashMapOf<String, Any>()
            params["deviceToken"] = safeStore.getString(PreferenceManager.fcmTokenKey)
            // The manufacturer and model are upper-cased and joined with a dash, so "samsung" and
            // "sm-g991b" become "SAMSUNG-SM-G991B".
            params["deviceName"] = "${Build.MANUFACTURER.uppercase(Locale.getDefault())}-${
                Build.MODEL.uppercase(Locale.getDefault())
            }"
            params["deviceId"] = Settings.Secure.getString(
                App.app.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            params["osName"] = "Android"
            // Reflection reads the name of the Build.VERSION_CODES field at index SDK_INT and
            // appends the SDK number, giving "<fieldName>-<sdk>".
            params["osVersion"] =
                "${Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name}-${Build.VERSION.SDK_INT}"
            params["appVersion"] = "28.7"
            params["location"] = SystemManger.detectCountryCode()
            // The whole map is sent in a single request, and the result is discarded.
            authRepo.updateDeviceInfo(params).collect { }
        }
    }
}
