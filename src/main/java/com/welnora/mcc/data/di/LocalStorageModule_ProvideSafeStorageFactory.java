/*
 * Dagger factory for the SafeStore binding of LocalStorageModule. Its get() raises a
 * NullPointerException through throw null.
 */
package com.welnora.mcc.data.di;

import com.welnora.mcc.app.core.SafeStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalStorageModule_ProvideSafeStorageFactory implements Factory<SafeStore> {
    @Override // dagger.internal.Factory
    public SafeStore get() {
        throw null;
    }
}
