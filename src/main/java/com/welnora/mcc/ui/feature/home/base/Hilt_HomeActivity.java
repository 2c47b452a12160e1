/*
 * Base for HomeActivity that connects it to a Hilt activity component. The constructor registers a
 * listener that injects the activity the first time a context is available. Every path to the
 * component goes through the ActivityComponentManager, which is built on first request. The
 * default view model factory is wrapped so Hilt can resolve view models. onCreate links the
 * component's SavedStateHandleHolder, and onDestroy clears it.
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

public abstract class Hilt_HomeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public Hilt_HomeActivity() {
        // The cast means only HomeActivity can extend this base; any other subclass fails here
        // with ClassCastException during construction.
        final HomeActivity homeActivity = (HomeActivity) this;
        // Injects the activity once, as soon as its context becomes available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag lives on the activity instance, so later context callbacks skip the
                // injection.
                if (!homeActivity.injected) {
                    homeActivity.injected = true;
                    ((HomeActivity_GeneratedInjector) homeActivity.generatedComponent()).injectHomeActivity(homeActivity);
                }
            }
        });
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

/**
 * Built on first use by componentManager(); volatile so the unlocked null check there sees only a
 * fully built manager.
 */
public volatile ActivityComponentManager componentManager;

public final java.lang.Object componentLock = new Object();

public boolean injected = false;

@Override
public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each building one.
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
        // The activity's own default factory is kept and passed to Hilt as the delegate rather
        // than discarded.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
public SavedStateHandleHolder savedStateHandleHolder;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
        // Only an invalid holder is refilled with this activity's default creation extras; a valid
        // one is left as it is.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
}

@Override
public void onDestroy() {
    // Unlike the other activity bases here this method is not final, so an override must call
    // super to keep the holder cleared.
    super.onDestroy();
    // The holder is null if onCreate never reached its assignment, so the check keeps teardown
    // from failing in that case.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
}
}
