/*
 * Handles every click in one listener, where the integer kind picks the action and first and
 * second are cast at click time to whatever that action expects. The actions are: opening chat or
 * a recharge prompt, saving a signup choice and moving to the gender screen, a throttled room
 * callback, a password-visibility toggle, closing a permission dialog, copying a user name, and
 * otherwise forwarding a promotional plan. Branches 1 and 2 keep their state in Ref holders owned
 * by the caller, so repeated clicks see the same value. If kind does not match the argument types,
 * the failure is a ClassCastException that appears only when the view is clicked.
 */
package com.welnora.mcc.ui.feature.history

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.remote.domain.CallHistoryModel
import com.welnora.mcc.data.remote.domain.FinalPromotionalPlan
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.dialog.FirstRechargeAlertDialog
import com.welnora.mcc.ui.dialog.UserNameDialog
import com.welnora.mcc.ui.feature.call.room.RoomActionCallback2
import com.welnora.mcc.ui.feature.chat.ChatActivity
import com.welnora.mcc.ui.feature.home.adapter.PromotionalBannerAdapter
import com.welnora.mcc.ui.feature.signup.GenderActivity
import com.welnora.mcc.ui.feature.signup.MoodItem
import com.welnora.mcc.ui.feature.signup.ProfileReqBody
import com.welnora.mcc.ui.feature.signup.UserIntentActivity
import com.welnora.mcc.ui.helper.Util
import com.permissionx.guolindev.dialog.DefaultDialog
import com.permissionx.guolindev.request.ChainTask
import kotlin.jvm.internal.Ref

class MultiActionClickListener(val kind:Int,val first:Any,val second:Any):View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind) {
            0->{
                val item = first as CallHistoryModel
                // The second argument is the adapter, and its activity is used to show the dialog
                // or start the chat screen.
                val activity = (second as CallHistoryAdapter).activity
                if (
                    App.instance.run {
                        // The prompt appears only when a profile exists, isPayingCustomer is
                        // exactly false and the item is verified. With no profile the comparison
                        // null == false is false, so chat opens.
                        AppUtils.getUserProfileModel()?.isPayingCustomer == false && item.isVerified == true
                    }
                ) {
                    val msg = activity.getString(R.string.to_initiate_a_chat)
                    FirstRechargeAlertDialog(activity, msg)
                        .show()
                } else {
                    // The chat screen receives the item's uniqueId under the extra key "id".
                    activity.startActivity(
                        Intent(
                            activity,
                            ChatActivity::class.java
                        ).putExtra("id", item.uniqueId)
                    )
                }
            }
            1->{
                val mood = (first as Ref.ObjectRef<MoodItem>)
                val activity = second as UserIntentActivity
                // The element is whatever option the screen last stored in the shared Ref, and
                // null means nothing has been picked yet.
                val selected = mood.element
                if (selected == null) {
                    activity.showError("Please select one option")
                } else {
                    // The choice is written to ProfileReqBody even if the navigation below is
                    // skipped.
                    ProfileReqBody.signupIntent = selected.value

                    // Starting an activity from a finishing or destroyed host is skipped, so the
                    // click then does nothing beyond saving the choice.
                    if (activity.isFinishing == false && activity.isDestroyed == false) {
                        val intent = Intent(
                            activity,
                            GenderActivity::class.java
                        )
                        // If the scene-transition launch throws, the exception is printed and a
                        // toast is shown instead of crashing.
                        try {
                            activity.startActivity(
                                intent,
                                ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                activity,
                                "Unable to open screen: GenderActivity",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            2->{
                // ignores clicks that come within 600 ms of the last accepted one
                val lastClick = (first as Ref.LongRef)
                val now = System.currentTimeMillis()
                // Suppose the last accepted click was at 1000 ms. A click at 1500 gives 500, which
                // is below 600, so it is ignored and the timestamp stays at 1000. A click at 1600
                // gives 600 and is accepted. The window is always measured from the last accepted
                // click.
                if (now - lastClick.element >= 600) {
                    lastClick.element  = now
                    (second as RoomActionCallback2).invoke()
                }
            }
            3->{
                val editText = first as EditText
                val toggle = second as ImageView
                // Any method other than PasswordTransformationMethod, including none, makes the
                // field switch back to masked text.
                if (editText.transformationMethod is PasswordTransformationMethod) {
                    editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    toggle.setImageResource(R.drawable.ic_password_mask_off)
                } else {
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    toggle.setImageResource(R.drawable.ic_password_mask_on)
                }
                // This places the cursor after the last character once the display method has
                // changed.
                editText.setSelection(editText.text.length)
            }
            // The dialog is dismissed before the PermissionX chain task is told to finish.
            4->{
                (first as DefaultDialog).dismiss()
                (second as ChainTask).finish()
            }
            5->{
                // The dialog's activity supplies the system services and the toast context.
                val activity: Activity = (first as UserNameDialog).activity
                val userName = second as String
                try {
                    // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                    val clipboard = activity.getSystemService("clipboard") as ClipboardManager
                    // The clip is labelled "user_name", and its text puts a fixed sentence before
                    // the name.
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText("user_name", "My user name is: " + userName)
                    )
                    Util.showToast(activity, "Copied!")
                } catch (e: Exception) {
                    // copying is best effort; failures are ignored
                }
            }
            else->{
                // Any kind outside 0 to 5 lands here. If the adapter's onBannerClick is null, the
                // safe call does nothing.
                val model = second as FinalPromotionalPlan

                (first as PromotionalBannerAdapter).onBannerClick?.invoke(model)
            }

        }
    }
}
