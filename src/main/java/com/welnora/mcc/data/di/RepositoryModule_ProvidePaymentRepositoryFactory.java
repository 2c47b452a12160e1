/*
 * Dagger factory for the PaymentRepository binding of RepositoryModule. get() executes throw null,
 * so each call raises a NullPointerException.
 */
package com.welnora.mcc.data.di;

import com.welnora.mcc.data.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
    @Override // dagger.internal.Factory
    public PaymentRepository get() {
        throw null;
    }
}
