/*
 * Handles entry and server verification of a four-digit one-time code for a phone-number login.
 * The country code and number arrive as intent extras and go with both the resend and the verify
 * request. Four single-character fields move focus as they fill or empty, and filling the last one
 * starts verification; a code delivered through the listener fills all four fields and so takes
 * the same path. A 30-second countdown keeps the resend link hidden until it ends, and each resend
 * restarts it. A successful verification stores the token and replaces the task with either the
 * gender screen or home, chosen by the profile flag.
 */
package com.welnora.mcc.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welnora.mcc.R
import com.welnora.mcc.app.App
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.utils.OTPListener
import com.welnora.mcc.utils.SMSReceiver
import com.welnora.mcc.utils.Util.enqueue
import com.welnora.mcc.utils.Util.getProgress
import com.welnora.mcc.utils.Util.showAlert

class OtpActivity : AppCompatActivity(), OTPListener {

    /**
     * Kept so a restart or onDestroy can cancel the running timer; null when none has been started
     * or after destruction.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)

        // Passes this activity to SMSReceiver as the OTPListener that onOTPReceived is called on.
        SMSReceiver.bindListener(this)

        val textView = findViewById<TextView>(R.id.textMobileNumber)
        // Calling toString on a missing extra yields the text "null" rather than failing, and the
        // same holds for the request fields below.
        textView.text = intent.getStringExtra("_mobile_number").toString()

        var editText = findViewById<EditText>(R.id.et1)
        addTextWatcher(editText)

        editText = findViewById<EditText>(R.id.et2)
        addTextWatcher(editText)

        editText = findViewById<EditText>(R.id.et3)
        addTextWatcher(editText)

        editText = findViewById<EditText>(R.id.et4)
        addTextWatcher(editText)

        startCountDownTimer()
    }

    private fun startCountDownTimer() {
        findViewById<TextView>(R.id.textResend).visibility = View.INVISIBLE

        // Cancelling first means only one timer updates the views when resend is tapped again.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(30000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 29,600 ms remaining shows 29.
                val seconds = millisUntilFinished / 1000
                findViewById<TextView>(R.id.textTimer).text = seconds.toString()
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.textResend).visibility = View.VISIBLE
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops further ticks from touching the views of a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    fun goBack(view: View) {
        finish()
    }

    fun editMobileNumber(view : View){
        finish()
    }

    fun resendOtp(view: View) {
        // The timer restarts before the request, so the resend link is hidden at once.
        startCountDownTimer()
        resendOTP()
    }

    /**
     * Asks the login endpoint again with the same number for a new code; a successful response
     * needs no UI change beyond dismissing progress.
     */
    private fun resendOTP() {
        val progress = getProgress()

        val map: MutableMap<String, String> = HashMap()
        map["phoneCountryCode"] = intent.getStringExtra("_code").toString()
        map["phoneNumber"] = intent.getStringExtra("_mobile_number").toString()

        // The progress dialog is dismissed; a rejected request or a failure is shown to the user.
        ApiClient.get().loginWithMobileNumber(map).enqueue {
            onSuccess = {
                progress.dismiss()
                if (!it.isSuccessful) {
                    val error = ErrorUtils.ErrorParser.parseError(it)
                    this@OtpActivity.showAlert(message = error.title)
                }
            }
            onFailure = onFailure@{
                progress.dismiss()
                if (it is NoConnectivityException) {
                    this@OtpActivity.showAlert("Network Error!", "No internet connection!")
                    return@onFailure
                }

                this@OtpActivity.showAlert("Error!", "${it?.message}")
            }
        }
    }

    fun verifyOtp(view: View) {
        val otp = getOTPFromText()

        // Only a joined length of exactly four passes; with three fields filled the length is 3
        // and the validation alert appears.
        if (otp.isNotEmpty() && otp.length == 4) {
            verifyOTP(otp)
        } else {
            showAlert("Validation Error!", "Please enter valid OTP")
        }
    }

    private fun getOTPFromText(): String {
        val text1 = findViewById<EditText>(R.id.et1).text.toString()
        val text2 = findViewById<EditText>(R.id.et2).text.toString()
        val text3 = findViewById<EditText>(R.id.et3).text.toString()
        val text4 = findViewById<EditText>(R.id.et4).text.toString()

        // Joined in field order; empty fields add nothing, so a gap shortens the result instead of
        // leaving a placeholder.
        return text1 + text2 + text3 + text4
    }

