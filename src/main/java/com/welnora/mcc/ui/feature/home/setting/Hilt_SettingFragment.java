/*
 * Base Fragment for SettingFragment that links it to a Hilt fragment component and injects it once
 * when it is attached. A FragmentComponentManager is created lazily under a lock and supplies the
 * component. Both onAttach overloads call ensureContextWrapper and then the injector entry point,
 * and the injected flag turns the second call into a no-op. getContext and onGetLayoutInflater
 * hand out contexts wrapped by the component manager. The default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package com.welnora.mcc.ui.feature.home.setting;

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

/**
 * Hilt base class that injects {@link SettingFragment} when it is attached.
 */
public abstract class Hilt_SettingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully published manager
   * written by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Set in ensureContextWrapper from FragmentGetContextFix; when it is true, getContext keeps
   * returning the wrapper even after the base context becomes null.
   */
  public boolean contextFixApplied = false;

  public final Object lock = new Object();

  /**
   * Guards against a second inject call, because both onAttach overloads can run for one attach.
   */
  public boolean injected = false;

  /**
   * Created once in ensureContextWrapper and reused by every later getContext call; nothing here
   * resets it.
   */
  public ContextWrapper contextWrapper;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Context getContext() {
    // Before attach, when there is no base context, this returns null unless the flag was recorded
    // as true.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the framework's default factory to DefaultViewModelFactories, which returns the
    // factory this fragment's ViewModels are created with.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Runs only while contextWrapper is null, so the wrapper and the flag are both fixed on the
    // first call.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so getContext() already returns it while inject runs.
    ensureContextWrapper();
    if (!injected) {
      // The flag is set before inject is called, so a later onAttach on the same instance does not
      // inject again.
      injected = true;
      ((SettingFragment_GeneratedInjector) generatedComponent()).inject((SettingFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a context wrapped with this fragment, so views this fragment
    // inflates resolve through its component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects reattachment to a different Activity: once a wrapper exists, its Activity must be
    // the new one, or the state check throws.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt"
            + " Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SettingFragment_GeneratedInjector) generatedComponent()).inject((SettingFragment) this);
    }
  }
}
