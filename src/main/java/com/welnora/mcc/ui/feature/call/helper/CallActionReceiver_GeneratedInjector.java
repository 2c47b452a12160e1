/*
 * Hilt entry point installed in the singleton component. Its one method lets
 * Hilt_CallActionReceiver ask the application-wide component to inject a CallActionReceiver the
 * first time a broadcast arrives.
 */
package com.welnora.mcc.ui.feature.call.helper;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CallActionReceiver.class)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface CallActionReceiver_GeneratedInjector {
    void injectCallActionReceiver(CallActionReceiver callActionReceiver);
}
