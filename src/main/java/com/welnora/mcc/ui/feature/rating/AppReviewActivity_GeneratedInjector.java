/*
 * Hilt entry-point interface for AppReviewActivity, installed in ActivityComponent. It declares no
 * methods, so Hilt_AppReviewActivity$1 only casts the activity component to it.
 */
package com.welnora.mcc.ui.feature.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AppReviewActivity.class
)
public interface AppReviewActivity_GeneratedInjector {
}
