/*
 * Hosts the home screen: a bottom navigation bar over one fragment container, with badges,
 * banners, snackbars and dialogs layered on top. onCreate first subscribes to flows from
 * HomeViewModel, SignalRManager and CallStateManager, and only then starts the view model loads,
 * so every result lands on an active observer. It then registers the Play in-app update listener,
 * identifies the user to the Pelveno instance, requests permissions, and schedules or shows the
 * review prompt. onResume reloads the profile, rechecks updates, and shows or loads an
 * interstitial ad. appUpdateManager is set only in onCreate, and onResume and onDestroy both use
 * it, so they depend on onCreate having run first.
 */
package com.welnora.mcc.ui.feature.home.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.manager.PermissionManager
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.app.manager.PelvenoManager
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.remote.domain.PopupModel
import com.welnora.mcc.databinding.ActivityHomeBinding
import com.welnora.mcc.databinding.LayoutMissedCallSnackbarBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.dialog.AppAlertDialog
import com.welnora.mcc.ui.dialog.AppReviewDialog
import com.welnora.mcc.ui.dialog.CongratulationAlertDialog
import com.welnora.mcc.ui.feature.call.manager.CallNotificationManager
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.helper.DateTimeUtil
import com.welnora.mcc.ui.helper.LocaleHelper
import com.welnora.mcc.ui.helper.Util
import com.pelveno.core.Pelveno
import com.pelveno.core.domain.model.user.User
import com.pelveno.core.domain.model.user.UserAttributes
import com.pelveno.core.domain.model.user.UserCustomField
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt injects safeStore inside super.onCreate, so safeStore can be read only after that call.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    lateinit var binding: ActivityHomeBinding
    @Inject lateinit var safeStore: SafeStore
    val viewModel: HomeViewModel by viewModels()
    /**
     * When true, onResume shows the loaded interstitial or starts a load; in this file it goes
     * back to false only when an ad is dismissed.
     */
    var shouldShowInterstitial = false
    /**
     * Holds the last indefinite missed-call snackbar; its onDismissed callback clears this field
     * only while the field still points to that same snackbar.
     */
    var missedCallSnackbar: Snackbar? = null
    lateinit var appUpdateManager: AppUpdateManager
    var appUpdateInfo: AppUpdateInfo? = null
    /**
     * interstitialAd is null until a load succeeds and is cleared when an ad is dismissed or fails
     * to show; isAdLoading stops onResume from starting a second load while one is running.
     */
    var interstitialAd: InterstitialAd? = null
    var isAdLoading = false
    /**
     * onNewIntent sets this to 1 for N08 and 0 for N09, and every switchFragment call resets it to
     * defaultIndex.
     */
    var myClubTabIndex = 0

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context in the saved language before any resource is resolved, so strings
        // and layouts use that locale.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityHomeBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
        observeUiEvents(viewModel) { }
        // The badge changes only on a non-empty list, so an empty list leaves the previous count;
        // unread counts of 2 and 3 give a badge of 5.
        LifecycleHelper.observeFlow(this, viewModel.chatContactsFlow) { chats ->
            if (chats.isNotEmpty()) {
                setChatBadgeCount(chats.sumOf { it.unreadCount })
            }
        }
        LifecycleHelper.observeFlow(this, viewModel.clubUsersFlow) { users ->
            if (users.isNotEmpty()) {
                // Counts users whose userClubStatus begins with "Pending", so any status with that
                // prefix is included.
                setMyclubBadgeCount(users.filter { it.userClubStatus.startsWith("Pending") }.size)
            }
        }
        // On each received message: notify unless a call is active, add one to the sender's
        // contact, then recount the badge. The count is changed in place on the flow's current
        // list, so the flow does not emit again and the badge has to be set directly here.
        LifecycleHelper.observeFlow(
            this,
            SignalRManager.receivedMessages,
        ) { data ->
            val (msg, senderName) = data
            // Despite its name, this lambda checks only whether an audio or video call is in
            // progress.
            val showNotificationIfChatNotActive: () -> Unit = {
                if (!CallStateManager.isAudioOrVideoCall()) {
                    CallNotificationManager.showMessageNotification(
                        this@HomeActivity,
                        senderName,
                        msg.message,
                        "home",
                    )
                }
            }
            showNotificationIfChatNotActive()
            // The contact is matched on userName; a sender with no contact still gets the
            // notification, but the total stays the same.
            val chat = viewModel.chatContactsFlow.value.find { it.userName == senderName }
            chat?.let {
                it.unreadCount += 1
            }
            val totalCount = viewModel.chatContactsFlow.value.sumOf { it.unreadCount }
            setChatBadgeCount(totalCount)
        }
        LifecycleHelper.observeFlow(this, viewModel.signalRStatus) {
            val (userName, status) = it
            // Shows the banner only for a non-internal current user, outside any call, when the
            // user who came online is listed in activeUsersFlow with userType "Internal".
            if (status == "Online" && !safeStore.isInternalUser && !CallStateManager.isAudioOrVideoCall()) {
                val onlined = viewModel.activeUsersFlow.value.find { user -> user.userType == "Internal" && user.userName == userName }
                if (onlined != null) {
                    Util.showOnlinedStatus(binding.root, onlined)
                }
            }
        }
        LifecycleHelper.observeFlow(this, viewModel.notificationEvents){
            // Only internal users react. A positive count builds and stores a new snackbar; zero
            // dismisses the current one. The nav_settings badge mirrors the count either way.
            if (safeStore.isInternalUser) {
                val count = it
                if (count > 0) {
                    val snackbar = _showMissedCallSnackbar(binding.navView, "You have $count missed calls.", Snackbar.LENGTH_INDEFINITE)
                    snackbar?.addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            // The identity check keeps an older snackbar's dismissal from clearing
                            // the reference to a newer one.
                            if (missedCallSnackbar === transientBottomBar) missedCallSnackbar = null
                        }
                    })
                    missedCallSnackbar = snackbar
                } else {
                    missedCallSnackbar?.dismiss()
                }
                val badge = binding.navView.getOrCreateBadge(R.id.nav_settings)
                badge.number = count
                badge.isVisible = count > 0
                badge.backgroundColor = getColor(R.color.red)
            }
        }
        // Copies the list into an ArrayList because showPopups removes items from the list it is
        // given.
        LifecycleHelper.observeFlow(this, viewModel.popupsFlow) { popups ->
            showPopups(this@HomeActivity, ArrayList(popups))
        }
        // These loads run after all observers are registered, so their results reach the
        // collectors above.
        viewModel.loadNotifications()
        viewModel.loadChatContacts()
        viewModel.loadClubUsers()
        viewModel.loadStartupMessages()
        // The update info goes to HomeNavigationListener with code 0 wrapping HomeActivityCallback
        // code 0; a failure is only logged.
        appUpdateManager = AppUpdateManagerFactory.create(this@HomeActivity)
        appUpdateManager.registerListener(updateListener)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(HomeNavigationListener(0, HomeActivityCallback(this@HomeActivity, 0)))
            .addOnFailureListener { log("HomeActivity", it.message.toString()) }
        // && binds tighter than ||: connect when the user is internal and callSettings.isOnline is
        // set, or when the user is not internal. An internal user who is offline does not connect.
        if (safeStore.isInternalUser && safeStore.callSettings.isOnline || !safeStore.isInternalUser) {
            SignalRManager.connect()
        }
        // Resumes in-app messages while this screen exists; onDestroy pauses them again.
        Pelveno.requireInstance().pauseInAppMessages(false)
        val appSettings = safeStore.appSettings
        safeStore.userProfile?.showAdMobInFooter
        // The games tab is removed unless enableGames is exactly true, which includes the case
        // where appSettings is null.
        if (appSettings?.enableGames != true) {
            binding.navView.menu.removeItem(R.id.nav_games)
        }
        val defaultFragment = HomeFragment()
        // Shows HomeFragment first, so a selection listener that calls switchFragment with the
        // same class later returns false.
        switchFragment(defaultFragment)
        binding.navView.setOnNavigationItemSelectedListener(HomeNavigationListener(1, this))
        val userProfile = safeStore.userProfile
        if (userProfile != null) {
            // Null or blank profile fields are dropped by takeIf and listOfNotNull before the user
            // is identified; userName is sent under the key "code".
            Pelveno.requireInstance()
                .identify(
                    userProfile.id,
                    User(
                        UserAttributes(
                            null,
                            userProfile.email,
                            userProfile.firstName,
                            userProfile.lastName,
                            null,
                            null,
                            null,
                            listOfNotNull(
                                userProfile.userType?.takeIf { it.isNotBlank() }?.let { UserCustomField("userType", it) },
                                userProfile.phoneCountryCode?.takeIf { it.isNotBlank() }?.let { UserCustomField("phoneCountryCode", it) },
                                userProfile.phoneNumber?.takeIf { it.isNotBlank() }?.let { UserCustomField("phoneNumber", it) },
                                userProfile.userName?.takeIf { it.isNotBlank() }?.let { UserCustomField("code", it) },
                                userProfile.gender?.takeIf { it.isNotBlank() }?.let { UserCustomField("gender", it) },
                            )
                        ),
                        null,
                        null,
                        null
                    )
                )
            val fromLogin = intent.getBooleanExtra("fromLogin", false)
            // POST_NOTIFICATIONS is added only on API 33 and above, the first level where it is a
            // runtime permission; fromLogin is passed on to the callback.
            if (userProfile.userType == "External") {
                val permissionsToRequest = mutableListOf<String>()
                permissionsToRequest.add(Manifest.permission.READ_PHONE_STATE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS)
                }
                PermissionManager.requestPermissions(
                    this@HomeActivity,
                    permissionsToRequest,
                    FraudCallCheckCallback(fromLogin, this@HomeActivity)
                )
            }
        }
        // A missing profile counts as 0 credits. A non-internal user below 10 is sent to
        // LowBalanceAlertActivity, so 9.5 opens it and 10.0 does not.
        val wallet = safeStore.userProfile?.credits ?: 0.0f
        if (!safeStore.isInternalUser && wallet < 10.0f && !this@HomeActivity.isFinishing && !this@HomeActivity.isDestroyed) {
            val lowBalanceIntent = Intent(this@HomeActivity, LowBalanceAlertActivity::class.java)
            try {
                startActivity(lowBalanceIntent)
            } catch (e: Exception) {
                AppUtils.showErrorToast(e, this@HomeActivity, "Unable to open screen: LowBalanceAlertActivity", 0)
            }
        }
        // On the first screen after signup, the event is logged with the _message value. A missing
        // _message becomes the text "null" through toString(). The dialog appears only when
        // _credits is above 0.
        if (intent.getIntExtra("_isLoginFirst",0)== 1)
        {
            val name=   intent.getStringExtra("_message").toString()
            val c    =   intent.getFloatExtra("_credits",0f)
            PelvenoManager.logCustomEvent("mcc-new-signup",name)
            if (c>0f)
            {
                CongratulationAlertDialog(this@HomeActivity,name).show()
            }
        }
        // The review prompt is due once the stored date has passed
        val shouldShowReviewDialog = if (!safeStore.getBoolean(PreferenceManager.playStoreReviewKey)) {
            // The date is stored as dd-MM-yyyy, and an empty string means no prompt is scheduled;
            // once playStoreReviewKey is set, no prompt is shown.
            val storedAlertDateStr = safeStore.getString(PreferenceManager.reviewReminderKey)
            storedAlertDateStr.isNotEmpty() && Calendar.getInstance().time.after(
                DateTimeUtil.parseDate(storedAlertDateStr)
            )
        } else {
            false
        }
        if (shouldShowReviewDialog) {
            // The else-if runs only when the prompt is not due and no date is stored, so an
            // existing future date is kept. For example, a first run on day 0 stores day 10.
            AppReviewDialog().show(supportFragmentManager, "AppReviewDialog")
        } else if (safeStore.getString(PreferenceManager.reviewReminderKey).isEmpty()) {
            // First run: schedule the review prompt ten days ahead
            val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 10) }
            safeStore.putString(
                PreferenceManager.reviewReminderKey,
                DateTimeUtil.formatDate(c.time, "dd-MM-yyyy")
            )
        }
        // Back presses go to HomeActivityCallback code 1 while this activity is started.
        onBackPressedDispatcher.addCallback(this, onBackPressed = HomeActivityCallback(this@HomeActivity,1))
        binding.btnIgnore.setOnClickListener(HomeClickListener(this@HomeActivity,2))
        binding.activeCallView.setOnClickListener(HomeClickListener(this@HomeActivity,3))
        // Each emission recomputes visibility from isCallActive() instead of from the emitted
        // value.
        LifecycleHelper.observeFlow(this, CallStateManager.readonlyModeState) {
            binding.activeCallView.visibility = if (CallStateManager.isCallActive()) View.VISIBLE else View.GONE
        }
        viewModel.loadCoupons()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Must mirror the registration in onCreate; the Pelveno in-app lifecycle callback is also
        // cleared here.
        appUpdateManager.unregisterListener(updateListener)
        Pelveno.requireInstance().pauseInAppMessages(true)
        Pelveno.requireInstance().setInAppLifecycleCallback(null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reads only the new intent passed in; the activity's intent property is not replaced
        // here, so onCreate's extras still come from the launch intent.
        val nFlag = intent.getStringExtra("nFlag")
        when (nFlag) {
            "N08", "N09" -> {
                val idx = if (nFlag == "N08") 1 else 0
                myClubTabIndex = idx
                // Setting selectedItemId goes through the item-selected listener, as if the user
                // had tapped the tab.
                binding.navView.selectedItemId = R.id.nav_myclub
            }
        }
        if (intent.getBooleanExtra("isChat", false)) {
            binding.navView.selectedItemId = R.id.nav_chat
            return
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the profile and the update state are refreshed each time the
        // screen returns to the foreground.
        viewModel.loadProfile()
        appUpdateManager.appUpdateInfo.addOnSuccessListener(HomeNavigationListener(2,HomeActivityCallback(this@HomeActivity,2)))
        safeStore.appSettings?.showVideoAdMobAfterRandomCalls
        safeStore.userProfile?.showAdMobInFooter
        // Internal users are asked for phone-state and camera permissions on every resume.
        if (safeStore.isInternalUser) {
            val permissionsToRequest = mutableListOf<String>()
            permissionsToRequest.add(Manifest.permission.READ_PHONE_STATE)
            permissionsToRequest.addAll(PermissionManager.getCameraPermissions())
            PermissionManager.requestPermissions(this@HomeActivity, permissionsToRequest, PermissionResultCallback(this@HomeActivity))
        }
        if (shouldShowInterstitial) {
            val activeInterstitialAd = interstitialAd
            if (activeInterstitialAd != null) {
                // The callback is attached before show. Dismissal clears the ad, resets the flag
                // and loads the next ad. A failed show only clears the ad, so the flag stays true
                // and the next resume starts a new load.
                activeInterstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {}

                    override fun onAdDismissedFullScreenContent() {
                        interstitialAd = null
                        shouldShowInterstitial = false
                        loadInterstitialAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        interstitialAd = null
                    }
                }
                interstitialAd?.show(this@HomeActivity)
                // Returns so that an ad which was just shown does not also start a load.
                return
            }
            if (!isAdLoading) {
                isAdLoading = true
                loadInterstitialAd()
            }
        }
    }

    /**
     * A null adMobFullPageAdUnitID is turned into the text "null" by toString(). Both callbacks
     * clear isAdLoading, so one failed load does not block later attempts.
     */
    fun loadInterstitialAd() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        val appSettingModel = safeStore.appSettings
        InterstitialAd.load(
            this@HomeActivity,
            appSettingModel?.adMobFullPageAdUnitID.toString(),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    isAdLoading = false
                }
                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                    isAdLoading = false
                }
            })
    }

    /**
     * Holds the class name of the fragment in the container; switchFragment compares against it to
     * skip replacing a fragment with one of the same class.
     */
    var currentFragment : String = ""
    /**
     * registerForActivityResult must run before the activity is started; a property initializer
     * runs during construction, which meets that rule.
     */
    val updateResultLauncher : ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()) { log("HomeActivity", "update flow result ${it.resultCode}") }
    /**
     * Created at construction with a reference to this activity; registered in onCreate and
     * unregistered in onDestroy.
     */
    val updateListener = AppUpdateStateListener(this)
    // Hands Play's update flow to updateResultLauncher.
    val updateFlowStarter = IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
        updateResultLauncher.launch(
            IntentSenderRequest.Builder(intent).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()
        )
    }
    companion object {
        const val defaultIndex = 0
    }
    /**
     * Replaces the fragment only when its class differs from the current one and returns true;
     * choosing the visible tab again returns false and keeps the existing instance. Fades apply
     * both to the replacement and to a back-stack pop.
     */
    fun switchFragment(fragment: Fragment):Boolean {
        myClubTabIndex = HomeActivity.defaultIndex
        if (fragment.javaClass.name!=currentFragment) {
            currentFragment = fragment.javaClass.name
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.setReorderingAllowed(true)
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
            fragmentTransaction.replace(R.id.fragment_container, fragment)
            fragmentTransaction.commit()
            return true
        }
        return false
    }
    fun hideUpdateBanner() { binding.inAppUpdateContainer.visibility = View.GONE }
    fun selectHomeTab() { binding.navView.selectedItemId = R.id.nav_home }
    /**
     * Switches the banner to its restart state; the button is wired to HomeClickListener code 0.
     */
    fun showRestartBanner() {
        binding.inAppUpdateContainer.visibility = View.VISIBLE
        binding.txtInfo.text = getString(R.string.update_downloaded_restart_to_install)
        binding.updateProgressBar.visibility = View.GONE
        binding.btnUpdate.visibility = View.VISIBLE
        binding.btnUpdate.text = getString(R.string.restart)
        binding.btnUpdate.setOnClickListener(HomeClickListener(this,0))
    }

    /**
     * Same banner in its update-available state, with HomeClickListener code 1 on the button.
     */
    fun showUpdateBanner() {
        binding.inAppUpdateContainer.visibility = View.VISIBLE
        binding.txtInfo.text = getString(R.string.new_update_text)
        binding.updateProgressBar.visibility = View.GONE
        binding.btnUpdate.visibility = View.VISIBLE
        binding.btnUpdate.text = getString(R.string.update)
        binding.btnUpdate.setOnClickListener(HomeClickListener(this,1))
    }

    /**
     * Builds a transparent snackbar with no padding or margins, with the custom layout inserted at
     * index 0 and anchored above the navigation view. Tapping the button or the body opens the
     * MyClub tab when the view is a BottomNavigationView, then dismisses the snackbar. Any
     * exception, such as layout params that are not MarginLayoutParams, returns null, and the
     * caller's safe call then skips the callback.
     */
    private fun _showMissedCallSnackbar(view: View, message: String, duration: Int): Snackbar? {
        return try {
            val inflater = LayoutInflater.from(view.context)
            val snackbarBinding = LayoutMissedCallSnackbarBinding.inflate(inflater)
            val customView = snackbarBinding.root
            snackbarBinding.messageText.text = message
            val snackbar = Snackbar.make(view, "", duration)
            snackbar.setAnchorView(view)
            val layout = snackbar.view as ViewGroup
            layout.setBackgroundColor(Color.TRANSPARENT)
            layout.setPadding(0, 0, 0, 0)
            val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            layout.layoutParams = layoutParams
            layout.addView(customView, 0)
            snackbarBinding.actionButton.setOnClickListener {
                (view as? BottomNavigationView)?.selectedItemId = R.id.nav_myclub
                snackbar.dismiss() }
            customView.setOnClickListener {
                (view as? BottomNavigationView)?.selectedItemId = R.id.nav_myclub
                snackbar.dismiss() }
            snackbar.show()
            snackbar
        } catch (_: Exception) {
            null
        }
    }
    /**
     * A count of zero hides the badge instead of showing 0.
     */
    fun setMyclubBadgeCount(count: Int) {
        val badge = binding.navView.getOrCreateBadge(R.id.nav_myclub)
        badge.number = count
        badge.isVisible = count > 0
        badge.backgroundColor = getColor(R.color.red)
    }
    fun setChatBadgeCount(count: Int) {
        val badge = binding.navView.getOrCreateBadge(R.id.nav_chat)
        badge.number = count
        badge.isVisible = count > 0
        badge.backgroundColor = getColor(R.color.red)
    }

    // Shows the queued popups one after another, each after the previous one is confirmed
    fun showPopups(activity: HomeActivity, popups: ArrayList<PopupModel>) {
        // Each call consumes the head of the list. The next popup is launched on lifecycleScope
        // 500 ms after confirmation, so it is cancelled if the activity is destroyed first.
        if (popups.isEmpty()) return
        val popup = popups.removeAt(0)
        AppAlertDialog(
            activity,
            popup.title,
            popup.message,
        ).apply {
            onConfirm = {
                activity.lifecycleScope.launch {
                    delay(500L)
                    showPopups(activity, popups)
                }
            }
        }.show()
    }
}
