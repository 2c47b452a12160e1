/*
 * Hilt entry point installed in the activity component. Hilt_CallRatingActivity$1 calls its one
 * method to inject a CallRatingActivity once the activity has a context.
 */
package com.welnora.mcc.ui.feature.call.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CallRatingActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CallRatingActivity_GeneratedInjector {
    void injectCallRatingActivity(CallRatingActivity callRatingActivity);
}
