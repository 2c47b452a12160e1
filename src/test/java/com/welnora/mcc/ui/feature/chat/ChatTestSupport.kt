package com.welnora.mcc.ui.feature.chat

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.welnora.mcc.BuildConfig
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.AppSettingModel
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.ui.dialog.GiftDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

/** What the chat and recharge tests share: the state the splash and Home leave, and another user's requests. */
internal object ChatTestSupport {
    /** On the gift sheet [screen] has just opened, picks the first gift (the cheapest) and sends it. */
    fun sendFirstGift(screen: FragmentActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<GiftDialog>().single()
        waitFor { sheet.binding.giftList.findViewHolderForAdapterPosition(0) != null }
        sheet.binding.giftList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.binding.sendButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The app settings, stored as the splash stores them (MainViewModelFetchAppSettings). */
    fun storeAppSettings() {
        val settings = (TestServer.component.commonRepositoryProvider.get().getAppSettings().result() as UiState.Success).data
        App.app.safeStore.putString(PreferenceManager.appSettingsKey, Gson().toJson(settings, AppSettingModel::class.java))
    }

    /** A customer with the app settings stored and, when [gift] is set, its free credits redeemed. */
    fun customer(phone: String, gift: Boolean = true): UserProfileModel {
        storeAppSettings()
        TestServer.login(phone)
        if (gift) TestServer.component.promotionRepositoryProvider.get().redeemGift("FREE20").result()
        return refreshProfile()
    }

    /** The user's profile from the server, stored as after login. */
    fun refreshProfile(): UserProfileModel =
        (TestServer.component.userRepositoryProvider.get().getMyProfile().result() as UiState.Success).data
            .also { App.app.safeStore.saveUserProfile(it) }

    /** A recharge of plan 1 (100 credits) through the app's Razorpay order, its payment answered paid; the profile refreshed. */
    fun recharge(phone: String): UserProfileModel {
        val payments = TestServer.component.paymentRepositoryProvider.get()
        payments.getRazorpayOrder(1, null).result()
        check(payments.razorpaySuccess(mapOf("paymentId" to "pay_test_$phone")).result() is UiState.Success)
        return refreshProfile()
    }

    /** The JWT of a seeded host, signed in outside the app. */
    fun hostToken(userName: String = "919000000001", password: String = "asha-pass"): String =
        JsonParser.parseString(request("POST", "auth/signin", null, """{"userName":"$userName","password":"$password"}"""))
            .asJsonObject.get("token").asString

    /** One request to the replacement backend as the user of [token]; the answer's body. */
    fun request(method: String, path: String, token: String?, json: String? = null): String {
        val body = json?.toRequestBody("application/json".toMediaType())
        val call = Request.Builder().url(BuildConfig.SERVER.trimEnd('/') + "/api/" + path).method(method, body)
        if (token != null) call.header("Authorization", "Bearer $token")
        return OkHttpClient().newCall(call.build()).execute().use { it.body!!.string() }
    }
}
