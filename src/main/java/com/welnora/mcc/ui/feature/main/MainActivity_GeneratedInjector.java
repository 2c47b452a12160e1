package com.welnora.mcc.ui.feature.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated Hilt entry point.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {
}
