/*
 * Declares an empty Hilt entry-point interface, installed in the ActivityComponent and linked to
 * OtpActivity through its OriginatingElement annotation.
 */
package com.welnora.mcc.ui.feature.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OtpActivity_GeneratedInjector {
}
