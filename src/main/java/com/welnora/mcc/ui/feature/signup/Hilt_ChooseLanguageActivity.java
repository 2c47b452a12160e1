/*
 * Hilt base class for ChooseLanguageActivity that ties injection to the activity lifecycle. The
 * constructor registers a listener that injects once a context exists. Every component access goes
 * through componentManager(), which builds a single ActivityComponentManager on its first call.
 * onCreate fetches the SavedStateHandleHolder after super.onCreate, and onDestroy clears it.
 */
package com.welnora.mcc.ui.feature.signup;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welnora.mcc.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ChooseLanguageActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public volatile ActivityComponentManager component = null;
    public final Object componentLock = new Object();

    public Hilt_ChooseLanguageActivity() {
        // The cast requires the concrete subclass to be ChooseLanguageActivity; any other subclass
        // fails during construction with ClassCastException.
        addOnContextAvailableListener(new Hilt_ChooseLanguageActivity_ContextAvailableListener((ChooseLanguageActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt view models are built from the activity
        // component, while the superclass factory serves the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Created lazily with double-checked locking
    public final ActivityComponentManager componentManager() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // An invalid holder has no creation extras yet, so the activity's default extras are
        // handed to it here.
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // The field is still null if onCreate never reached the assignment, and this check avoids
        // a NullPointerException in that case.
        if (holder != null) {
            holder.clear();
        }
    }
}
