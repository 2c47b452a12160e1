/*
 * Base service that injects VideoCallService through a lazily created ServiceComponentManager.
 * Injection happens in onCreate, before the LifecycleService superclass starts. The injected flag
 * guards it so it runs at most once.
 */
package com.welnora.mcc.ui.feature.call.video;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VideoCallService extends LifecycleService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking on lock, with the volatile field, so only one manager is created
        // even under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((VideoCallService_GeneratedInjector) generatedComponent()).injectVideoCallService((VideoCallService) this);
        }
        // Injection runs before the superclass onCreate, so injected fields are already set when
        // the service's lifecycle begins.
        super.onCreate();
    }
}
