package com.welnora.mcc.ui.feature.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.data.remote.domain.AppSettingModel
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.ui.feature.chat.ChatTestSupport
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** What the Home tests add to ChatTestSupport: startup popups, changed settings, a paid customer, Home and its lists. */
internal object HomeTestSupport {
    /** The replacement backend, seeded as usual plus two startup popups (GET User/startup-popup). */
    fun startServer() {
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed.add("popups", JsonParser.parseString(
            """[{"title":"Festival offer","message":"Double credits today"},{"title":"Stay safe","message":"Never share your number"}]"""))
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        TestServer.start(file.path)
    }

    /** The stored app settings, changed by [change]. */
    fun changeAppSettings(change: (AppSettingModel) -> AppSettingModel) =
        App.app.safeStore.putString(PreferenceManager.appSettingsKey, Gson().toJson(change(App.app.safeStore.appSettings!!), AppSettingModel::class.java))

    /** A customer (ChatTestSupport.customer), paid once by Razorpay if [paying]. */
    fun customer(phone: String, gift: Boolean = false, paying: Boolean = false): UserProfileModel {
        val profile = ChatTestSupport.customer(phone, gift)
        return if (paying) ChatTestSupport.recharge(phone) else profile
    }

    fun home(intent: Intent.() -> Unit = {}): ActivityController<HomeActivity> {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).apply(intent)).setUpFirst()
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
