/*
 * Runs the main screen: a bottom navigation bar swaps four fragments into one container, and
 * onCreate does the startup work. That work covers the version check, microphone permission, a
 * first-login bonus dialog, token validation, badge observers, a banner fetch and call-error
 * handling. Badge counts on the chat and club tabs are recomputed from ViewModel LiveData. Each
 * incoming message from MessageReceiverListener is forwarded to onNewMessageArrived and starts a
 * fresh recent-chat observation. Outgoing calls go through dial, which checks for an active call,
 * microphone permission and credits before starting TwilioCallingService, and the message listener
 * registered in onCreate is cleared in onDestroy.
 */
package com.welnora.mcc.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.welnora.mcc.R
import com.welnora.mcc.app.App
import com.welnora.mcc.dialogs.AppUpdateAlertDialog
import com.welnora.mcc.dialogs.CongratulationAlertDialog
import com.welnora.mcc.dialogs.LowBalanceAlertDialog
import com.welnora.mcc.fragments.HomeFragment
import com.welnora.mcc.fragments.MyChatFragment
import com.welnora.mcc.fragments.MyChatViewModel
import com.welnora.mcc.fragments.MyClubFragment
import com.welnora.mcc.fragments.MyClubViewModel
import com.welnora.mcc.fragments.SettingFragment
import com.welnora.mcc.models.ActiveUserModel
import com.welnora.mcc.models.RecentHistoryModel
import com.welnora.mcc.models.RemoteMessageModel
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.twilio.AutoStartHelper
import com.welnora.mcc.twilio.MessageReceiverListener
import com.welnora.mcc.twilio.TwilioCallingService
import com.welnora.mcc.utils.Util
import java.lang.ref.WeakReference

