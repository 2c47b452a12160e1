/*
 * Boots the process-wide Android application: it publishes itself through a static companion
 * reference, puts a crash reporter in front of the previous default exception handler, registers a
 * process lifecycle observer, and sets up Pelveno and Fresco. It then starts token and billing
 * work on a background scope. Hilt injects the stores and managers during super.onCreate(), and
 * the session stored in SafeStore decides whether billing plans load and whether logout does
 * anything. Logout ends any live call and drops the SignalR link, then clears the session only
 * after the call-end request has finished.
 */
package com.welnora.mcc.app.core

import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.drawee.backends.pipeline.Fresco
import com.welnora.mcc.app.firebase.FirebaseManager
import com.welnora.mcc.app.helper.UncaughtExpHandler
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.lifecycle.ApplicationLifecycleObserver
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.repository.GoogleBillingRepository
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.pelveno.core.Pelveno
import com.pelveno.core.PelvenoConfig
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@HiltAndroidApp
class App : Hilt_App(){

    /**
     * Uses the IO dispatcher with a SupervisorJob, so a failure in the token fetch does not cancel
     * plan loading or a pending logout, and the reverse also holds.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Lazy, so SafeStore is built on the first get(), and each later get() returns that same
     * instance.
     */
    @Inject
    lateinit var safeStoreLazy: dagger.Lazy<SafeStore>
    fun getSafeStore(): SafeStore {
        return safeStoreLazy.get()
    }
    /**
     * The JvmName keeps this getter from clashing with getSafeStore(), which would otherwise
     * compile to the same JVM method.
     */
    val safeStore: SafeStore @JvmName("safeStore") get() = safeStoreLazy.get()
    @Inject
    lateinit var prefManager: PresenceManager
    @Inject
    lateinit var billingService:GoogleBillingRepository
    @Inject
    lateinit var lifecycleObserver: ApplicationLifecycleObserver

    /**
     * These are set in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException. The JvmName annotations keep the property getters
     * apart from getApp() and getInstance(), which would otherwise share their JVM names.
     */
    companion object {
        @get:JvmName("app")
        lateinit var app: App
        val instance: App get() = app
        @JvmName("instance")
        fun getInstance() = app
        fun getApp() = app
        fun getStore() = app.safeStore
        fun getFirestoreInstance() = app
    }

     /**
      * Does nothing unless a session is stored, so a second call after the session is cleared is a
      * no-op.
      */
     fun logout() {
         log("logoutFlow", "logout initiated")
         if (getSafeStore().isLoggedIn()) {
             // Stays null when no call is active, so the launched logout below starts without
             // waiting.
             var callEnd: Job? = null
             if (CallStateManager.isAudioOrVideoCall()) {
                 log("logoutFlow", "Active Call Ended")
                 callEnd = prefManager.endCall(
                     callId = CallStateManager.getCallId(),
                     reason = CallEndReason.LOGOUT,
                     additionalInfo = null
                 )
                 // The call end is first requested through prefManager, then the local call state
                 // is closed with the same reason.
                 CallStateManager.endCall(CallEndReason.LOGOUT)
             }
                 // Disconnect SignalR
                 SignalRManager.disconnect()
                 // Exceptions are swallowed so that a callback that was never registered, or was
                 // already removed, cannot stop logout before the session is cleared.
                 try {
                     SignalRManager.connectivityManager
                         .unregisterNetworkCallback(SignalRManager.networkCallback)
                 } catch (_: Exception) {
                 }

             // The stored FCM token is handed to prefManager.logout, once the call end is sent
             // with the session that logout clears.
             val fcmToken = getSafeStore().getString(PreferenceManager.fcmTokenKey)
             // Runs off the caller's thread, so the session may still be stored when logout()
             // returns.
             scope.launch { callEnd?.join(); prefManager.logout(fcmToken) }
             return
         }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that anything below that reaches App.app finds this instance.
        app = this
        RingManager.init(this)
        // The previous handler is saved before it is replaced, so it stays reachable through
        // UncaughtExpHandler.
        UncaughtExpHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(UncaughtExpHandler.crashReporter)
        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        val accessKey = "YOUR_PELVENO_ACCESS_KEY"
        PelvenoConfig.Builder().apply {
            accessKey(accessKey)
            pauseInAppMessages(true)
            setDebug(false)
        }.build().also {
            Pelveno.initWithConfig(it)
        }
        Fresco.initialize(this, null, null)

        // The two launches run concurrently, and plan loading does not wait for the token fetch.
        scope.launch {
            FirebaseManager.fetchAndSaveToken()
        }
        scope.launch {
            // Billing plans load only when a session is stored.
            if (getSafeStore().isLoggedIn()) {
                billingService.loadPlans()
            }
        }
    }





    override fun onTerminate() {
        super.onTerminate()
            // Closes the billing connection, then does the same SignalR teardown as logout,
            // whatever the login state.
            billingService.billingManager.billingClient.endConnection()
        // Disconnect SignalR
            SignalRManager.disconnect()
            try {
                SignalRManager.connectivityManager.unregisterNetworkCallback(
                    SignalRManager.networkCallback
                )
            } catch (_: Exception) {
            }
    }

}
