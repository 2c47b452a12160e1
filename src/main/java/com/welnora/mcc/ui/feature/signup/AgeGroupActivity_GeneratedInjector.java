/*
 * Hilt entry point for AgeGroupActivity, installed in ActivityComponent. It declares no methods,
 * and the context listener casts the activity's component to this type.
 */
package com.welnora.mcc.ui.feature.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AgeGroupActivity.class
)
public interface AgeGroupActivity_GeneratedInjector {
}
