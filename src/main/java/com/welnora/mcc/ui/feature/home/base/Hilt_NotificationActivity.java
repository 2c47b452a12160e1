/*
 * Base for NotificationActivity that gives it a Hilt activity component while extending
 * AppCompatActivity directly. Its constructor registers a context listener that sets the injected
 * flag once and casts the component to the injector interface, without injecting anything. The
 * component manager is created lazily under a lock, and the default view model factory is wrapped
 * for Hilt. The SavedStateHandleHolder set in onCreate is cleared in the final onDestroy.
 */
package com.welnora.mcc.ui.feature.home.base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_NotificationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public Hilt_NotificationActivity() {
        // The cast means only NotificationActivity may extend this class; any other subclass fails
        // with ClassCastException when constructed.
        final NotificationActivity notificationActivity = (NotificationActivity) this;
        // Marks the activity as injected once its context becomes available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The guard makes the cast run only once for each activity instance.
                if (!notificationActivity.injected) {
                    notificationActivity.injected = true;
                    // No members to inject; only the component type is checked
                    ((NotificationActivity_GeneratedInjector) notificationActivity.generatedComponent()).getClass();
                }
            }
        });
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

/**
 * Stays null until componentManager() first runs; volatile for the unlocked read there.
 */
public volatile ActivityComponentManager componentManager;

public final java.lang.Object componentLock = new Object();

public boolean injected = false;

@Override
public final ActivityComponentManager componentManager() {
    // The inner check stops two threads that both saw null from each creating a manager, and the
    // outer one avoids the lock afterwards.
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
        // The default factory from super is passed to Hilt as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
public SavedStateHandleHolder savedStateHandleHolder;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are copied in only when the holder reports itself invalid.
    if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
}

@Override
public final void onDestroy() {
    super.onDestroy();
    // Guards against an onDestroy that follows an onCreate which never assigned the holder.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
}
}