class HomeActivity : AppCompatActivity(), MessageReceiverListener {
    /**
     * Assigned by another holder to receive each message passed to onMessageReceived; while null,
     * messages only refresh the chat badge.
     */
    var onNewMessageArrived: ((RemoteMessageModel) -> Unit)? = null
    /**
     * Class name of the fragment last committed; loadFragment compares against it so that picking
     * the tab already shown does not replace the fragment.
     */
    private var currentFragment = ""
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Stays true for two seconds after a first Back press on the home tab; a second press inside
     * that window exits.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Receives banners after a successful fetch; banners fetched before this is set are only
     * available through bannerList.
     */
    private var onBannerAvailable: ((List<String>) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // Prompt for an update when this build is older than the required version
        val appVersion = "9.4".toFloat()
        if (appVersion < App.requiredVersion) {
            AppUpdateAlertDialog(this).show()
        }
        if (!Util.hasMicPermissions(this)) {
            // Request code 22 is also used by dial when it asks for the same permission.
            Util.setupAudioPermission(this, 22)
        }
        loadFragment(HomeFragment())
        val bottomNavigationView =
            findViewById<BottomNavigationView>(R.id.nav_view)
        // Each branch returns loadFragment's result, so reselecting the current tab returns false;
        // ids not listed fall through to false.
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> return@setOnNavigationItemSelectedListener loadFragment(
                    HomeFragment()
                )
                R.id.nav_chat -> return@setOnNavigationItemSelectedListener loadFragment(
                    MyChatFragment()
                )
                R.id.nav_myclub -> return@setOnNavigationItemSelectedListener loadFragment(
                    MyClubFragment()
                )
                R.id.nav_settings -> return@setOnNavigationItemSelectedListener loadFragment(
                    SettingFragment()
                )
            }
            false
        }
        App.get().syncMyProfile()
        // A congratulation dialog appears only when the intent marks a first login with 1 and
        // carries positive credits, e.g. 5.0 is shown as "5.0".
        if (intent.getIntExtra("_isLoginFirst", 0) == 1) {
            // getStringExtra may return null, and toString then gives the text "null".
            val msg = intent.getStringExtra("_message").toString()
            val credits = intent.getFloatExtra("_credits", 0f)
            if (credits > 0) {
                CongratulationAlertDialog(this, credits.toString(), msg).show()
            }
        }
        App.get().validateToken()
        // These start LiveData observations and a network request whose callbacks update the
        // badges and bannerList later.
        getMyFriends()
        getMyRecentChats()
        getBanners()
        // The error callback is handed to TwilioCallingService, so it holds the activity only
        // weakly and does nothing once the activity is collected, finishing or destroyed.
        val activityRef = WeakReference(this)
        TwilioCallingService.setOnInitiateCallError { message: String, status: Int ->
            val activity = activityRef.get() ?: return@setOnInitiateCallError
            activity.runOnUiThread {
                if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
                // Status 0 shows a generic failure alert and 1 a low-balance dialog; any other
                // status shows nothing.
                if (status == 0) {
                    Util.showAlert(activity, "Call Failed!", message)
                } else if (status == 1) {
                    LowBalanceAlertDialog(activity, message).show()
                }
            }
        }
        if (!App.get().isAutoStart) {
            AutoStartHelper.getAutoStartPermission(this)
        }
        // Paired with the null registration in onDestroy.
        App.get().setMessReceivedListener(this)
    }

    /**
     * Asks Play for update state. An allowed immediate update, or one already in progress, runs
     * the full-screen flow; in every other case the app's own update dialog appears.
     */
    private fun checkUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                startAppUpdateImmediate(appUpdateInfo)
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startAppUpdateImmediate(appUpdateInfo)
            } else {
                AppUpdateAlertDialog(this).show()
            }
        }
    }

    private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {
        try {
            // The outcome returns to onActivityResult under REQ_CODE_VERSION_UPDATE; if starting
            // the flow throws, the dialog is the fallback.
            appUpdateManager!!.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                REQ_CODE_VERSION_UPDATE
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Util.showToast(this, "Exception while updating the app: " + e.message)
            AppUpdateAlertDialog(this).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Success only toasts, cancel shows the update dialog, and any other result code restarts
        // checkUpdate, which recreates appUpdateManager.
        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            when (resultCode) {
                Activity.RESULT_OK -> Util.showToast(
                    this,
                    "Update success! Result Code: $resultCode"
                )
                Activity.RESULT_CANCELED -> {
                    Util.showToast(
                        this,
                        "Update canceled by user! Result Code: $resultCode"
                    )
                    AppUpdateAlertDialog(this).show()
                }
                else -> {
                    Util.showToast(
                        this,
                        "Update Failed! Result Code: $resultCode"
                    )
                    checkUpdate()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        App.get().setMessReceivedListener(null)
    }

    fun setBannerAvailableListener(action: (List<String>) -> Unit) {
        onBannerAvailable = action
    }

    /**
     * A count of zero or less hides the club badge while still storing the number.
     */
    fun updateFriendRequestBadge(number: Int) {
        val bottomNavigationView =
            findViewById<BottomNavigationView>(R.id.nav_view)
        val badge = bottomNavigationView.getOrCreateBadge(R.id.nav_myclub)
        badge.number = number
        badge.isVisible = number > 0
        badge.backgroundColor = ContextCompat.getColor(this, R.color.red)
    }

    fun updateMyChatBadge(number: Int) {
        val bottomNavigationView =
            findViewById<BottomNavigationView>(R.id.nav_view)
        val badge = bottomNavigationView.getOrCreateBadge(R.id.nav_chat)
        badge.number = number
        badge.isVisible = number > 0
        badge.backgroundColor = ContextCompat.getColor(this, R.color.red)
    }

    /**
     * super runs only on a second Back within two seconds on the home tab; from any other tab Back
     * switches to home instead of leaving.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val bottomNavigationView =
            findViewById<BottomNavigationView>(R.id.nav_view)
        if (bottomNavigationView.selectedItemId == R.id.nav_home) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                return
            }
            doubleBackToExitPressedOnce = true
            Util.showToast(this, "Please click Back again to exit")
            // Clears the flag after 2000 ms on the main looper, closing the exit window.
            Handler(mainLooper).postDelayed(
                {
                    doubleBackToExitPressedOnce =
                        false
                }, 2000
            )
        } else {
            setHome()
        }
    }

    fun setHome() {
        val bottomNavigationView =
            findViewById<BottomNavigationView>(R.id.nav_view)
        // Setting selectedItemId fires the selection listener, which loads HomeFragment.
        bottomNavigationView.selectedItemId = R.id.nav_home
    }

    /**
     * Returns true only when a different fragment class is committed. Null, or a fresh instance of
     * the class already showing, leaves the container unchanged.
     */
    private fun loadFragment(fragment: Fragment?): Boolean {
        if (fragment != null && fragment.javaClass.name != currentFragment) {
            currentFragment = fragment.javaClass.name
            Log.e("fr", currentFragment)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
            return true
        }
        return false
    }

    /**
     * Checks run in order: an ongoing call, then microphone permission, then credits against the
     * default call price.
     */
    fun dial(to: String) {
        // The fallbacks decide the credit check when data is missing. With no settings the price
        // is -1, so a profile with 0 credits may call (0 ≥ -1). With no profile, credit is -2, so
        // any price of 0 or more blocks the call, as does having neither.
        var defaultCallPrice = -1
        val appSetting = App.get().appSetting
        if (appSetting != null) defaultCallPrice = appSetting.defaultCallPrice
        var credit = -2f
        val myProfile = App.get().myProfile
        if (myProfile != null) credit = myProfile.credits
        if (TwilioCallingService.isRunning()) {
            Util.showAlert(
                this, "Call Request Failed!",
                """
                 You can't place welnoRa call if you're already on a phone call.
                 """.trimIndent()
            )
        } else if (!Util.hasMicPermissions(this)) {
            Util.setupAudioPermission(this, 22)
        } else if (credit >= defaultCallPrice) {
            // Starts the service with the outgoing-call action and the number to dial.
            TwilioCallingService.startJob(this, "ACTION_OUTGOING_CALL", to)
        } else {
            LowBalanceAlertDialog(
                this,
                "You can't place call due to low balance, Please Buy Credits"
            ).show()
        }
    }

    private fun getBanners() {
        // On success the shared bannerList is replaced so screens created later can read it, then
        // the listener, if set, receives the same list.
        Util.enqueue(ApiClient.get().banners) {
            setOnSuccess { response ->
                if (response.isSuccessful && response.body() != null) {
                    bannerList.clear()
                    bannerList.addAll(response.body()!!.getBanners())
                    if (onBannerAvailable != null) {
                        onBannerAvailable!!.invoke(response.body()!!.getBanners())
                    }
                }
            }
            setOnFailure { t: Throwable? ->
                if (t is NoConnectivityException) {
                    Util.showAlert(this@HomeActivity, "Network Error!", "No internet connection!")
                } else {
                    Util.showAlert(this@HomeActivity, "Error!", t?.message.toString())
                }
            }
        }
    }

    private fun getMyRecentChats() {
        // NewInstanceFactory.create builds a new ViewModel on each call rather than one kept for
        // this activity, so each call adds an observer to that new instance's LiveData.
        val viewModel = ViewModelProvider.NewInstanceFactory().create(MyChatViewModel::class.java)
        viewModel.myRecentChats.observe(this, Observer { recentHistoryModels ->
            if (!recentHistoryModels.isEmpty()) {
                val list  =
                    recentHistoryModels.filter {
                    it.unreadCount > 0 }
                var numberOfNotSeen = 0
                for (recentHistory in list) {
                    numberOfNotSeen += recentHistory.unreadCount
                }
                updateMyChatBadge(numberOfNotSeen)
                Log.e("chat", "invoked!")
            }
        })
    }

    private fun getMyFriends() {
        val viewModel = ViewModelProvider.NewInstanceFactory().create(MyClubViewModel::class.java)
        viewModel.myFriends.observe(this, Observer { activeUserModels: List<ActiveUserModel>? ->
            if (activeUserModels!!.isNotEmpty()) {
                val list =
                    (activeUserModels).filter { it.userClubStatus.equals("Pending", true) }
                updateFriendRequestBadge(list.size)
            }
        })
    }

    /**
     * onNewMessageArrived runs on the calling thread; only the chat refresh moves to the UI
     * thread, where LiveData.observe must be called.
     */
    override fun onMessageReceived(m: RemoteMessageModel) {
        onNewMessageArrived?.invoke(m)
        runOnUiThread { getMyRecentChats() }
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out the Play update flow's result.
         */
        private const val REQ_CODE_VERSION_UPDATE = 530
        /**
         * Shared by all instances and filled only by getBanners with the last successful fetch.
         */
        val bannerList: MutableList<String?> = ArrayList()
        val mostActiveUserList: List<ActiveUserModel> = ArrayList()
        val myFriendList: List<ActiveUserModel> = ArrayList()
        val myRecentChats: List<RecentHistoryModel> = ArrayList()
    }
}
