/*
 * Hilt entry point for AgentAuthActivity, installed in the activity component; it declares no
 * methods, so it injects no members.
 */
package com.welnora.mcc.ui.feature.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AgentAuthActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AgentAuthActivity_GeneratedInjector {
}
