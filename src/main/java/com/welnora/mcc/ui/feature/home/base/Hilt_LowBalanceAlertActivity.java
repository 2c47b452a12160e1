/*
 * Base for LowBalanceAlertActivity that connects it to a Hilt activity component. A listener added
 * in the constructor injects the activity the first time a context is available, using the
 * component reached through the lazily built ActivityComponentManager. onCreate binds the
 * manager's SavedStateHandleHolder and fills it with creation extras when it is invalid. The final
 * onDestroy clears the holder, so subclasses cannot replace that teardown.
 */
package com.welnora.mcc.ui.feature.home.base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnora.mcc.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LowBalanceAlertActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public Hilt_LowBalanceAlertActivity() {
        // Casting this ties the base to LowBalanceAlertActivity; a different subclass would throw
        // ClassCastException during construction.
        final LowBalanceAlertActivity lowBalanceAlertActivity = (LowBalanceAlertActivity) this;
        // Injects the activity once, as soon as its context becomes available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The per-instance flag limits injection to the first context callback.
                if (!lowBalanceAlertActivity.injected) {
                    lowBalanceAlertActivity.injected = true;
                    ((LowBalanceAlertActivity_GeneratedInjector) lowBalanceAlertActivity.generatedComponent()).injectLowBalanceAlertActivity(lowBalanceAlertActivity);
                }
            }
        });
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

/**
 * Volatile, so a thread that skips the lock still sees the manager only after it is fully built.
 */
public volatile ActivityComponentManager componentManager;

public final java.lang.Object componentLock = new Object();

public boolean injected = false;

@Override
public final ActivityComponentManager componentManager() {
    // The field is checked on both sides of the lock, so only one manager is ever created and
    // later calls return without locking.
    if (componentManager == null) {
        synchronized (componentLock) {
            if (componentManager == null) {
                componentManager = new ActivityComponentManager(this);
            }
        }
    }
    return componentManager;
}

@Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the activity's default factory to Hilt as the delegate instead of dropping it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
public SavedStateHandleHolder savedStateHandleHolder;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives the default creation extras; a valid one keeps what it
    // already has.
    if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
}

@Override
public final void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate did not get as far as assigning it.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
}
}
