/*
 * Builds one shared OkHttp client and a lazily created Retrofit service for the server's
 * endpoints. Each request passes NetworkConnectionInterceptor, then the logging ErrorInterceptor,
 * then a step that adds the bearer token and device id headers. All three timeouts are 60 seconds.
 */
package com.welnora.mcc.network

import com.welnora.mcc.app.App
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    private const val API_BASE_URL = "https://v1.api-host.example/api/"

    /**
     * Application interceptors run in the order they are added, so the header step is the last one
     * before the request goes out.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(NetworkConnectionInterceptor(App.get().applicationContext))
        .addInterceptor(ErrorInterceptor())
        .addInterceptor ( Interceptor { chain ->
                val headerValue = App.get().authToken

                // The token and device id are read again for every request, so a value changed
                // later on App applies without rebuilding the client.
                val original = chain.request()
                val requestBuilder = original
                        .newBuilder()
                        .method(original.method, original.body)
                        .addHeader("Authorization", "Bearer "+headerValue)
                        .addHeader("X-DeviceId", App.get().deviceId_2)

                chain.proceed(requestBuilder.build())
        })
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS).build()


    /**
     * The Retrofit service is built on the first call to get(), and every later call returns that
     * same service.
     */
    private val instance: ApiEndPoint by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl(API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

        retrofit.create(ApiEndPoint::class.java)
    }

    private fun getInstance(): ApiEndPoint {
        return instance
    }

    fun get(): ApiEndPoint {
        return getInstance()
    }
}
