/*
 * Runs when the SignalR hub connection closes. It logs the reason locally and to Firebase under
 * SIGNALR_CLOSED, marks the shared connected flow false, clears the stored hub connection, and
 * then asks SignalRManager to schedule a reconnect, passing it the closing exception.
 */
package com.welnora.mcc.app.manager;

import com.microsoft.signalr.OnClosedCallback;
import com.welnora.mcc.app.firebase.FirebaseLogger;
import com.welnora.mcc.app.helper.LoggerKt;

public final class SignalRClosedCallback implements OnClosedCallback {
    @Override // com.microsoft.signalr.OnClosedCallback
    public final void invoke(Exception exc) {
        String str;
        String tag = SignalRManager.TAG;
        // A null exception, or one with no message, falls back to the fixed text "SignalR closed".
        if (exc == null || (str = exc.getMessage()) == null) {
            str = "SignalR closed";
        }
        LoggerKt.log("SignalRManager", str);
        FirebaseLogger.INSTANCE.logMessageCode("SIGNALR_CLOSED", str);
        SignalRManager.connectedStateFlow.tryEmit(Boolean.FALSE);
        SignalRManager.hubConnection = null;
        SignalRManager.scheduleReconnect(exc);
    }
}
