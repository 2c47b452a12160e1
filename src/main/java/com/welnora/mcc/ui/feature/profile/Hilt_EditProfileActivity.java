/*
 * Base for EditProfileActivity that connects it to Hilt's activity component. The constructor
 * registers a context listener that, on the first context, gets the component through
 * componentManager and injects the activity. componentManager creates one ActivityComponentManager
 * lazily, under a lock. onCreate reads the saved-state holder from that manager and gives it the
 * default creation extras when it reports invalid; onDestroy clears it. ViewModels made through
 * the default factory go through Hilt's activity factory, which wraps the superclass factory.
 */
package com.welnora.mcc.ui.feature.profile;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welnora.mcc.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EditProfileActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager hands every thread a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set by the context listener so inject runs at most once per instance.
     */
    public boolean injected = false;

    public Hilt_EditProfileActivity() {
        addOnContextAvailableListener(new Hilt_EditProfileActivity$1((EditProfileActivity) this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // outer check from each creating a manager.
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // Only an invalid holder is given the default creation extras; a valid one is left
        // unchanged.
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Stays null if onCreate never assigned it, and then nothing is cleared.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
