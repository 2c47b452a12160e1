/*
 * Base activity linking CreateRoomActivity to a Hilt activity component. Its constructor registers
 * the injecting listener. componentManager builds the ActivityComponentManager once under
 * double-checked locking, and both generatedComponent and the view-model factory rely on it.
 * onCreate takes the saved-state holder from the manager and seeds it with extras when invalid.
 * onDestroy clears it.
 */
package com.welnora.mcc.ui.feature.call.room;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welnora.mcc.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CreateRoomActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so a manager published under the lock is seen by threads that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CreateRoomActivity() {
        // Added in the constructor so it is in place before the activity receives its context.
        addOnContextAvailableListener(new Hilt_CreateRoomActivity$1((CreateRoomActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models be built through the activity component instead of only the plain
        // default factory.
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
        // A holder that is already valid keeps its existing extras.
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Skipped when onCreate never stored a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
