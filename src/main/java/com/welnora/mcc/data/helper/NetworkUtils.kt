/*
 * Rates the active connection with a quality label based on its transport and reported downstream
 * bandwidth, and maps that label to a drawable. getNetworkIconRes only recognises the strings in
 * its map, so "Unknown" or any other value falls back to the moderate icon.
 */
package com.welnora.mcc.data.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.welnora.mcc.R

object NetworkUtils {

    private val netIconsByQuality = mapOf(
        "Excellent" to R.drawable.ic_net_full,
        "Good"      to R.drawable.ic_net_good,
        "Moderate"  to R.drawable.ic_net_moderate,
        "Poor"      to R.drawable.ic_net_poor,
        "No Connection" to R.drawable.ic_net_poor,
    )

    /**
     * "No Connection" | "Excellent" | "Good" | "Moderate" | "Poor" | "Unknown"
     */
    fun getNetworkQuality(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return "Unknown"
        val network = cm.activeNetwork ?: return "No Connection"
        val capabilities = cm.getNetworkCapabilities(network) ?: return "Unknown"

        val isInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // A network that lacks internet or has not been validated counts as no connection rather
        // than poor.
        if (!isInternet || !isValidated) return "No Connection"

        // Downstream bandwidth (Kbps), 1000 when not reported
        val downKbps = (capabilities.linkDownstreamBandwidthKbps.takeIf { it > 0 } ?: 1000)

        // Wi-Fi is checked first, so a network that reports both Wi-Fi and cellular gets the Wi-Fi
        // thresholds; Ethernet and other transports give "Unknown".
        return when {
            // Wi-Fi never rates below Moderate. For example, 8000 Kbps is Moderate on Wi-Fi but
            // Good on cellular, and an unreported bandwidth (1000) is Moderate on both.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> when {
                downKbps > 40000 -> "Excellent"
                downKbps > 10000 -> "Good"
                else -> "Moderate"
            }

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> when {
                downKbps > 20000 -> "Excellent"
                downKbps > 5_000 -> "Good"
                downKbps > 500   -> "Moderate"
                else -> "Poor"
            }

            else -> "Unknown"
        }
    }

    fun getNetworkIconRes(status: String): Int =
        netIconsByQuality[status] ?: R.drawable.ic_net_moderate
}
