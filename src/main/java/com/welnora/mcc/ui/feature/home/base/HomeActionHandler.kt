/*
 * Routes item events from the home screen's lists and banners to the matching action. The branch
 * is chosen by the action number fixed at construction, and the single argument is cast to the
 * type that branch expects. Actions 1 to 5 take an ActiveUserModel, action 6 a
 * FinalPromotionalPlan, action 0 an Int position, and every other number a String label.
 * Screen-opening branches share one pattern: fetch homeActivity, stop if it is missing, finishing
 * or destroyed, start the target with a scene transition, and turn any launch exception into an
 * error toast. Calls and friend requests are passed to the fragment's view model rather than
 * handled here.
 */
package com.welnora.mcc.ui.feature.home.base

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.data.remote.domain.FinalPromotionalPlan
import com.welnora.mcc.data.remote.domain.BannerType
import com.welnora.mcc.ui.dialog.FirstRechargeAlertDialog
import com.welnora.mcc.ui.dialog.SendFriendRequestDialog
import com.welnora.mcc.ui.feature.call.room.LiveAudioRoomsActivity
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.chat.ChatActivity
import com.welnora.mcc.ui.feature.profile.ProfileViewActivity
import com.welnora.mcc.ui.feature.recharge.AvailableCouponsActivity
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity
import com.welnora.mcc.ui.feature.recharge.RedeemCoinActivity
import com.welnora.mcc.ui.helper.DataUtil
import com.welnora.mcc.ui.helper.Util

/**
 * Implements a one-argument function so an instance can be stored directly as a callback; each
 * instance serves one action, so each kind of callback needs its own instance and number.
 */
