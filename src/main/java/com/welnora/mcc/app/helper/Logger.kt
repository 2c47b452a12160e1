package com.welnora.mcc.app.helper

import android.util.Log

/** Debug log line under [label], with the [error]'s stack trace when one is given. */
@JvmOverloads
fun log(label: String, message: String = "", error: Throwable? = null) {
    Log.d(label, message, error)
}
