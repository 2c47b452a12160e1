/*
 * Base activity that connects AppReviewActivity to Hilt. The constructor registers a listener that
 * injects once, as soon as a context exists. componentManager lazily builds a single
 * ActivityComponentManager, and every later lookup reuses it. onCreate then reads the saved-state
 * holder from that manager, fills it with the default ViewModel creation extras when it is
 * invalid, and onDestroy clears it. The default ViewModel factory is handed to Hilt's activity
 * factory as its delegate.
 */
package com.welnora.mcc.ui.feature.rating;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welnora.mcc.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AppReviewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that a manager built under the lock is fully visible to threads that skip the
   * lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by the context listener so that injection runs at most once for each activity instance.
   */
  public boolean injected = false;

  public Hilt_AppReviewActivity() {
    addOnContextAvailableListener(new Hilt_AppReviewActivity$1((AppReviewActivity) this));
  }

  /* Returns the generated injector component. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        /* owner= */ this,
        /* delegate= */ super.getDefaultViewModelProviderFactory());
  }

  /* Returns the generated activity component manager. */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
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
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
