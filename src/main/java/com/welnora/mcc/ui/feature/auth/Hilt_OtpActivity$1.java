/*
 * Context-available listener that injects an OtpActivity once: the first callback sets the host's
 * injected flag and casts its component to the injector interface, and later calls do nothing.
 */
package com.welnora.mcc.ui.feature.auth;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OtpActivity$1 implements OnContextAvailableListener {
	public final OtpActivity host;
	
	/**
	 *  @param host The hosting activity.
	 */
	public Hilt_OtpActivity$1(OtpActivity host) {
		this.host = host;
	}
	
	@Override
	public final void onContextAvailable(Context context) {
		if (!host.injected) {
			host.injected = true;
			((OtpActivity_GeneratedInjector) host.generatedComponent()).getClass();
		}
	}
}
