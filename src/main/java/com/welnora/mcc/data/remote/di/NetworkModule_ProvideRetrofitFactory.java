package com.welnora.mcc.data.remote.di;

import com.google.gson.Gson;
import com.welnora.mcc.BuildConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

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

    /**
     * The base URL comes from the server setting (BuildConfig.API_BASE_URL). Retrofit requires it
     * to end in '/'; it rejects one that doesn't. Relative endpoint paths resolve under the last
     * segment, while a path starting with '/' would replace it.
     */
    public static Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder().baseUrl(BuildConfig.API_BASE_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }
}
