/*
 * Base Activity for MainActivity that attaches it to a Hilt activity component. A listener
 * registered in the constructor requests the component once, when a context becomes available, and
 * the ActivityComponentManager is built lazily under a lock. onCreate obtains the manager's
 * SavedStateHandleHolder and gives it the default creation extras when it is invalid, and
 * onDestroy clears it. ViewModels get their default factory through Hilt's activity factory.
 */
package com.welnora.mcc.ui.feature.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.welnora.mcc.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so that the lock-free first check in componentManager() sees a completely constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Limits the context-available listener to acting once.
   */
  public boolean injected = false;

  /**
   * Set in onCreate and cleared in onDestroy; it remains null if onCreate never assigned it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MainActivity() {
    super();
    // Added in the constructor, so it is registered before the Activity gets its context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context activity) {
        if (!injected) {
          injected = true;
          // The entry point has no members to inject; only the cast and null check remain.
          ((MainActivity_GeneratedInjector) generatedComponent()).getClass();
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the component manager for this Activity.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The recheck inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only for an invalid holder; a valid holder keeps what it already has.
    if (this.savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Skips clearing when onCreate never assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
