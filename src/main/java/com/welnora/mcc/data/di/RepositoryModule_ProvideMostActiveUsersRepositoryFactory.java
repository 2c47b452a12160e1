/*
 * Dagger factory that RepositoryModule's active-users provider maps to ActiveUsersRepository.
 * get() executes throw null, raising a NullPointerException.
 */
package com.welnora.mcc.data.di;

import com.welnora.mcc.data.repository.ActiveUsersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideMostActiveUsersRepositoryFactory implements Factory<ActiveUsersRepository> {
    @Override // dagger.internal.Factory
    public ActiveUsersRepository get() {
        throw null;
    }
}
