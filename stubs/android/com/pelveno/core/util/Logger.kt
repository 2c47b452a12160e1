// Stand-in for the Pelveno SDK's logger (SDK not served).
package com.pelveno.core.util

import android.util.Log

object Logger {
    @JvmStatic
    fun log(tag: String, methodName: String, args: Array<Any?>) {
        Log.d(tag, methodName + args.contentToString())
    }
}
