/*
 * Builds the OkHttpClient that get() returns. get() delegates to the static provideOkHttpClient,
 * which creates a new builder, adds an AuthHeaderInterceptor, sets the timeouts and builds, so
 * each call produces a new client.
 */
package com.welnora.mcc.data.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} that builds the {@link OkHttpClient}
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public final OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static OkHttpClient provideOkHttpClient() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    AuthHeaderInterceptor interceptor = new AuthHeaderInterceptor();
    // addInterceptor registers an application interceptor, which OkHttp runs once per call rather
    // than once per network attempt.
    builder.addInterceptor(interceptor);
    // Timeouts of 30, 60 and 120 seconds
    TimeUnit unit = TimeUnit.SECONDS;
    builder.connectTimeout(30L, unit);
    builder.readTimeout(60L, unit);
    builder.writeTimeout(120L, unit);
    return builder.build();
  }

  public static final class InstanceHolder {
  }
}
