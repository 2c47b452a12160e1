/*
 * Logs each response's request URL and HTTP status code at error level, then passes the response
 * on unchanged.
 */
package com.welnora.mcc.network

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.e("url", response.request.url.toString())
        Log.e("code", response.code.toString())
        return response
    }
}
