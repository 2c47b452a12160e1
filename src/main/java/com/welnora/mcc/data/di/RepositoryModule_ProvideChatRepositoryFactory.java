/*
 * Dagger factory for the ChatRepository binding of RepositoryModule. get() executes throw null,
 * raising a NullPointerException.
 */
package com.welnora.mcc.data.di;

import com.welnora.mcc.data.repository.ChatRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
    @Override // dagger.internal.Factory
    public ChatRepository get() {
        throw null;
    }
}
