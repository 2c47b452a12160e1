/*
 * Context-available listener that injects a LoginActivity once: the first callback sets the host's
 * injected flag, then asks its component to inject the host's members.
 */
package com.welnora.mcc.ui.feature.auth;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginActivity$1 implements OnContextAvailableListener {
	public final LoginActivity host;
	
	/**
	 *  @param host The hosting activity.
	 */
	public Hilt_LoginActivity$1(LoginActivity host) {
		this.host = host;
	}
	
	@Override
	public final void onContextAvailable(Context context) {
		// The flag is set before inject runs, so a later callback cannot inject twice.
		if (!host.injected) {
			host.injected = true;
			((LoginActivity_GeneratedInjector) host.generatedComponent()).inject(host);
		}
	}
}
