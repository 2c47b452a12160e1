/*
 * Dagger members injector for RemoteMessagingService. The constructor takes no providers and
 * injectMembers has an empty body, so it sets no fields.
 */
package com.welnora.mcc.app.firebase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemoteMessagingService_MembersInjector implements MembersInjector<RemoteMessagingService> {
    public RemoteMessagingService_MembersInjector() {
    }

    @Override
    public void injectMembers(RemoteMessagingService instance) {
    }
}
