/*
 * Checks how NetworkUtils.getNetworkQuality turns the active network's capabilities into a quality
 * label, using Robolectric shadows of ConnectivityManager and NetworkCapabilities. Each call of
 * the quality helper builds a fresh capability set and installs it on the current active network
 * before asking for the label, so no case carries capabilities over from the one before.
 */
package com.welnora.mcc.data.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * INTERNET is always added, VALIDATED only when validated is true, and a null transport adds
     * no transport type at all; the bandwidth given is the downstream kbps the bands below are
     * tested on.
     */
    private fun quality(transport: Int?, kbps: Int, validated: Boolean = true): String {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        transport?.let { shadowOf(caps).addTransportType(it) }
        shadowOf(caps).setLinkDownstreamBandwidthKbps(kbps)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        return NetworkUtils.getNetworkQuality(context)
    }

    @Test
    fun wifiAndCellularBandsAreStrict() {
        // The band edges are strict: Wi-Fi at 40001 kbps is Excellent but 40000 is Good, cellular
        // at 501 is Moderate but 500 is Poor, and Ethernet fits neither band and gives Unknown
        // even at 90000.
        assertEquals("Excellent", quality(NetworkCapabilities.TRANSPORT_WIFI, 40001))
        assertEquals("Good", quality(NetworkCapabilities.TRANSPORT_WIFI, 40000))
        assertEquals("Moderate", quality(NetworkCapabilities.TRANSPORT_WIFI, 10000))
        assertEquals("Good", quality(NetworkCapabilities.TRANSPORT_CELLULAR, 6000))
        assertEquals("Moderate", quality(NetworkCapabilities.TRANSPORT_CELLULAR, 501))
        assertEquals("Poor", quality(NetworkCapabilities.TRANSPORT_CELLULAR, 500))
        assertEquals("Unknown", quality(NetworkCapabilities.TRANSPORT_ETHERNET, 90000))
    }

    @Test
    fun unvalidatedOrMissingNetworkIsNoConnection() {
        // Without VALIDATED the network counts as no connection even at 90000 kbps; then the
        // default network is marked inactive and the active network info cleared, which also gives
        // No Connection.
        assertEquals("No Connection", quality(NetworkCapabilities.TRANSPORT_WIFI, 90000, validated = false))
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals("No Connection", NetworkUtils.getNetworkQuality(context))
    }
}
