/*
 * Dagger factory for the ClubRepository binding of RepositoryModule. get() executes throw null,
 * raising a NullPointerException.
 */
package com.welnora.mcc.data.di;

import com.welnora.mcc.data.repository.ClubRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideClubRepositoryFactory implements Factory<ClubRepository> {
    @Override // dagger.internal.Factory
    public ClubRepository get() {
        throw null;
    }
}
