/*
 * Connects the club fragment to Hilt's fragment component. On attach it wraps the host context,
 * builds the component lazily and runs a one-time injection step. MyClubFragment_GeneratedInjector
 * declares no methods, so that step only casts the component and touches it. The wrapper field is
 * shared by getContext, both onAttach overloads and initContextWrapper. onGetLayoutInflater and
 * the view-model factory route inflation and view models through Hilt.
 */
package com.welnora.mcc.ui.feature.home.club;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MyClubFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Filled in by initContextWrapper from isFragmentGetContextFixDisabled; getContext looks at it
     * only while the base context is null.
     */
    public boolean getContextFixEnabled;
    public final Object componentManagerLock;
    /**
     * Guards the injection step; it is set true before the step runs so a repeat attach skips it.
     */
    public boolean injected;

    public Hilt_MyClubFragment() {
        this.getContextFixEnabled = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // Once the base context exists, the wrapper is returned, built on first use by
        // initContextWrapper.
        if (super.getContext() == null && !this.getContextFixEnabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, so later calls keep the one made from the first
        // attached context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // androidx's onAttach(Context) calls onAttach(Activity), so both overloads may run in one
        // attach and this flag stops a second pass.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement this entry
            // point, so the cast itself acts as a type check.
            MyClubFragment_GeneratedInjector fragmInjector = (MyClubFragment_GeneratedInjector) this.generatedComponent();
            MyClubFragment fragment = (MyClubFragment) this;
            // nothing to inject; the component is only checked for null
            fragmInjector.getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper made earlier must belong to this same activity, otherwise the check fails with
        // the message shown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MyClubFragment_GeneratedInjector fragmInjector = (MyClubFragment_GeneratedInjector) this.generatedComponent();
            MyClubFragment fragment = (MyClubFragment) this;
            // nothing to inject; the component is only checked for null
            fragmInjector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
