/*
 * Hilt entry point in the activity component; the activity's context listener casts the component
 * to this type and calls inject to fill its fields.
 */
package com.welnora.mcc.ui.feature.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyProfileActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MyProfileActivity_GeneratedInjector {

    /**
     * Called at most once per activity, guarded by the injected flag.
     */
    void inject(MyProfileActivity activity);
}
