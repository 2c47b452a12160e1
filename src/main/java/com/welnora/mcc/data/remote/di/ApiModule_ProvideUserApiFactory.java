/*
 * Implements Dagger's Factory for UserApi, so a Dagger graph can request a UserApi through get();
 * the class is final and carries Dagger's marker annotations.
 */
package com.welnora.mcc.data.remote.di;

import com.welnora.mcc.data.remote.api.UserApi;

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
public final class ApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  @Override
  public final UserApi get() {
    throw null;
  }
}
