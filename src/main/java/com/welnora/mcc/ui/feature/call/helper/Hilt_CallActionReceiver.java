/*
 * Base broadcast receiver that injects its CallActionReceiver subclass once, on the first
 * onReceive. It gets the singleton component from the given Context. The volatile injected flag
 * and componentLock give double-checked locking, so broadcasts arriving together still inject only
 * once.
 */
package com.welnora.mcc.ui.feature.call.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_CallActionReceiver extends BroadcastReceiver {
    /**
     * Volatile so a thread that reads true skips the lock and sees the injection as finished.
     */
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.componentLock) {
                // The check is repeated inside the lock because another thread may have injected
                // while this one waited.
                if (!this.injected) {
                    ((CallActionReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectCallActionReceiver((CallActionReceiver) this);
                    this.injected = true;
                }
            }
        }
    }
}
