/*
 * Collects a four-digit code across four single-character fields and sends it, with the _code and
 * _mobile_number intent extras, to OtpViewModel for verification. Verification starts from the
 * confirm button or on its own when the last field gets a character. A 30-second countdown hides
 * the resend link. Resending restarts the countdown, and the timer is cancelled when the activity
 * is destroyed.
 */
package com.welnora.mcc.ui.feature.auth

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.welnora.mcc.R
import com.welnora.mcc.databinding.ActivityOtpBinding
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtpActivity : Hilt_OtpActivity() {

    private lateinit var binding: ActivityOtpBinding
    /**
     * Holds the most recently started timer so the destroy observer can cancel it; each start
     * replaces it.
     */
    private var countDownTimer: CountDownTimer? = null
    val viewModel by viewModels<OtpViewModel>()
    var code: String=""
    var mobileNumber: String=""

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    /**
     * Joins the four fields in order, so an empty field just shortens the result. For example,
     * digits in et1, et2 and et4 only give three characters.
     */
    fun getOtp(): String {
        return "${binding.et1.text}${binding.et2.text}${binding.et3.text}${binding.et4.text}"
    }

    companion object {

        private const val DEFAULT_VALUE2 = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registers for the view model's UI events with no extra handling in this activity.
        observeUiEvents(viewModel) { }

        // A missing extra becomes an empty string rather than null, so verify and resend calls
        // always get non-null values.
        mobileNumber = intent.getStringExtra("_mobile_number") ?: ""
        code = intent.getStringExtra("_code") ?: ""

        binding.textMobileNumber.setText(mobileNumber)


        addTextWatcher(binding.et1)
        addTextWatcher(binding.et2)
        addTextWatcher(binding.et3)
        addTextWatcher(binding.et4)


        binding.icBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        binding.imageView5.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Builds the same string as getOtp and ignores taps, with no message, until at least four
        // characters are present.
        binding.elasticLayout8.setOnClickListener {
            var code1 = ""
            binding.et1.text?.let {
                code1 += it
            }
            binding.et2.text?.let {
                code1 += it
            }
            binding.et3.text?.let {
                code1 += it
            }
            binding.et4.text?.let {
                code1 += it
            }

            if (code1.length < 4)
                return@setOnClickListener

            viewModel.verifyOtp(code, mobileNumber, code1)
        }

        // The link is visible only after a countdown finishes, so each new timer starts after the
        // previous one has ended.
        binding.textResend.setOnClickListener {
            viewModel.resendOtp(code, mobileNumber)

            startCountDownTimer()
        }

        startCountDownTimer()
        // Hilt_OtpActivity's onDestroy is final, so the wait is cancelled by an observer.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) countDownTimer?.cancel()
        })
    }

    // Moves focus between the four OTP digit fields and verifies once the last digit is entered
    private fun addTextWatcher(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Branches on the field's id because the same watcher code serves all four fields.
                // A field that becomes empty sends focus back one field, and et1 has no earlier
                // field to go to.
                when (editText.id) {
                    R.id.et1 -> if (editText.length() == 1) binding.et2.requestFocus()
                    R.id.et2 -> if (editText.length() == 1) binding.et3.requestFocus() else if (editText.text.isEmpty()) binding.et1.requestFocus()
                    R.id.et3 -> if (editText.length() == 1) binding.et4.requestFocus() else if (editText.text.isEmpty()) binding.et2.requestFocus()
                    R.id.et4 -> if (editText.length() == 1) {
                        val imm: InputMethodManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        editText.clearFocus()
                        val otp = getOtp()
                        // Only a full four-character code is sent; if an earlier field is empty,
                        // typing into et4 just closes the keyboard.
                        if (otp.length == 4) {
                            viewModel.verifyOtp(code, mobileNumber, otp)
                        }

                    } else if (editText.text.isEmpty()) binding.et3.requestFocus()
                }
            }
        })
    }

    private fun startCountDownTimer() {
        binding.textResend.visibility= View.GONE
        binding.textTimer.setVisibility(View.VISIBLE)

        // Counts down 30 seconds in one-second ticks.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 29500 ms left shows 29.
                binding.textTimer.setText((millisUntilFinished / 1000).toString())
            }
            override fun onFinish() {
                binding.textResend.visibility= View.VISIBLE
                binding.textTimer.setVisibility(View.GONE)
            }
        }.start()
    }
}
