/*
 * Base for HomeFragment that attaches it to a Hilt fragment component. On attach it builds a
 * context wrapper around the host context and injects the fragment once. getContext and the layout
 * inflater both hand out wrappers, so lookups through those contexts reach the fragment component.
 * The component manager is built lazily under a lock. Both onAttach overloads share the injected
 * flag, so whichever runs first does the injection and the other skips it.
 */
package com.welnora.mcc.ui.feature.home.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HomeFragment extends Fragment implements GeneratedComponentManagerHolder {
    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: once the manager exists, callers return without taking
        // componentLock; the inner check stops a second build by a racing thread.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

/**
 * Built once by initializeComponentContext and never rebuilt, so it keeps wrapping the first host
 * context it saw.
 */
public ContextWrapper contextWrapper;

/**
 * Set only when the wrapper is first built; when true, getContext keeps returning the cached
 * wrapper even after the base context is gone.
 */
public boolean contextFixEnabled = false;

public final void initializeComponentContext() {
    // The null guard makes repeat calls from getContext and both onAttach overloads do nothing
    // after the first.
    if (contextWrapper == null) {
        contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
}

@Override
public final Context getContext() {
    // With no base context (before attach or after detach) and the flag false, null is returned
    // instead of a wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
        return null;
    }
    initializeComponentContext();
    return contextWrapper;
}

/**
 * Volatile so the unlocked read in componentManager() sees the manager only after it is fully
 * constructed.
 */
public volatile FragmentComponentManager componentManager;

public final java.lang.Object componentLock = new Object();

@Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public boolean injected = false;

@Override
public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Shared with onAttach(Activity): the first overload to reach this point injects, and the flag
    // makes the other a no-op.
    if (!injected) {
        injected = true;
        ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
    }
}

@Override
public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper context lets views inflated for this fragment reach the
    // fragment component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
}

@Override
public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper already exists, it must belong to this same activity; attaching to a different
    // activity fails here with the message below.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
        injected = true;
        ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
    }
}
}
