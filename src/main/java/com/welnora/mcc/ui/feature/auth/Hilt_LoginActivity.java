/*
 * Base activity that wires LoginActivity into Hilt. Its constructor registers a listener that
 * injects members once a context is available, using a component manager created lazily under a
 * lock. onCreate fetches the saved-state holder from that manager and supplies view-model creation
 * extras when it is invalid, and onDestroy clears it. Unlike the other auth bases here, onDestroy
 * is not final.
 */
package com.welnora.mcc.ui.feature.auth;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.welnora.mcc.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LoginActivity extends BaseActivity implements GeneratedComponentManagerHolder {
	public volatile ActivityComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	public SavedStateHandleHolder savedStateHandleHolder;

	public Hilt_LoginActivity() {
		this.addOnContextAvailableListener(new Hilt_LoginActivity$1((LoginActivity) this));
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so view models are created through Hilt, with the superclass
		// factory as fallback.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final ActivityComponentManager componentManager() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return this.componentManager;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
		if (savedStateHandleHolder.isInvalid()) {
			savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Null when onCreate never reached its assignment, so the check avoids clearing a missing
		// holder.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
