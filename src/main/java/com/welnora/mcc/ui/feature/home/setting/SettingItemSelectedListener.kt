/*
 * Dispatches a tapped settings row by the text it shows. The adapter passes the row name, and
 * invoke compares it with each known string resource through the fragment, running the first
 * branch that matches. Most branches open an activity through openScreen, and only when the
 * fragment's HomeActivity exists and is neither finishing nor destroyed. Other branches share an
 * invite, route a rating request or show a dialog. The call history branch first clears the missed
 * call badge in the fragment's settingAdapter and in App.instance.safeStore. Stored settings and
 * review flags are read from the fragment's safeStore.
 */
package com.welnora.mcc.ui.feature.home.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.R
import com.welnora.mcc.ui.dialog.AppInfoDialog
import com.welnora.mcc.ui.dialog.AppReviewDialog
import com.welnora.mcc.ui.feature.help.HelpActivity
import com.welnora.mcc.ui.feature.history.CallHistoryActivity
import com.welnora.mcc.ui.feature.history.CreditHistoryActivity
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.main.AppLanguageActivity
import com.welnora.mcc.ui.feature.profile.MyProfileActivity
import com.welnora.mcc.ui.feature.reward.MyRewardsActivity
import com.welnora.mcc.ui.feature.web.WebActivity
import kotlinx.coroutines.launch

/**
 * Because it is a (String) -> Unit, an instance can be kept as the adapter's listener and called
 * with a row name.
 */
