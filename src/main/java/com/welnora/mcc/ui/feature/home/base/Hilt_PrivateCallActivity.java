/*
 * Base for PrivateCallActivity that hooks it into a Hilt activity component. The constructor's
 * context listener performs a one-time injection through the component. componentManager() builds
 * that component's manager on first request, using double-checked locking. View model factory
 * defaults are routed through Hilt, and onCreate attaches the SavedStateHandleHolder, seeding it
 * with creation extras when it is invalid. The final onDestroy clears the holder.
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

public abstract class Hilt_PrivateCallActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public Hilt_PrivateCallActivity() {
        // The downcast restricts this base to PrivateCallActivity; constructing any other subclass
        // throws ClassCastException.
        final PrivateCallActivity privateCallActivity = (PrivateCallActivity) this;
        // Injects the activity once, as soon as its context becomes available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!privateCallActivity.injected) {
                    privateCallActivity.injected = true;
                    ((PrivateCallActivity_GeneratedInjector) privateCallActivity.generatedComponent()).injectPrivateCallActivity(privateCallActivity);
                }
            }
        });
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

/**
 * Written once inside the lock; volatile makes that write visible to the unlocked read.
 */
public volatile ActivityComponentManager componentManager;

public final java.lang.Object componentLock = new Object();

public boolean injected = false;

@Override
public final ActivityComponentManager componentManager() {
    // After the first build, this outer check lets callers skip synchronization entirely.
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
        // The factory from super becomes the delegate passed to Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
public SavedStateHandleHolder savedStateHandleHolder;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // A holder that is already valid is left untouched.
    if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
}

@Override
public final void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate ended before assigning it, and then the clear is skipped.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
}
}
