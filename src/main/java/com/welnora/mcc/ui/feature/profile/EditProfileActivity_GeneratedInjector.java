/*
 * Hilt entry point in the activity component; the activity's context listener casts the component
 * to this type and calls inject to fill the activity's fields.
 */
package com.welnora.mcc.ui.feature.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfileActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface EditProfileActivity_GeneratedInjector {

    /**
     * Called once per activity, guarded by the activity's injected flag.
     */
    void inject(EditProfileActivity activity);
}
