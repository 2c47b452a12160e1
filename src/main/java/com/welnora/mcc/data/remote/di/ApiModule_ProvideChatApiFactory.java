/*
 * Implements Dagger's Factory for ChatApi, so a Dagger graph can request a ChatApi through get();
 * the class is final and carries Dagger's marker annotations.
 */
package com.welnora.mcc.data.remote.di;

import com.welnora.mcc.data.remote.api.ChatApi;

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
public final class ApiModule_ProvideChatApiFactory implements Factory<ChatApi> {
  @Override
  public final ChatApi get() {
    throw null;
  }
}
