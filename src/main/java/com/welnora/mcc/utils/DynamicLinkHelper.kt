/*
 * Builds a Firebase Dynamic Link invite from the app settings and the user's profile, then
 * shortens it asynchronously and reports the outcome through a callback.
 */
package com.welnora.mcc.utils

import android.net.Uri
import com.google.firebase.dynamiclinks.ktx.*
import com.google.firebase.ktx.Firebase
import com.welnora.mcc.app.App

class DynamicLinkHelper {
    companion object {
        internal fun getDynamicLink(): String {
            // Both values are force-unwrapped below, so a null profile or null settings throws
            // instead of returning a link.
            val myProfile = App.get().myProfile
            val appSetting = App.get().appSetting

            val dynamicLink = Firebase.dynamicLinks.dynamicLink {
                link = Uri.parse(appSetting!!.websiteLink)
                domainUriPrefix = appSetting!!.inviteLink

                androidParameters(packageName = appSetting!!.androidPkgId
                ) {
                    minimumVersion = appSetting!!.androidMinimumVersion.toInt()
                }

                iosParameters(bundleId = appSetting!!.iosPkgId) {
                    appStoreId = appSetting!!.iosPkgId
                    minimumVersion = appSetting!!.iosMinimumVersion
                }

                googleAnalyticsParameters {
                    source = "android"
                    medium = "app_invite"
                    campaign = myProfile!!.uniqueId.toString()
                }

                socialMetaTagParameters {
                    title = appSetting!!.socialMetaTagTitle
                    description = appSetting!!.socialMetaTagDescription
                }
            }

            // The result is the invite prefix followed by /?link= and the uri of the built long
            // link.
            return "${appSetting!!.inviteLink}/?link=${dynamicLink.uri.toString()}"
        }

        fun getShortLink(cb: (status: Boolean, uri: Uri?) -> Unit) {
            Firebase.dynamicLinks.shortLinkAsync {
                // getDynamicLink runs while the request is built, so its exceptions reach the
                // caller instead of the failure listener.
                longLink = Uri.parse(getDynamicLink())
            }.addOnSuccessListener { result ->
                val (shortLink, flowchartLink) = result
                cb.invoke(true, shortLink)
            }.addOnFailureListener {
                // Failure reports false with a null uri, and the exception itself is dropped.
                cb.invoke(false, null)
            }
        }
    }
}