    private fun addTextWatcher(et: EditText) {
        et.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Focus moves forward when a field holds one character and back when it is
                // emptied; et1 has no earlier field, so it only moves forward.
                when (et.id) {
                    R.id.et1 -> {
                        if (et.length() == 1) {
                            findViewById<EditText>(R.id.et2).requestFocus()
                        }
                    }

                    R.id.et2 -> {
                        if (et.length() == 1) {
                            findViewById<EditText>(R.id.et3).requestFocus()
                        } else if (et.length() == 0) {
                            findViewById<EditText>(R.id.et1).requestFocus()
                        }
                    }

                    R.id.et3 -> {
                        if (et.length() == 1) {
                            findViewById<EditText>(R.id.et4).requestFocus()
                        } else if (et.length() == 0) {
                            findViewById<EditText>(R.id.et2).requestFocus()
                        }
                    }

                    // Filling the last field calls verifyOTP directly, without the length check in
                    // verifyOtp, so earlier fields may still be empty.
                    R.id.et4 -> {
                        if (et.length() == 1) {
                            hideSoftInputKeyboard()
                            et.clearFocus()
                            verifyOTP(getOTPFromText())
                        } else if (et.length() == 0) {
                            findViewById<EditText>(R.id.et3).requestFocus()
                        }
                    }
                }
            }
        })
    }

    fun hideSoftInputKeyboard() {
        val view: View?
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view = currentFocus
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly; when nothing
        // has focus, a null token is passed.
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun verifyOTP(otp: String) {
        val progress = getProgress()

        val map = HashMap<String, String>()
        map["phoneCountryCode"] = intent.getStringExtra("_code").toString()
        map["phoneNumber"] = intent.getStringExtra("_mobile_number").toString()
        // The stored referrer id is sent and is cleared only after a successful verification, so
        // it goes with a single completed login.
        map["referrerUniqueId"] = DeeplinkActivity.refererUniqueId
        map["otp"] = otp

        ApiClient.get().verifyOTP(map).enqueue {

            onSuccess = {
                progress.dismiss()
                if (it.isSuccessful && it.body() != null) {
                    DeeplinkActivity.refererUniqueId = ""

                    App.get().updateDeviceInfo()
                    App.get().authToken = it.body()!!.token

                    // isProfileComplete picks the next screen through getTargetActivity.
                    val intent = getTargetActivity(it.body()!!.isProfileComplete)
                    startActivity(intent)

                    // Closes this activity and those below it in the task, so Back cannot return
                    // to the login screens.
                    finishAffinity()
                } else {
                    // Reached both for an HTTP error and for a successful response whose body is
                    // null.
                    val error = ErrorUtils.ErrorParser.parseError(it)
                    this@OtpActivity.showAlert(message = error.title)
                }
            }

            onFailure = onFailure@{
                progress.dismiss()
                if (it is NoConnectivityException) {
                    // Show error message
                    this@OtpActivity.showAlert("Network Error!", "No internet connection!")
                    return@onFailure
                }

                this@OtpActivity.showAlert("Error!", "${it?.message}")
            }
        }
    }

    private fun getTargetActivity(isProfileCompleted: Int): Intent {
        // A flag of 0 goes to the gender screen; any other value, such as 1, goes home.
        if(isProfileCompleted == 0){
            return Intent(this, GenderActivity::class.java)
        }
        return Intent(this, HomeActivity::class.java)
    }

    override fun onOTPReceived(otp: String) {
        renderOTPToView(otp)
    }

    /**
     * The code needs at least four characters, and any extra ones are ignored; because et4 is set
     * last, its watcher then runs verification.
     */
    private fun renderOTPToView(otp: String) {
        findViewById<EditText>(R.id.et1).setText(otp[0].toString())
        findViewById<EditText>(R.id.et2).setText(otp[1].toString())
        findViewById<EditText>(R.id.et3).setText(otp[2].toString())
        findViewById<EditText>(R.id.et4).setText(otp[3].toString())
    }

}
