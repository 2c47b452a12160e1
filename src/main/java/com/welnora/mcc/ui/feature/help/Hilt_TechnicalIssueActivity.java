/*
 * Ties the activity's Hilt component and its saved-state holder to the activity's lifecycle. The
 * constructor registers a listener that injects once the context is available, and that call
 * builds the ActivityComponentManager through componentManager on first use. onCreate then takes
 * the manager's SavedStateHandleHolder, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the default factory in Hilt's activity factory.
 */
package com.welnora.mcc.ui.feature.help;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welnora.mcc.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for TechnicalIssueActivity. It owns the Hilt activity component and requests injection
 * before the subclass's own onCreate code runs.
 */
public abstract class Hilt_TechnicalIssueActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager; volatile, so a thread that reads it as non-null also
     * sees the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_TechnicalIssueActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new Hilt_TechnicalIssueActivity$1((TechnicalIssueActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // each creating a manager.
            synchronized (this.lock) {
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
        // The holder is fetched after super.onCreate. Creation extras are passed to it only when
        // holder.isInvalid() is true.
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate never reached the holder lookup, in which case there is nothing to
        // clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
