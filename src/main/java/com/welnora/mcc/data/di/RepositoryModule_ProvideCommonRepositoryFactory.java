/*
 * Dagger factory for the CommonRepository binding of RepositoryModule. get() executes throw null,
 * so each call raises a NullPointerException.
 */
package com.welnora.mcc.data.di;

import com.welnora.mcc.data.repository.CommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideCommonRepositoryFactory implements Factory<CommonRepository> {
    @Override // dagger.internal.Factory
    public CommonRepository get() {
        throw null;
    }
}
