/*
 * Dagger factory for the RoomRepository binding of RepositoryModule. get() executes throw null,
 * raising a NullPointerException.
 */
package com.welnora.mcc.data.di;

import com.welnora.mcc.data.repository.RoomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRoomRepositoryFactory implements Factory<RoomRepository> {
    @Override // dagger.internal.Factory
    public RoomRepository get() {
        throw null;
    }
}
