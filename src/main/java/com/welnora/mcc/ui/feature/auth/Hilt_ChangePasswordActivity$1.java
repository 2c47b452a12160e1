package com.welnora.mcc.ui.feature.auth;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Callback that injects ChangePasswordActivity once its context is available.
 */
class Hilt_ChangePasswordActivity$1 implements OnContextAvailableListener {
	public final ChangePasswordActivity host;
	
	/**
	 *  @param host The hosting activity.
	 */
	public Hilt_ChangePasswordActivity$1(ChangePasswordActivity host) {
		this.host = host;
	}
	
	@Override
	public final void onContextAvailable(Context context) {
		// The injected flag makes this a no-op on any later callback.
		if (!host.injected) {
			host.injected = true;
			((ChangePasswordActivity_GeneratedInjector) host.generatedComponent()).getClass();
		}
	}
}
