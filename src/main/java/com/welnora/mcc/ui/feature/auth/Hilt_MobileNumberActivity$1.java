/*
 * Context-available listener that injects a MobileNumberActivity once: the first callback sets the
 * host's injected flag and casts its component to the injector interface, and later callbacks skip
 * the work.
 */
package com.welnora.mcc.ui.feature.auth;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MobileNumberActivity$1 implements OnContextAvailableListener {
	public final MobileNumberActivity host;
	
	/**
	 *  @param host The hosting activity.
	 */
	public Hilt_MobileNumberActivity$1(MobileNumberActivity host) {
		this.host = host;
	}
	
	@Override
	public final void onContextAvailable(Context context) {
		if (!host.injected) {
			host.injected = true;
			((MobileNumberActivity_GeneratedInjector) host.generatedComponent()).getClass();
		}
	}
}
