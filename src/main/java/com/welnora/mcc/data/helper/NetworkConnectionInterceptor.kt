/*
 * OkHttp interceptor that refuses to send a request unless the device has a usable connection. It
 * reads the active network's capabilities through the application context. If they are missing,
 * unvalidated, or on a transport other than Wi-Fi, cellular or Ethernet, it throws
 * NoConnectivityException. Because that class extends IOException, callers receive it as an
 * ordinary I/O failure of the call.
 */
package com.welnora.mcc.data.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.welnora.mcc.app.core.App

import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val online = try {
            val app = App.app
            val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val network = connectivityManager?.activeNetwork
            val caps = network?.let { connectivityManager?.getNetworkCapabilities(it) }

            caps?.let {
                val internetOk = it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                val validated  = it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                val hasKnownTransport =
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                internetOk && validated && hasKnownTransport
            } == true
        } catch (e: Exception) {
            // Any error while querying connectivity counts as offline, so the request is refused
            // rather than attempted.
            false
        }

        if (!online) {
            throw NoConnectivityException("No Internet Connection")
        }
        return chain.proceed(chain.request())
    }
}
