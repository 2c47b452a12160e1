/*
 * Dagger Factory for MobileNumberViewModel with no fields or constructor arguments; its scope and
 * qualifier metadata annotations carry no values.
 */
package com.welnora.mcc.ui.feature.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileNumberViewModel_Factory implements Factory<MobileNumberViewModel> {

	@Override
	public final MobileNumberViewModel get() {
		throw null;
	}
}
