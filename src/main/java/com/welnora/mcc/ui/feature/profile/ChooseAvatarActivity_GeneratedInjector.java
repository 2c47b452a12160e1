/*
 * Hilt entry point in the activity component with no methods, so the context listener can only
 * cast the component to it.
 */
package com.welnora.mcc.ui.feature.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseAvatarActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ChooseAvatarActivity_GeneratedInjector {
}
