/*
 * Base class for RemoteMessagingService that hooks Hilt injection into the Firebase messaging
 * service lifecycle. onCreate builds the component manager on first use, casts its component to
 * the injector, injects this service once and only then runs the parent's onCreate, so injected
 * members are set before the parent starts.
 */
package com.welnora.mcc.app.firebase;

import com.pelveno.fcm.PelvenoFirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RemoteMessagingService extends PelvenoFirebaseMessagingService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a manager built on
        // another thread, and the lock keeps it to one instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onCreate() {
        // The flag stops a repeat injection if onCreate runs again on the same instance.
        if (!this.injected) {
            this.injected = true;
            ((RemoteMessagingService_GeneratedInjector) generatedComponent()).inject((RemoteMessagingService) this);
        }
        super.onCreate();
    }
}
