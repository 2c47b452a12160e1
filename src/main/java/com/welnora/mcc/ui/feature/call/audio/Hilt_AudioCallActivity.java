/*
 * Base class that wires an AudioCallActivity into Hilt. It lazily creates one
 * ActivityComponentManager and registers a context-available listener that injects the activity.
 * It also hooks the saved-state holder and the view-model factory into the activity lifecycle.
 * onCreate fetches the SavedStateHandleHolder from the component manager and onDestroy clears it,
 * so the holder is bound to the span between those two calls.
 */
package com.welnora.mcc.ui.feature.call.audio;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welnora.mcc.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AudioCallActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /** A reference to the dagger.hilt.android.internal.managers.SavedStateHandleHolder. */
  public SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Volatile so that the unlocked null test in componentManager() sees a fully constructed manager
   * written by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by Hilt_AudioCallActivity$1 just before it injects, so injection runs only once.
   */
  public boolean injected = false;

  /**
   * The cast in this constructor requires every concrete subclass to be an AudioCallActivity. Any
   * other subclass fails with ClassCastException at construction.
   */
  public Hilt_AudioCallActivity() {
    super();
    // Injection runs once the activity's context becomes available.
    addOnContextAvailableListener(new Hilt_AudioCallActivity$1((AudioCallActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentManagerLock) {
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
    if (this.savedStateHandleHolder.isInvalid()) {
      this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers onDestroy running when onCreate never assigned the holder.
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's activity factory, passing it as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
