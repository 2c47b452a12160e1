package com.welnora.mcc.app.helper

import app.crash.UncaughtExceptionDelegate

/**
 * Holds the handler that was installed before the app's own, so that crashReporter can hand every
 * uncaught exception on to it.
 */
object UncaughtExpHandler {
    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    @JvmField
    val crashReporter: Thread.UncaughtExceptionHandler = UncaughtExceptionDelegate()
}
