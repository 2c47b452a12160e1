/*
 * Dagger Factory of Boolean tied to AgentAuthViewModel's key module; get() reads no state and
 * returns Boolean.TRUE on every call.
 */
package com.welnora.mcc.ui.feature.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgentAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

	@Override
	public final Boolean get() {
		return Boolean.TRUE;
	}

	public static final class InstanceHolder {
	}
}
