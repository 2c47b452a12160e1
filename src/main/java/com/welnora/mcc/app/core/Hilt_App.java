/*
 * Base Application that owns the singleton component: a component manager holds a supplier that
 * builds SingletonCImpl from an ApplicationContextModule wrapping this application. onCreate
 * fetches that component from the manager and has it inject the application once, guarded by
 * injected, before calling super.onCreate.
 */
package com.welnora.mcc.app.core;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // Passing this application lets bindings that need the application context resolve to
          // it.
          ApplicationContextModule module = new ApplicationContextModule(Hilt_App.this);
          return new DaggerApp_HiltComponents_SingletonC.SingletonCImpl(module);
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // Inject the application only once, before the framework callback runs.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) componentManager.generatedComponent()).injectApp((App) this);
    }
    super.onCreate();
  }
}
