package com.welnora.mcc.ui.feature.reward;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no inject methods, so the component cast only checks the type.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface MyRewardsActivity_GeneratedInjector {
}
