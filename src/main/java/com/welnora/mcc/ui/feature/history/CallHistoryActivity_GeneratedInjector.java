/*
 * Hilt entry point for CallHistoryActivity, installed in the activity component; it declares no
 * methods, so nothing is injected through it.
 */
package com.welnora.mcc.ui.feature.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CallHistoryActivity_GeneratedInjector {
}
