/*
 * Base fragment that ties LiveRoomFragment to a Hilt fragment component. generatedComponent lazily
 * creates one FragmentComponentManager under double-checked locking. Both onAttach overloads call
 * ensureContextWrapper, which wraps the fragment's own context once, and then run a one-time cast
 * of the component to the entry point. getContext and onGetLayoutInflater hand out component-aware
 * wrappers, so views and callers see the fragment's component instead of the bare activity
 * context. The Activity overload of onAttach also refuses a second attach whose existing wrapper
 * belongs to a different activity.
 */
package com.welnora.mcc.ui.feature.call.room;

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

public abstract class Hilt_LiveRoomFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created once from the fragment's first context and reused afterwards; getContext returns
     * this instead of the plain context.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper even after the fragment's own context is null.
     */
    public boolean usesContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // generatedComponent() creates the manager on first use.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // For example, when the fragment is detached and usesContextFix is false, this returns
        // null. When usesContextFix is true, it returns the stored wrapper.
        if (super.getContext() == null && !this.usesContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Both values are set only on the first call, using the fragment's context at that
            // time.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a component wrapper so views inflated by this fragment see
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // If a wrapper exists for activity A and the fragment is attached to activity B,
        // findActivity returns A, the check fails and attaching stops with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag makes the component cast run at most once even if both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((LiveRoomFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Same one-time step as the Activity overload, guarded by the same flag.
        if (!this.injected) {
            this.injected = true;
            ((LiveRoomFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }
}
