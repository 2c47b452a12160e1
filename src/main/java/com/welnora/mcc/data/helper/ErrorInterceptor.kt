package com.welnora.mcc.data.helper

import com.welnora.mcc.app.helper.log

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class ErrorInterceptor : Interceptor {
    /**
     * Logs each response and returns the same object. Nothing here turns a response into an error.
     */
    override fun intercept(chain: RealInterceptorChain): Response {
        val response = chain.a(chain.e)
        log("url-${response.a.b}-[${response.d}]", response.a.a.i)
        return response
    }
}
