package com.welnora.mcc.ui.feature.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.welnora.mcc.BuildConfig
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.AppSettingModel
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** What the Home tests share: the backend with two startup popups, users, Home and its lists. */
internal object HomeTestSupport {
    /** The replacement backend, seeded as usual plus two startup popups (GET User/startup-popup). */
    fun startServer() {
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed.add("popups", JsonParser.parseString(
            """[{"title":"Festival offer","message":"Double credits today"},{"title":"Stay safe","message":"Never share your number"}]"""))
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        TestServer.start(file.path)
    }

    /** The app settings as the splash stores them, changed by [change]. */
    fun storeAppSettings(change: (AppSettingModel) -> AppSettingModel = { it }) {
        val settings = (TestServer.component.commonRepositoryProvider.get().getAppSettings().result() as UiState.Success).data
        App.app.safeStore.putString(PreferenceManager.appSettingsKey, Gson().toJson(change(settings), AppSettingModel::class.java))
    }

    /** A logged-in customer: with the 20 free credits of the FREE20 gift, and paid once by Razorpay if [paying]. */
    fun customer(phone: String, gift: Boolean = false, paying: Boolean = false): UserProfileModel {
        TestServer.login(phone)
        if (gift) TestServer.component.promotionRepositoryProvider.get().redeemGift("FREE20").result()
        if (paying) {
            val payments = TestServer.component.paymentRepositoryProvider.get()
            payments.getRazorpayOrder(1, null).result()
            payments.razorpaySuccess(mapOf("paymentId" to "pay_$phone")).result()
        }
        return refreshProfile()
    }

    fun refreshProfile(): UserProfileModel =
        (TestServer.component.userRepositoryProvider.get().getMyProfile().result() as UiState.Success).data
            .also { App.app.safeStore.saveUserProfile(it) }

    /** The JWT of a seeded host, signed in outside the app. */
    fun hostToken(userName: String = "919000000001", password: String = "asha-pass"): String =
        JsonParser.parseString(request("POST", "auth/signin", null, """{"userName":"$userName","password":"$password"}"""))
            .asJsonObject.get("token").asString

    /** One request to the replacement backend as the user of [token]; the answer's body. */
    fun request(method: String, path: String, token: String?, json: String? = null): String {
        val body = (json ?: "{}".takeIf { method != "GET" })?.toRequestBody("application/json".toMediaType())
        val call = Request.Builder().url(BuildConfig.SERVER.trimEnd('/') + "/api/" + path).method(method, body)
        if (token != null) call.header("Authorization", "Bearer $token")
        return OkHttpClient().newCall(call.build()).execute().use { it.body!!.string() }
    }

    /** A field of another user's profile as the server holds it. */
    fun serverField(uniqueId: Int, field: String, token: String): String =
        JsonParser.parseString(request("GET", "user?uniqueId=$uniqueId", token)).asJsonObject.get(field).asString

    fun home(intent: Intent.() -> Unit = {}): ActivityController<HomeActivity> {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).apply(intent)).setup()
    }

    /** The next screen [from] starts of type [type], skipping others (e.g. the low-balance alert). */
    fun started(from: Activity, type: Class<*>): Intent {
        var found: Intent? = null
        waitFor {
            val next = shadowOf(from).nextStartedActivity
            if (next?.component?.className == type.name) found = next
            found != null
        }
        return found!!
    }

    /** The class names of every screen [from] has started since last asked. */
    fun startedScreens(from: Activity) = generateSequence { shadowOf(from).nextStartedActivity }.map { it.component?.className }.toList()

    inline fun <reified T : Dialog> shownDialog(): T {
        waitFor { ShadowDialog.getShownDialogs().any { it is T && it.isShowing } }
        return ShadowDialog.getShownDialogs().last { it is T && it.isShowing } as T
    }

    /** A row of [list] bound by its own adapter for the item whose user name is [name] (the screen may be too short to lay it out). */
    @Suppress("UNCHECKED_CAST")
    fun row(list: RecyclerView, name: String, nameId: Int = R.id.textViewUserName): View {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        var found: View? = null
        waitFor {
            found = (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView }
                .firstOrNull { it.findViewById<TextView>(nameId)?.text?.toString() == name }
            found != null
        }
        return found!!
    }
}
