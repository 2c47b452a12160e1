/*
 * Reads the Play install referrer once and saves its UTM and gclid values. loadInstallReferrer
 * runs on the IO dispatcher and returns early when SafeStore already holds referrer data.
 * Otherwise it opens an InstallReferrerClient and suspends until the setup callback resumes it. On
 * a successful setup, processReferrerDetails decodes the referrer string, reads its query
 * parameters and writes them to SafeStore as JSON under install_referrer. Each path through the
 * callback ends the connection.
 */
package com.welnora.mcc.ui.helper

import android.content.Context
import androidx.core.net.toUri
import androidx.datastore.preferences.core.stringPreferencesKey
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.gson.Gson
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.remote.domain.ReferrerData
import java.net.URLDecoder
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@Singleton
class InstallReferrerHelper(
    val context: Context,
    val safeStore: SafeStore
) {

    suspend fun loadInstallReferrer() = withContext(Dispatchers.IO) {
        val referrerData = safeStore.getReferrerData()
        Gson().toJson(referrerData, ReferrerData::class.java)

        // When either the stored source or the stored gclid is non-empty, the method returns
        // without contacting the referrer service.
        if (referrerData.source.isNotEmpty() || referrerData.gclid.isNotEmpty()) return@withContext

        val referrerClient = InstallReferrerClient.newBuilder(context).build()

        // Suspends until the listener resumes the continuation; the result is Unit whether or not
        // a referrer was read.
        suspendCancellableCoroutine<Unit> { cancellableCont ->
            cancellableCont.invokeOnCancellation {
                // Cancellation can arrive before setup finishes, so the connection is ended only
                // if the client reports it is ready.
                if (referrerClient.isReady) {
                    referrerClient.endConnection()
                }
            }

            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // If the coroutine was already cancelled, resuming it is not allowed, so the
                    // client is closed and nothing is resumed.
                    if (!cancellableCont.isActive) {
                        referrerClient.endConnection()
                        return  // guard against double resume
                    }

                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                val referrerDetails: ReferrerDetails = referrerClient.installReferrer
                                // Parsing and storing run inside the try, so a failure is logged
                                // instead of being thrown out of the service callback.
                                processReferrerDetails(this@InstallReferrerHelper, referrerDetails)
                            } catch (e: IllegalStateException) {
                                log(
                                    "InstallReferrer", "Failed to get referrer: " +
                                            "Client connection was closed:  ${e.message}"
                                )
                            } catch (e: Exception) {
                                log("InstallReferrer", "An unexpected error occurred: ${e.message}")
                            } finally {
                                // Because this is in finally, the connection is closed and the
                                // coroutine resumed exactly once, even when reading or storing
                                // fails.
                                referrerClient.endConnection()
                                cancellableCont.resume(Unit)
                            }
                        }

                        else -> {
                            // Any response other than OK, such as service unavailable or feature
                            // not supported, writes no referrer data.
                            referrerClient.endConnection()
                            // Even on error, resume so coroutine ends
                            cancellableCont.resume(Unit)
                        }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                    // Not handled
                }
            })
        }
    }

    companion object {
        private fun processReferrerDetails(
            helper: InstallReferrerHelper,
            details: ReferrerDetails
        ) {
            val default = ReferrerData("", "", "", "")

            // A null or blank referrer returns without storing anything; otherwise the string is
            // trimmed and a leading referrer= is removed, e.g. "referrer=utm_source%3Dgoogle"
            // becomes "utm_source%3Dgoogle".
            val rawRef =
                (details.installReferrer ?: "").ifBlank { return }.trim().removePrefix("referrer=")

            // Decodes in two passes so that doubly encoded input comes out plain, e.g.
            // utm_source%253Dabc becomes utm_source%3Dabc, then utm_source=abc; a malformed escape
            // leaves that pass's input unchanged.
            val decodedRef = rawRef.let { firstPass ->
                try {
                    URLDecoder.decode(firstPass, "UTF-8")
                } catch (e: Exception) {
                    firstPass
                }
            }.let { secondPass ->
                try {
                    URLDecoder.decode(secondPass, "UTF-8")
                } catch (e: Exception) {
                    secondPass
                }
            }

            // The placeholder host and ? make the decoded string parse as a URI query, so
            // getQueryParameter can read its keys.
            val uri =
                try {
                    "https://dummy.com?$decodedRef".toUri()
                } catch (e: Exception) {
                    null
                }
            // A missing parameter, or a null URI, gives an empty string.
            val source = uri?.getQueryParameter("utm_source") ?: ""
            val medium = uri?.getQueryParameter("utm_medium") ?: ""
            val campaign = uri?.getQueryParameter("utm_campaign") ?: ""
            val gclid = uri?.getQueryParameter("gclid") ?: ""
            val content = uri?.getQueryParameter("utm_content") ?: ""
            val term = uri?.getQueryParameter("utm_term") ?: ""

            val data = ReferrerData(source, medium, campaign, gclid, content, term)
            helper.safeStore.putString(
                stringPreferencesKey("install_referrer"),
                Gson().toJson(data, ReferrerData::class.java) ?: ""
            )
        }
    }
}
