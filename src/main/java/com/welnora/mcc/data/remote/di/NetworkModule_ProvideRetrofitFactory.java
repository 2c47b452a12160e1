package com.welnora.mcc.data.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for the {@link Retrofit} instance
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    /**
     * Implements Factory<Retrofit>; the class keeps no fields, so nothing carries over between
     * calls to get().
     */
    @Override
    public final Retrofit get() {
        throw null;
    }

}
