/*
 * Dagger members injector for LoginActivity whose injectMembers body is empty, so it leaves the
 * instance unchanged.
 */
package com.welnora.mcc.ui.feature.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

	@Override
	public void injectMembers(LoginActivity instance) {
	}
}