class HomeActionHandler(val fragment: HomeFragment, val action: Int) : (Any?) -> Unit{

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // Action 0 expects the position passed back by the friend-request dialog; the "as"
                // cast throws ClassCastException for anything that is not an Int.
                val position = p1 as Int
                fragment.viewModel.sendFriendRequest(position)
            }

            1 -> {
                val data = p1 as ActiveUserModel
                // With no stored profile the tap does nothing; otherwise the paying-customer flag
                // decides between opening chat and showing the first-recharge prompt.
                val userProfile = fragment.safeStore.getUserProfile() ?: return
                if (userProfile.isPayingCustomer) {
                    var activity = fragment.homeActivity ?: return
                    if (activity.isFinishing || activity.isDestroyed) return
                    var intent = Intent(activity, ChatActivity::class.java)
                    // The user is converted to a RecentHistoryModel and sent as JSON under "data";
                    // the empty-string fallback applies only if Gson returns null.
                    intent.putExtra("data", Gson().toJson(DataUtil.toResultModel(data), RecentHistoryModel::class.java) ?: "")
                    try {
                        // Launch failures are caught, so a failed start shows an error toast
                        // instead of crashing the home screen.
                        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                    } catch (e: Exception) {
                        AppUtils.showErrorToast(e, activity, "Unable to open screen: ChatActivity", 0)
                    }
                } else {
                    FirstRechargeAlertDialog(fragment.requireActivity(), fragment.getString(R.string.to_initiate_a_chat)).show()
                }
            }

            2 -> {
                val data = p1 as ActiveUserModel
                // Audio (2) and video (3) differ only in the CallMode; both build the call payload
                // from the tapped user and leave the rest of the call flow to the view model.
                fragment.viewModel.startCall(DataUtil.toCallPayload(data), CallMode.AUDIO_CALL)
            }

            3 -> {
                val data = p1 as ActiveUserModel
                fragment.viewModel.startCall(DataUtil.toCallPayload(data), CallMode.VIDEO_CALL)
            }

            4 -> {
                val data = p1 as ActiveUserModel
                // Matching ignores case: a status of "ACCEPTED" or "pending" lowercases to a
                // listed value and shows the status toast. Any other status, including an empty
                // one, opens the request dialog.
                if (listOf("Removed", "Pending", "Accepted").map { it.lowercase() }.contains(data.userClubStatus.lowercase())) {
                    fragment.activity?.let { Util.showToast(it, DataUtil.clubStatusInfo(data)) }
                } else {
                    val dialog = SendFriendRequestDialog(fragment.requireActivity(), data)
                    // The dialog reports back through a new handler with action 0, so whatever the
                    // dialog passes to onSendListener must be an Int position.
                    dialog.onSendListener = HomeActionHandler(fragment, 0)
                    dialog.show()
                }
            }

            5 -> {
                val data = p1 as ActiveUserModel
                val activity = fragment.homeActivity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                val intent = Intent(activity, ProfileViewActivity::class.java)
                intent.putExtra("_id", data.uniqueId)
                intent.putExtra("status", data.status)
                try {
                    activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                } catch (e: Exception) {
                    AppUtils.showErrorToast(e, activity, "Unable to open screen: ProfileViewActivity", 0)
                }
            }

            6 -> {
                val plan = p1 as FinalPromotionalPlan
                when (plan.type) {
                    BannerType.COUPON, BannerType.FRC -> {
                        // A missing plan list becomes an empty list, so BuyCreditsActivity
                        // receives "[]" rather than no extra; otherwise only the payment-plan ids
                        // are sent, not the full plans.
                        val paymentPlans = plan.paymentPlans?.map { it.paymentPlanId } ?: emptyList()
                        val activity = fragment.homeActivity ?: return
                        if (activity.isFinishing || activity.isDestroyed) return
                        val intent = Intent(activity, BuyCreditsActivity::class.java)
                        intent.putExtra("bonusPlans", Gson().toJson(paymentPlans, List::class.java) ?: "")
                        try {
                            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                        } catch (e: Exception) {
                            AppUtils.showErrorToast(e, activity, "Unable to open screen: BuyCreditsActivity", 0)
                        }
                    }

                    BannerType.GIFT -> {
                        val activity = fragment.homeActivity ?: return
                        if (activity.isFinishing || activity.isDestroyed) return
                        val intent = Intent(activity, RedeemCoinActivity::class.java)
                        intent.putExtra("promotionCode", plan.promotionCode)
                        intent.putExtra("description", plan.description)
                        // bonusCredits is converted to Float before it goes into the extras, and a
                        // null value stays null through the safe call.
                        intent.putExtra("bonusCredits", plan.bonusCredits?.toFloat())
                        try {
                            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                        } catch (e: Exception) {
                            AppUtils.showErrorToast(e, activity, "Unable to open screen: RedeemCoinActivity", 0)
                        }
                    }
                }
            }
            else -> {
                // Labels are compared with the fragment's localized strings at tap time, so the
                // caller must pass exactly the text of these resources; a label that matches none
                // of them does nothing.
                val text = p1 as String
                when (text) {
                    fragment.getString(R.string.my_noffers) -> {
                        val activity = fragment.homeActivity ?: return
                        if (activity.isFinishing || activity.isDestroyed) return
                        val intent = Intent(activity, AvailableCouponsActivity::class.java)
                        try {
                            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                        } catch (e: Exception) {
                            AppUtils.showErrorToast(e, activity, "Unable to open screen: AvailableCouponsActivity", 0)
                        }
                    }

                    fragment.getString(R.string.private_audio_calls) -> {
                        val activity = fragment.homeActivity ?: return
                        if (activity.isFinishing || activity.isDestroyed) return
                        val intent = Intent(activity, PrivateCallActivity::class.java)
                        // The audio and video labels open the same activity and differ only in the
                        // "adapter_type" extra.
                        intent.putExtra("adapter_type", "AUDIO")
                        try {
                            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                        } catch (e: Exception) {
                            AppUtils.showErrorToast(e, activity, "Unable to open screen: PrivateCallActivity", 0)
                        }
                    }

                    fragment.getString(R.string.private_video_rooms) -> {
                        val activity = fragment.homeActivity ?: return
                        if (activity.isFinishing || activity.isDestroyed) return
                        val intent = Intent(activity, PrivateCallActivity::class.java)
                        intent.putExtra("adapter_type", "VIDEO")
                        try {
                            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                        } catch (e: Exception) {
                            AppUtils.showErrorToast(e, activity, "Unable to open screen: PrivateCallActivity", 0)
                        }
                    }

                    fragment.getString(R.string.online_games) -> {
                        // Games are reached by changing the bottom navigation selection rather
                        // than by starting an activity; if the activity or its binding is null,
                        // the safe-call chain skips the change.
                        fragment.homeActivity?.binding?.navView?.selectedItemId = R.id.nav_games
                    }

                    fragment.getString(R.string.game_party_rooms) -> {
                        val activity = fragment.homeActivity ?: return
                        if (activity.isFinishing || activity.isDestroyed) return
                        val intent = Intent(activity, LiveAudioRoomsActivity::class.java)
                        // An empty list is serialized to "[]", so the rooms screen is opened with
                        // no rooms passed in.
                        intent.putExtra("rooms", Gson().toJson(emptyList<Any>(), List::class.java) ?: "")
                        try {
                            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                        } catch (e: Exception) {
                            AppUtils.showErrorToast(e, activity, "Unable to open screen: LiveAudioRoomsActivity", 0)
                        }
                    }
                }
            }
        }
    }
}
