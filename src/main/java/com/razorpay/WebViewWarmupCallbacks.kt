/*
 * Watches activity resumes and decides whether to warm up a WebView the first time a live activity
 * that implements a payment result listener resumes. Only onActivityResumed acts. The flag stops
 * it from running twice, and the callbacks unregister themselves right away when
 * Checkout.skipWebViewWarmup is set, or after the config loads on an IO coroutine.
 */
package com.razorpay

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class WebViewWarmupCallbacks(
    private val warmedUpFlags: BooleanArray,
    private val application: Application,
    private val context: Context,
    private val handler: Handler
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no-op
    }

    override fun onActivityStarted(activity: Activity) {
        // no-op
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is PaymentResultListener &&
            activity !is PaymentResultWithDataListener) {
            return
        }
        if(activity.isFinishing || activity.isDestroyed) return

        if (warmedUpFlags[0]) return

        // Setting the flag before the skip check and the background load makes later resumes
        // return early, even while the config is still loading.
        warmedUpFlags[0] = true
        if(Checkout.skipWebViewWarmup) {
            application.unregisterActivityLifecycleCallbacks(this)
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            ConfigCheckout.loadConfig(context)
            val shouldWarmup : Boolean = ConfigCheckout.getInstance().webViewWarmupEnabled
            application.unregisterActivityLifecycleCallbacks(this@WebViewWarmupCallbacks)
            // Posting through the main-looper handler runs WebViewWarmupTask on the main thread,
            // not the IO thread.
            if(shouldWarmup) handler.post(WebViewWarmupTask(context, 3))
        }

    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
        // no-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op
    }
}
