/*
 * From Android 14 on, registers activity callbacks at app startup that may later warm up a
 * WebView; older versions return before registering anything.
 */
package com.razorpay

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.startup.Initializer

internal class RazorpayInitializer : Initializer<Unit> {

    override fun create(context: Context) {

        // Skip routines for SDK versions < 34
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return

        val mContext = context.applicationContext
        // A context that is not an Application ends startup quietly, with no callbacks registered.
        val application = mContext as? Application ?: return
        val handler = Handler(Looper.getMainLooper())
        // The one-element array is the mutable flag the callbacks use to remember that warmup was
        // already handled.
        application.registerActivityLifecycleCallbacks(
            WebViewWarmupCallbacks(
                warmedUpFlags = BooleanArray(1) { false },
                application = application,
                context = mContext,
                handler = handler
            )
        )
    }

    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
