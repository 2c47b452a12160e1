/*
 * Base activity that wires CallRatingActivity into its Hilt activity component. The constructor
 * registers a listener that injects the activity once a context exists. componentManager lazily
 * builds one ActivityComponentManager per activity. generatedComponent and the view-model factory
 * both go through it. onCreate fetches the saved-state holder after super.onCreate and seeds it
 * with creation extras when it is invalid, and onDestroy clears the holder.
 */
package com.welnora.mcc.ui.feature.call.rating;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welnora.mcc.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CallRatingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile and guarded by componentLock so the manager is built at most once even if first
     * requested from two threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CallRatingActivity() {
        // The listener must be registered in the constructor so it is in place before the
        // activity's context becomes available.
        addOnContextAvailableListener(new Hilt_CallRatingActivity$1((CallRatingActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created through the activity's
        // component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // Extras are only set on an invalid holder; a valid one keeps what it already has.
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is null if onCreate never reached the assignment, so clearing is skipped
        // then.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
