/*
 * Hilt entry point for LoginActivity in the activity component; the listener in Hilt_LoginActivity
 * calls inject once to fill the activity's members.
 */
package com.welnora.mcc.ui.feature.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivity_GeneratedInjector {
	void inject(LoginActivity loginActivity);
}
