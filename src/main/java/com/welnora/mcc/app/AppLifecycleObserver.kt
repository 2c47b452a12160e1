package com.welnora.mcc.app

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Sets presence from ON_START and ON_STOP: online when the app comes to the foreground, away when
 * it goes to the background.
 */
class AppLifecycleObserver : LifecycleObserver {

    private val TAG = AppLifecycleObserver::class.java.name

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        Log.e(TAG, "App is back to Foreground")
        // Settings are fetched on every return, logged in or not.
        App.get().fetchAppSettings()
        if (App.get().isLogin) {
            val previousUserState = App.get().userState
            // Internal users who went offline stay offline
            if (App.get().myProfile?.userType.equals("Internal", true) && previousUserState.equals("Offline",true)) {
                return
            } else {
                App.get().setOnline()
            }

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        Log.e(TAG, "App is going in Background")
        if (App.get().isLogin) {
            App.get().myProfile
            App.get().setAway()
        }
    }
}
