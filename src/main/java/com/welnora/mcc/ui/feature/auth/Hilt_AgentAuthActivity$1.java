/*
 * Context-available listener that injects an AgentAuthActivity once: the first callback sets the
 * host's injected flag and casts its component to the injector interface, and later callbacks do
 * nothing.
 */
package com.welnora.mcc.ui.feature.auth;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AgentAuthActivity$1 implements OnContextAvailableListener {
	public final AgentAuthActivity host;
	
	/**
	 *  @param host The hosting activity.
	 */
	public Hilt_AgentAuthActivity$1(AgentAuthActivity host) {
		this.host = host;
	}
	
	@Override
	public final void onContextAvailable(Context context) {
		if (!host.injected) {
			host.injected = true;
			((AgentAuthActivity_GeneratedInjector) host.generatedComponent()).getClass();
		}
	}
}
