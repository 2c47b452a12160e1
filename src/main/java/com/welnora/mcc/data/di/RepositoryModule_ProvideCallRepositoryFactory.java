/*
 * Dagger factory for the CallRepository binding of RepositoryModule. get() executes throw null,
 * raising a NullPointerException.
 */
package com.welnora.mcc.data.di;

import com.welnora.mcc.data.repository.CallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideCallRepositoryFactory implements Factory<CallRepository> {
    @Override // dagger.internal.Factory
    public CallRepository get() {
        throw null;
    }
}
