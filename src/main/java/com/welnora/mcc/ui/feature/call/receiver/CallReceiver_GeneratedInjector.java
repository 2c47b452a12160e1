/*
 * Hilt entry point installed in the singleton component for CallReceiver. It declares no methods;
 * Hilt_CallReceiver only casts the component to it.
 */
package com.welnora.mcc.ui.feature.call.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CallReceiver.class)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface CallReceiver_GeneratedInjector {
}
