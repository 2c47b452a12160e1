/*
 * Dagger Factory for ChangePasswordViewModel with no fields or constructor arguments; its scope
 * and qualifier metadata annotations carry no values.
 */
package com.welnora.mcc.ui.feature.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {

	@Override
	public final ChangePasswordViewModel get() {
		throw null;
	}
}
