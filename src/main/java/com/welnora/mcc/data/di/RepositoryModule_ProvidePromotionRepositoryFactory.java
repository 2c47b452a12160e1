/*
 * Dagger factory for the PromotionRepository binding of RepositoryModule. get() executes throw
 * null, so each call raises a NullPointerException.
 */
package com.welnora.mcc.data.di;

import com.welnora.mcc.data.repository.PromotionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidePromotionRepositoryFactory implements Factory<PromotionRepository> {
    @Override // dagger.internal.Factory
    public PromotionRepository get() {
        throw null;
    }
}
