/*
 * Implements Dagger's Factory for MostActiveUserApi, so a Dagger graph can request a
 * MostActiveUserApi through get(); the class is final and carries Dagger's internal marker
 * annotations.
 */
package com.welnora.mcc.data.remote.di;

import com.welnora.mcc.data.remote.api.MostActiveUserApi;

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
public final class ApiModule_ProvideMostActiveUserApiFactory implements Factory<MostActiveUserApi> {
  @Override
  public final MostActiveUserApi get() {
    throw null;
  }
}
