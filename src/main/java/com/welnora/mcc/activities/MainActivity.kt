/*
 * Splash screen that loads app settings from the API before routing the user. A successful
 * response is stored on the App singleton and its force-update version is kept in
 * App.requiredVersion. The user then goes to HomeActivity if already logged in, or to
 * LoginActivity after a short delay. Any error is shown in an alert whose dismissal closes the
 * screen.
 */
package com.welnora.mcc.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.welnora.mcc.R
import com.welnora.mcc.app.App
import com.welnora.mcc.dialogs.AppAlertDialog
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils.ErrorParser
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.utils.Util

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        fetchAppSettings()
    }

    private fun fetchAppSettings() {
        // The referer extra from the launching intent is forwarded unchanged to LoginActivity.
        var referer = intent.getStringExtra("referer")
        Util.enqueue(ApiClient.get()!!.getAppSettings()) {
            onSuccess {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                val appSettings = it.body()
                if (it.isSuccessful && appSettings != null) {
                    App.get().setAppSettings(appSettings)

                    // The version value is converted through its string form to a Float, e.g. 3.2
                    // becomes 3.2f.
                    App.requiredVersion =
                        appSettings.androidForceUpdateAppVersion.toString().toFloat()
                    if (App.get().isLogin()) {
                        startActivity(Intent(this@MainActivity, HomeActivity::class.java))
                        finish()
                    } else {
                        // Users who are not logged in see the splash for 1500 ms before
                        // LoginActivity opens, while logged-in users go to HomeActivity at once.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                startActivity(Intent(this@MainActivity, LoginActivity::class.java).putExtra("referer",referer))
                                finish()
                            }, 1500
                        )
                    }
                } else {
                    val error = ErrorParser.parseError(it)
                    showAlert("Error!", error.title)
                }
            }
            onFailure {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                if(it is NoConnectivityException)
                    showAlert("Network Error!", "No internet connection!")
                else
                    showAlert("Error!", it?.message.toString())
            }
        }
    }

    /**
     * Empty override, so Back does nothing while the settings are loading.
     */
    override fun onBackPressed() {

    }


    /**
     * Dismissing the alert finishes the activity, so after any settings error the splash closes
     * instead of retrying.
     */
    internal fun showAlert(title: String, message: String?) {
        val dialog = AppAlertDialog(this, title, message)
        dialog.setDialogDismissListener {
            finish()
        }
        dialog.show()
    }
}
