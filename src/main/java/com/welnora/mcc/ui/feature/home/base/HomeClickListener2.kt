/*
 * Handles the home screen's button clicks, choosing the behavior from the action number given at
 * construction; the clicked View itself is never read. Most actions open a screen through one
 * guard pattern: get homeActivity, stop if it is missing, finishing or destroyed, start the target
 * with a scene transition, and show an error toast if the launch throws. The random-call action
 * keeps a click counter in safeStore and sets HomeActivity's interstitial flag before asking the
 * view model to start a call. The availability actions flip switches in binding.view3 and then
 * have the fragment update or save the settings, so they need the fragment's view binding to be
 * present.
 */
package com.welnora.mcc.ui.feature.home.base

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.data.remote.domain.CallPayloadOut
import com.welnora.mcc.ui.dialog.AppAlertDialog
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.help.HelpActivity
import com.welnora.mcc.ui.feature.profile.ImageViewActivity
import com.welnora.mcc.ui.feature.profile.MyProfileActivity
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity
import com.welnora.mcc.ui.feature.reward.MyRewardsActivity
import com.welnora.mcc.ui.feature.web.WebActivity

/**
 * Implements View.OnClickListener so an instance can be set directly on a view; each button needs
 * its own instance with its action number.
 */
class HomeClickListener2(val fragment: HomeFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            0 -> {
                // This takes the fragment's plain activity, not homeActivity, and later casts it
                // to HomeActivity, so this action requires the fragment to be hosted by
                // HomeActivity or the cast throws.
                val activity = fragment.activity ?: return

                // 1. Fetch data from Store
                val config = fragment.safeStore.getAppSettings()
                // The trigger is null when the app settings or this field are absent, and in that
                // case the counter only ever increments.
                val targetTrigger = config?.showVideoAdMobAfterRandomCalls

                val key = PreferenceManager.clicksKey
                // The count lives in safeStore under a shared preference key, so it carries over
                // between clicks and between fragment instances.
                var buttonClickCount = fragment.safeStore.getInt(key)

                // Wrap the counter back to 1 once it reaches the configured trigger
                if (targetTrigger != null && buttonClickCount == targetTrigger) {
                    // Example with a trigger of 4, starting from a stored 0: clicks store 1, 2, 3,
                    // 4, and the next click finds 4 and stores 1 again, so each cycle is four
                    // clicks long.
                    buttonClickCount = 1
                } else {
                    buttonClickCount++
                }

                // Save the updated count
                fragment.safeStore.putInt(key, buttonClickCount)

                // 2. LOGIC: Set to TRUE ONLY if count matches threshold, otherwise FALSE
                val homeActivity = activity as HomeActivity

                // Check if it's time to show the Ad
                val shouldShowAd = (buttonClickCount == fragment.videoAdThreshold)

                // Tell the activity whether an interstitial ad is pending
                homeActivity.shouldShowInterstitial = shouldShowAd

                // The pending-ad flag is written before the call starts, so anything that reads it
                // during the call flow sees this click's result. The payload carries only callee
                // 0, the random call, unlike the per-user payloads built in HomeActionHandler.
                val payload = CallPayloadOut(uniqueId = 0)
                fragment.viewModel.startCall(payload, CallMode.AUDIO_CALL)
            }

            1 -> {
                val activity = fragment.homeActivity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                // The screen actions differ only in target class and extras, and several numbers
                // share a target: 2, 3, 4 and 14 open BuyCreditsActivity, and 11 and 12 open
                // NotificationActivity. Changes to one of those targets therefore affect every
                // button that uses it.
                val intent = Intent(activity, MyProfileActivity::class.java)
                try {
                    activity.startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } catch (e: Exception) {
                    // A launch exception is reported as a toast naming the screen, so a failed
                    // start leaves the user on the home screen.
                    AppUtils.showErrorToast(e, activity, "Unable to open screen: MyProfileActivity", 0)
                }
            }

            2 -> {
                val activity = fragment.homeActivity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                val intent = Intent(activity, BuyCreditsActivity::class.java)
                try {
                    activity.startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } catch (e: Exception) {
                    AppUtils.showErrorToast(e, activity, "Unable to open screen: BuyCreditsActivity", 0)
                }
            }

            3 -> {
                val activity = fragment.homeActivity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                val intent = Intent(activity, BuyCreditsActivity::class.java)
                try {
                    activity.startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } catch (e: Exception) {
                    AppUtils.showErrorToast(e, activity, "Unable to open screen: BuyCreditsActivity", 0)
                }
            }

            4 -> {
                val activity = fragment.homeActivity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                val intent = Intent(activity, BuyCreditsActivity::class.java)
                try {
                    activity.startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } catch (e: Exception) {
                    AppUtils.showErrorToast(e, activity, "Unable to open screen: BuyCreditsActivity", 0)
                }
            }

            5 -> {
                // The switch is flipped in code rather than by the user's touch, and
                // updateUserStatus runs only after the flip, so it runs with the new checked
                // value.
                fragment.binding.view3.switchState.isChecked =
                    !fragment.binding.view3.switchState.isChecked
                fragment.updateUserStatus()
            }

            6 -> {
                // Voice and video toggles do nothing while switchState is unchecked; a click then
                // changes no switch and saves nothing.
                if (fragment.binding.view3.switchState.isChecked) {
                    fragment.binding.view3.switchVoice.isChecked =
                        !fragment.binding.view3.switchVoice.isChecked
                    // Settings are saved right after the toggle so the stored values match the
                    // switches; the alert appears only when voice calls were just switched off.
                    fragment.saveCallSettings()
                    if (!fragment.binding.view3.switchVoice.isChecked) {
                        val dialog = AppAlertDialog(
                            fragment.requireActivity(),
                            "Alert",
                            fragment.getString(R.string.voice_call_off_message)
                        )
                        // The confirm callback is empty, so the dialog only informs and confirming
                        // runs no extra code.
                        dialog.onConfirm = {}
                        dialog.show()
                    }
                }
            }

            7 -> {
                if (fragment.binding.view3.switchState.isChecked) {
                    fragment.binding.view3.switchVideo.isChecked =
                        !fragment.binding.view3.switchVideo.isChecked
                    // Same order as the voice toggle: flip, save, then alert only when video has
                    // just been switched off.
                    fragment.saveCallSettings()
                    if (!fragment.binding.view3.switchVideo.isChecked) {
                        val dialog = AppAlertDialog(
                            fragment.requireActivity(),
                            "Alert",
                            fragment.getString(R.string.video_call_off_message)
                        )
                        dialog.onConfirm = {}
                        dialog.show()
                    }
                }
            }

            8 -> {
                // Nothing happens when the view model holds no current banner.
                fragment.viewModel.currentBannerFlow.value?.let {
                    // The redirect URL is percent-encoded so its own "?", "&" and "=" stay inside
                    // the outer url parameter; for example "a b&c" becomes "a%20b%26c". The web
                    // screen then loads it through the embedded document viewer.
                    val googleDocsUrl = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(it.redirectUrl)
                    var activity = fragment.homeActivity ?: return
                    if (activity.isFinishing || activity.isDestroyed) return
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("URL", googleDocsUrl)
                    intent.putExtra("TITLE", "Acme Rewards")
                    try {
                        activity.startActivity(
                            intent,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                        )
                    } catch (e: Exception) {
                        AppUtils.showErrorToast(e, activity, "Unable to open screen: WebActivity", 0)
                    }
                }
            }

            9 -> {
                val activity = fragment.homeActivity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                val intent = Intent(activity, ImageViewActivity::class.java)
                // profileImageUrl is read at click time, so the viewer gets whatever image URL the
                // fragment holds at that moment.
                intent.putExtra("url", fragment.profileImageUrl)
                try {
                    activity.startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } catch (e: Exception) {
                    AppUtils.showErrorToast(e, activity, "Unable to open screen: ImageViewActivity", 0)
                }
            }

            10 -> {
                val activity = fragment.homeActivity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                val intent = Intent(activity, MyRewardsActivity::class.java)
                try {
                    activity.startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } catch (e: Exception) {
                    AppUtils.showErrorToast(e, activity, "Unable to open screen: MyRewardsActivity", 0)
                }
            }

            11 -> {
                val activity = fragment.homeActivity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                val intent = Intent(activity, NotificationActivity::class.java)
                try {
                    activity.startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } catch (e: Exception) {
                    AppUtils.showErrorToast(e, activity, "Unable to open screen: NotificationActivity", 0)
                }
            }

            12 -> {
                val activity = fragment.homeActivity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                val intent = Intent(activity, NotificationActivity::class.java)
                try {
                    activity.startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } catch (e: Exception) {
                    AppUtils.showErrorToast(e, activity, "Unable to open screen: NotificationActivity", 0)
                }
            }

            13 -> {
                val activity = fragment.homeActivity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                val intent = Intent(activity, HelpActivity::class.java)
                try {
                    activity.startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } catch (e: Exception) {
                    AppUtils.showErrorToast(e, activity, "Unable to open screen: HelpActivity", 0)
                }
            }

            14 -> {
                val activity = fragment.homeActivity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                val intent = Intent(activity, BuyCreditsActivity::class.java)
                try {
                    activity.startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } catch (e: Exception) {
                    AppUtils.showErrorToast(e, activity, "Unable to open screen: BuyCreditsActivity", 0)
                }
            }

            else -> {
                val activity = fragment.homeActivity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                val intent = Intent(activity, PrivateCallActivity::class.java)
                // Every action number not listed above lands here and opens PrivateCallActivity
                // with "ALL", the third adapter_type value next to the "AUDIO" and "VIDEO" values
                // used in HomeActionHandler.
                intent.putExtra("adapter_type", "ALL")
                try {
                    activity.startActivity(
                        intent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                    )
                } catch (e: Exception) {
                    AppUtils.showErrorToast(e, activity, "Unable to open screen: PrivateCallActivity", 0)
                }
            }
        }
    }

}
