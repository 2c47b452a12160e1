package com.welnora.mcc.app.firebase;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the Hilt base class casts to when it injects RemoteMessagingService fields.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface RemoteMessagingService_GeneratedInjector {
    void inject(RemoteMessagingService remoteMessagingService);
}
