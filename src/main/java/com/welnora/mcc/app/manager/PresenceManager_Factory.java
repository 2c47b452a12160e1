/*
 * Dagger factory for PresenceManager. Its get() throws a NullPointerException on each call and
 * never returns an instance.
 */
package com.welnora.mcc.app.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PresenceManager_Factory implements Factory<PresenceManager> {

    @Override
    public PresenceManager get() {
        throw new NullPointerException();
    }
}
