/*
 * Hilt entry point for MyRewardsActivity, installed in ActivityComponent. It declares no methods,
 * and the context listener casts the activity's component to this type.
 */
package com.welnora.mcc.ui.feature.reward;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MyRewardsActivity.class)
public interface MyRewardsActivity_GeneratedInjector {
}
