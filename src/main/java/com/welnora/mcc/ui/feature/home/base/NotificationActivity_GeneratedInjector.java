/*
 * Activity-component entry point with no methods. Hilt_NotificationActivity only casts its
 * component to this type and calls nothing on it.
 */
package com.welnora.mcc.ui.feature.home.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationActivity_GeneratedInjector {
}
