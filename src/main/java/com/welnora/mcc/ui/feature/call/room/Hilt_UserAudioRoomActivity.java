/*
 * Base activity that links the user room screen to Hilt: the constructor adds a context listener
 * that performs injection, a lazily created component manager provides the component, and view
 * models come from Hilt's activity factory. onCreate pulls the saved-state holder from that
 * manager and onDestroy clears it.
 */
package com.welnora.mcc.ui.feature.call.room;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welnora.mcc.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UserAudioRoomActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;


    public Hilt_UserAudioRoomActivity() {
        addOnContextAvailableListener(new Hilt_UserAudioRoomActivity$1((UserAudioRoomActivity) this));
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
     * Double-checked locking over a volatile field: the outer check avoids the lock once the
     * manager exists, and the inner check stops a second manager being made when two threads race.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are added only when the holder reports invalid; a valid holder keeps its current
        // state.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check handles a destroy that comes before onCreate assigned the holder.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
