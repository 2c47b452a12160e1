/*
 * Base for GiftDialog, a bottom sheet dialog fragment, that connects it to Hilt's fragment
 * component. The component manager is created lazily, only once. Attaching the fragment creates a
 * context wrapper and then, only on the first attach, asks the component to inject the dialog.
 * getContext and onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager, so
 * views the dialog inflates can reach the fragment's component. The default ViewModel factory is
 * replaced with Hilt's. Both onAttach overloads share the injected flag and contextWrapper, so
 * whichever runs first does the work.
 */
package com.welnora.mcc.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GiftDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixApplied = false;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before the fragment has a host context, unless contextFixApplied was set
        // when the wrapper was made. Otherwise it creates the wrapper on first use and returns it.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is made once, and later calls keep the first one even if
            // super.getContext changes, which is why onAttach(Activity) compares activities.
            // contextFixApplied records FragmentGetContextFix.isFragmentGetContextFixDisabled for
            // the base context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag limits injection to a single run, even though both onAttach overloads can reach
        // this point for the same attach.
        if (!this.injected) {
            this.injected = true;
            ((GiftDialog_GeneratedInjector) generatedComponent()).inject((GiftDialog) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so that views it inflates can reach Hilt's
        // fragment component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the one now attaching, or checkState throws with the given message.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((GiftDialog_GeneratedInjector) generatedComponent()).inject((GiftDialog) this);
    }
}
