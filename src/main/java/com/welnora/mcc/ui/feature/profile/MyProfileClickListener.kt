/*
 * Dispatches the own-profile screen's buttons by the action number passed in at construction:
 * copying the user id, opening the edit, credits, image and password screens, closing, logging out
 * and deleting the account. Screens start only while the activity is neither finishing nor
 * destroyed. A failed start is printed and reported in a toast instead of crashing. Logout and
 * account deletion share one guard, which refuses both while an internal user is in a room call.
 */
package com.welnora.mcc.ui.feature.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.R
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.ui.dialog.DeleteAccountDialog
import com.welnora.mcc.ui.dialog.LogoutDialog
import com.welnora.mcc.ui.feature.auth.ChangePasswordActivity
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity
import com.welnora.mcc.ui.helper.Util

/** Clicks in [MyProfileActivity], one [action] per button. */
class MyProfileClickListener(val activity: MyProfileActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // With no cached profile an empty string is copied, and the "Copied" toast still
                // shows.
                val userId = AppUtils.getUserProfileModel()?.id ?: ""
                val clipData = ClipData.newPlainText("label", userId)
                clipboard.setPrimaryClip(clipData)
                Util.showToast(activity, "Copied")
            }

            1 -> {
                val resultLauncher = activity.resultLauncher

                if (!activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(activity, EditProfileActivity::class.java)
                    // Starts through the activity's result launcher rather than startActivity, so
                    // the edit screen's result reaches the callback that launcher was registered
                    // with.
                    resultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity))
                }
            }

            2 -> {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(activity, BuyCreditsActivity::class.java)
                    try {
                        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity, "Unable to open screen: BuyCreditsActivity", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            3 -> {
                // Action 3 closes the screen without setting any result.
                activity.finish()
            }

            4 -> {
                // Logging out is refused only when both conditions hold; otherwise the
                // confirmation dialog decides.
                if (activity.safeStore.isInternalUser() && CallStateManager.isRoomCall()) {
                    activity.showError(activity.getString(R.string.you_can_t_log_out_right_now_))
                } else {
                    LogoutDialog(activity).show()
                }
            }

            5 -> {
                // An empty image URL means there is nothing to show, so the tap does nothing.
                if (activity.profileImageUrl.isNotEmpty() && !activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(activity, ImageViewActivity::class.java)
                    intent.putExtra("url", activity.profileImageUrl)

                    try {
                        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity, "Unable to open screen: ImageViewActivity", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            6 -> {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(activity, ChangePasswordActivity::class.java)
                    try {
                        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity, "Unable to open screen: ChangePasswordActivity", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                // Uses the logout message for the same guard. When deletion is allowed, confirming
                // the dialog runs ProfileDeleteAction with action 1, which calls the view model's
                // deleteAccount.
                if (activity.safeStore.isInternalUser() && CallStateManager.isRoomCall()) {
                    activity.showError(activity.getString(R.string.you_can_t_log_out_right_now_))
                } else {
                    DeleteAccountDialog(activity, ProfileDeleteAction(activity, 1)).show()
                }
            }
        }
    }
}
