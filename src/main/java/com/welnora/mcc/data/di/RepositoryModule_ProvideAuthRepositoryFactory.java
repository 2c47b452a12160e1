/*
 * Dagger factory for the AuthRepository binding of RepositoryModule. get() executes throw null,
 * raising a NullPointerException.
 */
package com.welnora.mcc.data.di;

import com.welnora.mcc.data.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
    @Override // dagger.internal.Factory
    public AuthRepository get() {
        throw null;
    }
}