class SettingItemSelectedListener(
    val fragment: SettingFragment
) : (String) -> Unit {

    override fun invoke(items: String) {
        // Matching uses the localized text resolved at tap time, so each row name must come from
        // the same string resource the adapter used. A name that matches no branch does nothing.
        when {
            items == fragment.getString(R.string.my_profile) -> {
                val activity = fragment.getHomeActivity()
                // When the host is missing or closing, the launch is skipped and the tap is
                // silently ignored; the later guarded branches follow the same rule.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    openScreen(
                        activity,
                        Intent(activity, MyProfileActivity::class.java),
                        "MyProfileActivity"
                    )
                }
            }

            items == fragment.getString(R.string.credit_history) -> {
                val activity = fragment.getHomeActivity()
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    openScreen(
                        activity,
                        Intent(activity, CreditHistoryActivity::class.java),
                        "CreditHistoryActivity"
                    )
                }
            }

            items == fragment.getString(R.string.my_rewards) -> {
                val activity = fragment.getHomeActivity()
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    openScreen(
                        activity,
                        Intent(activity, MyRewardsActivity::class.java),
                        "MyRewardsActivity"
                    )
                }
            }

            items == fragment.getString(R.string.call_history) -> {
                // The badge count is zeroed both in memory and in storage before the screen opens,
                // so the row shows no count when the user returns.
                fragment.settingAdapter.callHistoryCount = 0

                // The store write runs in a coroutine on the fragment's lifecycle scope. It can
                // finish after the screen has been launched, and it is cancelled if that scope
                // ends first.
                fragment.lifecycleScope.launch {
                    App.instance.safeStore.putInt(PreferenceManager.missedCountKey, 0)
                }

                // Rebinding every row applies the zero count. The adapter shows the badge only for
                // counts above 0, so the badge disappears.
                fragment.settingAdapter.notifyDataSetChanged()

                // Open the screen
                val activity = fragment.getHomeActivity()
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    openScreen(
                        activity,
                        Intent(activity, CallHistoryActivity::class.java),
                        "CallHistoryActivity"
                    )
                }
            }

            items == fragment.getString(R.string.change_language) -> {
                val activity = fragment.getHomeActivity()
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    openScreen(
                        activity,
                        Intent(activity, AppLanguageActivity::class.java).apply {
                            // This is the only route that passes an extra to its screen: a true
                            // flag under the key language.
                            putExtra("language", true)
                        },
                        "AppLanguageActivity"
                    )
                }
            }

            items == fragment.getString(R.string.invite_friend) -> {
                // With no settings stored yet there is no invite to share, so the tap does nothing.
                val appSetting = fragment.safeStore.getAppSettings() ?: return
                val desString = "${
                    appSetting.inviteDescription
                }\n${
                    appSetting.inviteLink
                }"

                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Parlor Invitation")
                shareIntent.putExtra(Intent.EXTRA_TEXT, desString)
                shareIntent.type = "text/plain"
                // A chooser with a null title makes the user pick the sharing app each time rather
                // than using a default.
                fragment.startActivity(Intent.createChooser(shareIntent, null))
            }

            items == fragment.getString(R.string.rate_us) -> {
                // The store page opens only when the review flag is set and the saved star rating
                // is above 3. For example, a rating of 4 or 5 opens the store, while a rating of
                // 3, or a flag that is not set, shows AppReviewDialog instead.
                if (fragment.safeStore.getBoolean(PreferenceManager.playStoreReviewKey)) {
                    if (fragment.safeStore.getInt(PreferenceManager.ratingStarKey) > 3) {
                        try {
                            // The market scheme targets an installed store app, using this app's
                            // own package name.
                            fragment.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                        "market://details?id=${
                                            fragment.requireActivity().packageName
                                        }"
                                    )
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // With no app to handle the market scheme, the same details page is
                            // opened over https, which a browser can handle.
                            fragment.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                        "https://play.google.com/store/apps/details?id=${
                                            fragment.requireActivity().packageName
                                        }"
                                    )
                                )
                            )
                        }
                        // setBooleanFlag is reached only after a store launch, never on either
                        // dialog path.
                        fragment.safeStore.setBooleanFlag()
                    } else {
                        AppReviewDialog().show(fragment.childFragmentManager, "AppReviewDialog")
                    }
                } else {
                    AppReviewDialog().show(fragment.childFragmentManager, "AppReviewDialog")
                }
            }

            items == fragment.getString(R.string.privacy_policy) -> {
                // If no settings are stored, the URL extra is null. WebActivity receives the
                // address under URL and the row text under TITLE.
                val appSetting = fragment.safeStore.getAppSettings()
                val activity = fragment.getHomeActivity()
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    openScreen(
                        activity,
                        Intent(activity, WebActivity::class.java)
                            .putExtra("URL", appSetting?.privacyPolicyURL)
                            .putExtra("TITLE", fragment.getString(R.string.privacy_policy)),
                        "WebActivity"
                    )
                }
            }

            items == fragment.getString(R.string.terms_amp_conditions) -> {
                // Same flow as the privacy branch, using the terms URL and the terms title.
                val appSetting = fragment.safeStore.getAppSettings()
                val activity = fragment.getHomeActivity()
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    openScreen(
                        activity,
                        Intent(activity, WebActivity::class.java)
                            .putExtra("URL", appSetting?.termsConditionURL)
                            .putExtra(
                                "TITLE",
                                fragment.getString(R.string.terms_amp_conditions)
                            ),
                        "WebActivity"
                    )
                }
            }

            items == fragment.getString(R.string.about_us) -> {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                AppInfoDialog(fragment.requireActivity()).show()
            }

            items == fragment.getString(R.string.help) -> {
                val activity = fragment.getHomeActivity()
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    openScreen(
                        activity,
                        Intent(activity, HelpActivity::class.java),
                        "HelpActivity"
                    )
                }
            }
        }
    }

    /**
     * Every guarded branch launches through here, so the transition options and the error toast
     * naming screenName are built in one place. Any exception from the launch is caught, not only
     * ActivityNotFoundException.
     */
    private fun openScreen(activity: HomeActivity, intent: Intent, screenName: String) {
        try {
            // makeSceneTransitionAnimation with only the activity sets up a window transition with
            // no shared elements.
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
        } catch (e: Exception) {
            AppUtils.showErrorToast(e, activity, "Unable to open screen: $screenName", 0)
        }
    }
}
