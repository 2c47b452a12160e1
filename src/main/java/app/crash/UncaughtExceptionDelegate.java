/*
 * Passes each uncaught exception and its thread to UncaughtExpHandler.defaultHandler, which is
 * read when the failure happens; if that field is null, nothing handles the exception.
 */
package app.crash;

import com.welnora.mcc.app.helper.UncaughtExpHandler;

public final class UncaughtExceptionDelegate implements Thread.UncaughtExceptionHandler {

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = UncaughtExpHandler.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        }
    }
}
