/*
 * Works out the device's country code and caches it in memory. findCountryByCode matches a code
 * against the country picker library's English list, ignoring case.
 */
package com.welnora.mcc.app.manager

import android.telephony.TelephonyManager
import com.hbb20.CCPCountry
import com.welnora.mcc.app.core.App
import java.util.Locale

/** Device country: from the SIM, else the network, else the locale (ISO code, upper case). */
object SystemManger {
    private var cachedCountryCode: String? = null

    fun detectCountryCode(): String {
        val telephony = App.app.getSystemService(TelephonyManager::class.java)
        // A blank SIM value falls through to the network value, and a blank network value falls
        // through to the default locale.
        val code = telephony?.simCountryIso?.takeIf { it.isNotBlank() }
            ?: telephony?.networkCountryIso?.takeIf { it.isNotBlank() }
            ?: Locale.getDefault().country
        return code.uppercase(Locale.ROOT).also { cachedCountryCode = it }
    }

    /**
     * Detects on the first call only. Later calls return the cache until detectCountryCode() runs
     * again.
     */
    fun getCachedCountryCode(): String = cachedCountryCode ?: detectCountryCode()

    fun findCountryByCode(code: String): CCPCountry? =
        CCPCountry.getLibraryMasterCountriesEnglish().firstOrNull { it.nameCode.equals(code, ignoreCase = true) }
}
