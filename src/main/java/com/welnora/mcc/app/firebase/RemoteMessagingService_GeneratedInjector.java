/*
 * Hilt entry point installed in the service component. Hilt_RemoteMessagingService casts its
 * component to this type and calls inject on the service from onCreate.
 */
package com.welnora.mcc.app.firebase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoteMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface RemoteMessagingService_GeneratedInjector {
    void inject(RemoteMessagingService remoteMessagingService);
}
