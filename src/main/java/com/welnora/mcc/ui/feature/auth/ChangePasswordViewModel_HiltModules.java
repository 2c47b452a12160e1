/*
 * Groups two Dagger modules for ChangePasswordViewModel, both installed in the singleton
 * component; neither declares any binding or provider method, so together they add nothing to the
 * graph.
 */
package com.welnora.mcc.ui.feature.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ChangePasswordViewModel.class
)
public final class ChangePasswordViewModel_HiltModules {
	@dagger.Module
	@InstallIn(SingletonComponent.class)
	public abstract static class BindsModule {
	}

	@dagger.Module
	@InstallIn(SingletonComponent.class)
	public static final class KeyModule {
	}
}
