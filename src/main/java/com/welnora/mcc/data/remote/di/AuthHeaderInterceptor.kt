/*
 * OkHttp interceptor that rebuilds each outgoing request with authentication and device headers
 * before passing it down the chain. It reads a bearer token from the app's secure store and the
 * device's Android ID, and adds fixed OS, access-key and app-version values.
 */
package com.welnora.mcc.data.remote.di

import android.provider.Settings

import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.app.manager.SystemManger

import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor:Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val app= App.getFirestoreInstance()
        val token = App.app.safeStore.getString(PreferenceManager.jwtTokenKey)
        val request = chain.request()
        val builder = request.newBuilder()
        builder.method(request.method, request.body)
        // header() replaces any existing value with the same name rather than adding a second one.
        builder.header("Authorization", "Bearer $token")

        val country = SystemManger.getCachedCountryCode()
        val deviceId = Settings.Secure.getString(App.app.contentResolver, "android_id")

        builder.header("X-DeviceId", deviceId)
        builder.header("X-DeviceOsName", "Android")
        builder.header("X-APIAccessKey", "YOUR_API_ACCESS_KEY")
        builder.header("X-AppVersion","28.7")
        return chain.proceed(builder.build())

    }
}
