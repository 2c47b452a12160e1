/*
 * Dagger factory for the GoogleBillingRepository binding of GoogleBillingModule. get() executes
 * throw null, so every call ends in a NullPointerException.
 */
package com.welnora.mcc.data.di;

import com.welnora.mcc.data.repository.GoogleBillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleBillingModule_ProvideGoogleBillingRepositoryFactory implements Factory<GoogleBillingRepository> {
    @Override // dagger.internal.Factory
    public GoogleBillingRepository get() {
        throw null;
    }
}
