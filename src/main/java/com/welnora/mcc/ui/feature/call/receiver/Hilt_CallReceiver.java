/*
 * Broadcast receiver base for CallReceiver that, on the first onReceive, looks up the singleton
 * component once under a double-checked lock and then always passes the broadcast on to
 * PhoneCallReceiver.
 */
package com.welnora.mcc.ui.feature.call.receiver;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_CallReceiver extends PhoneCallReceiver {
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.componentLock) {
                if (!this.injected) {
                    ((CallReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).getClass();
                    this.injected = true;
                }
            }
        }
        // Runs on every broadcast, after the one-time setup.
        super.onReceive(context, intent);
    }
}
