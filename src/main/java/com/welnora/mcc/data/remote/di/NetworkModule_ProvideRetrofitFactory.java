package com.welnora.mcc.data.remote.di;

import com.google.gson.Gson;
import com.welnora.mcc.BuildConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Gson> gsonProvider;

    public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Implements Factory<Retrofit>; each call to get() builds a new Retrofit on the provided
     * client and Gson.
     */
    @Override
    public final Retrofit get() {
        return provideRetrofit(clientProvider.get(), gsonProvider.get());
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
