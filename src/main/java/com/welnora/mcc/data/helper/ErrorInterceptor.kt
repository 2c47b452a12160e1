/*
 * OkHttp interceptor that logs the method, status code and URL of each response and returns the
 * response unchanged.
 */
package com.welnora.mcc.data.helper

import com.welnora.mcc.app.helper.log

import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // An exception from proceed propagates without being logged.
        val response = chain.proceed(chain.request())
        log("url-${response.request.method}-[${response.code}]", response.request.url.toString())
        return response
    }
}
