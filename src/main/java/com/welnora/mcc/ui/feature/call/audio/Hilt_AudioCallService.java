/*
 * Base class that wires an AudioCallService into Hilt. componentManager() lazily creates one
 * ServiceComponentManager under double-checked locking, and onCreate uses its generated component
 * to inject the service once, before LifecycleService's own onCreate runs.
 */
package com.welnora.mcc.ui.feature.call.audio;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AudioCallService extends LifecycleService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null test in componentManager() sees a fully constructed
   * manager.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AudioCallService() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so injected members are set before LifecycleService
    // dispatches its create event to observers. The flag keeps a second onCreate call from
    // injecting again.
    if (!injected) {
      injected = true;
      ((AudioCallService_GeneratedInjector) generatedComponent()).injectAudioCallService((AudioCallService) this);
    }
    super.onCreate();
  }
}
