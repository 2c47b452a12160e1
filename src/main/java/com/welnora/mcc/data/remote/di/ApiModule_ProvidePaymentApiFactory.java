/*
 * Implements Dagger's Factory for PaymentApi, so a Dagger graph can request a PaymentApi through
 * get(); the class is final and carries Dagger's marker annotations.
 */
package com.welnora.mcc.data.remote.di;

import com.welnora.mcc.data.remote.api.PaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} to create the API
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  @Override
  public final PaymentApi get() {
    throw null;
  }
}
