/*
 * Turns the one-shot UI events of a BaseViewModel into screen actions for activities that extend
 * BaseActivity. A subclass calls observeUiEvents with its view model. The collector runs only
 * while the activity is STARTED. It shows or hides one shared progress dialog, raises error and
 * coupon dialogs and toasts, and opens the home, login, nickname or call screens. Events it does
 * not match go to the caller's action. Error dialogs are built in the companion showError, which
 * both the instance showError and ShowError events route through.
 */
package com.welnora.mcc.ui.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.R
import com.welnora.mcc.app.manager.PermissionManager
import com.welnora.mcc.ui.dialog.AppAlertDialog
import com.welnora.mcc.ui.dialog.DialogType
import com.welnora.mcc.ui.dialog.ErrorMessageDialog
import com.welnora.mcc.ui.dialog.ErrorType
import com.welnora.mcc.ui.dialog.InvalidCouponDialog
import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog
import com.welnora.mcc.ui.feature.auth.LoginActivity
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.signup.NickNameActivity

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Created on the first ShowLoading and reused for every later one; onDestroy dismisses it and
     * sets it back to null.
     */
    var progressDialog: Dialog? = null

    /**
     * The dialog has no title and cannot be cancelled, so back presses and outside taps cannot
     * hide it. Only HideLoading or onDestroy does. An empty message keeps whatever text the
     * layout's messageTxt already has.
     */
    fun createProgressDialog(message: String): Dialog {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_layout)
        if (message.isNotEmpty()) {
            dialog.findViewById<TextView>(R.id.messageTxt).text = message
        }
        return dialog
    }

    /**
     * Each call launches another collector, so calling it twice on one activity handles every
     * event twice. A new event arriving before the previous handler finishes cancels that handler,
     * because collection uses collectLatest.
     */
    fun observeUiEvents(
        viewModel: BaseViewModel,
        action: (UiEvent) -> Unit = {}
    ) {
        LifecycleHelper.collectLatestLifecycleFlow(this, viewModel.events) { event ->
            when (event) {
                UiEvent.ShowLoading -> {
                    // Skips the dialog when the activity is finishing or destroyed, since a dialog
                    // window cannot be shown for an activity that is going away.
                    if (!isFinishing && !isDestroyed) {
                        if (progressDialog == null) {
                            progressDialog = createProgressDialog("")
                        }
                        // Repeated ShowLoading events while the dialog is up do nothing, so a
                        // single HideLoading closes it.
                        if (progressDialog?.isShowing != true) {
                            progressDialog?.show()
                        }
                    }
                }

                UiEvent.HideLoading -> {
                    // Does nothing if no ShowLoading has created the dialog yet. The dialog object
                    // is kept for reuse, not cleared.
                    progressDialog?.dismiss()
                }

                is UiEvent.ShowError -> {
                    // The event's keep flag is passed as isKeepProceed and decides what the
                    // dialog's dismiss callback does.
                    showError(this,event.message, event.type, event.keep)
                }

                is UiEvent.ShowMessage -> {
                    Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                }

                is UiEvent.CouponError -> {
                    InvalidCouponDialog(event.message) {
                        handleCouponError(event.keep)
                    }
                        .show(supportFragmentManager, "ErrorDialog")
                }

                UiEvent.ToHome, UiEvent.LaunchHome -> {
                    // The two events differ only in this extra: ToHome sends fromLogin true,
                    // LaunchHome sends false.
                    val fromLogin = event == UiEvent.ToHome
                    if (!isFinishing && !isDestroyed) {
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra("fromLogin", fromLogin)

                        try {
                            // Scene transition with no shared elements. An exception from building
                            // the options or starting the activity is caught and shown as a toast.
                            val options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
                            startActivity(intent, options)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                this,
                                "Unable to open screen: HomeActivity",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    // Runs even when the start failed or the activity was already finishing, so
                    // this activity and those below it with the same affinity are finished either
                    // way.
                    finishAffinity()
                }

                is UiEvent.NavigateToCall -> {
                    // Handle permission-dependent navigation centrally
                    val payload = event.payload
                    val callMode = event.callMode
                    // VIDEO_CALL asks for camera permissions; AUDIO_CALL and any other mode ask
                    // for audio permissions. What follows the user's answer is left to
                    // CallNavigationCallback.
                    val requiredPermissions = when (callMode) {
                        CallMode.VIDEO_CALL -> PermissionManager.getCameraPermissions()
                        CallMode.AUDIO_CALL -> PermissionManager.getAudioPermissions()
                        else -> PermissionManager.getAudioPermissions()
                    }

                    PermissionManager.requestPermissions(
                        context = this,
                        permissions = requiredPermissions,
                        callback = CallNavigationCallback(callMode, this, payload)
                    )
                }

                is UiEvent.ToHomeWithData -> {
                    if (!isFinishing && !isDestroyed) {
                        val intent = Intent(this, HomeActivity::class.java)
                        // Unlike ToHome, this path sets no fromLogin extra and carries the
                        // new-user flag, message and credits instead.
                        intent.putExtra("_isLoginFirst", event.isNewUser)
                        intent.putExtra("_message", event.message)
                        intent.putExtra("_credits", event.credits)
                        try {
                            val options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
                            startActivity(intent, options)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                this,
                                "Unable to open screen: HomeActivity",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    finishAffinity()
                }

                UiEvent.Logout -> {
                    // Opens login and then clears the task through finishAffinity, so back cannot
                    // return to the screens below.
                    if (!isFinishing && !isDestroyed) {
                        val intent = Intent(this, LoginActivity::class.java)

                        try {
                            val options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
                            startActivity(intent, options)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                this,
                                "Unable to open screen: LoginActivity",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    finishAffinity()
                }

                UiEvent.ToNickName -> {
                    if (!isFinishing && !isDestroyed) {
                        val intent = Intent(this, NickNameActivity::class.java)

                        try {
                            val options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
                            startActivity(intent, options)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                this,
                                "Unable to open screen: NickNameActivity",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    finishAffinity()
                }

                is UiEvent.ResultOk -> {
                    // The result is set before finish so that the calling activity receives
                    // RESULT_OK with the event's intent.
                    setResult(RESULT_OK, event.intent)
                    finish()
                }

                UiEvent.ToBack -> {
                    finish()
                }

                else -> action(event)
            }
        }
    }

    /**
     * Runs when the invalid-coupon dialog closes: the screen finishes unless keep is set.
     */
    fun handleCouponError(keep: Boolean) = FinishActivityAction(keep, this).invoke()

    /**
     * Dismissing before super.onDestroy keeps the dialog window from staying attached to a
     * destroyed activity. Clearing the field drops the reference to this activity.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    /**
     * Shorthand for the companion showError with type GENERIC and isKeepProceed true.
     */
    fun showError(message: String) = showError(this, message)

    fun showAlert(msg: String) {
        val dialog = AppAlertDialog(this, "Message", msg).apply {
            onConfirm = {}
        }
        dialog.show()
    }

    companion object  {

        /**
         * GENERIC builds an ErrorMessageDialog whose arguments carry the title, the message and
         * the dialog type name. Its dismissCallback is a FinishActivityAction built from
         * isKeepProceed and the activity. LOW_CREDITS ignores the message and shows
         * LowBalanceAlertDialog instead.
         */
        fun showError(
            activity: BaseActivity,
            message: String,
            type: ErrorType = ErrorType.GENERIC,
            isKeepProceed: Boolean = true
        ) {
            val dialogType = DialogType.ERROR
            when (type) {
                ErrorType.GENERIC -> {
                    val dialog = ErrorMessageDialog().apply {
                        arguments = Bundle().apply {
                            putString("arg_title", "Error")
                            putString("arg_message", message)
                            putString("arg_type", dialogType.name)
                        }
                        dismissCallback = FinishActivityAction(isKeepProceed,activity)
                    }
                    dialog.show(activity.supportFragmentManager, "ErrorMessageDialog")
                }

                ErrorType.LOW_CREDITS -> {
                    LowBalanceAlertDialog(activity).show()
                }
            }
        }
    }
}
