/*
 * Dagger factory for ApplicationLifecycleObserver. Its get() throws a NullPointerException on
 * every call, so it never returns an instance.
 */
package com.welnora.mcc.app.lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApplicationLifecycleObserver_Factory implements Factory<ApplicationLifecycleObserver> {

    @Override
    public ApplicationLifecycleObserver get() {
        throw new NullPointerException();
    }
}
