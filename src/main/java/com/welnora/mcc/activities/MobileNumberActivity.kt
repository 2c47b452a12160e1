/*
 * Lets the user pick a country and type a mobile number, then sends both to the mobile-login
 * endpoint and moves to the next screen based on the reply. The CountryCodePicker held in ccp is
 * the only source of the country: its change listener refreshes the code, name-code and flag
 * views, and the login request reads the dialling code from it at send time. actionNext checks the
 * number before loginWithMobileNumber runs. A successful reply opens either the
 * agent-authentication screen or the OTP screen, and any other outcome ends in an alert.
 */
package com.welnora.mcc.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.hbb20.CountryCodePicker
import com.welnora.mcc.R
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.utils.Util

class MobileNumberActivity : AppCompatActivity() {
    /**
     * Built in code rather than found in the layout, so it serves only as the selection model and
     * its dialog. It is set in onCreate before any click handler can reach it.
     */
    lateinit var ccp: CountryCodePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mobile_number)
        ccp = CountryCodePicker(this@MobileNumberActivity)
        ccp.setOnCountryChangeListener(object : CountryCodePicker.OnCountryChangeListener {
            override fun onCountrySelected() {
                setCountryProperties()
            }
        })
        ccp.setAutoDetectedCountry(true)
    }

    private fun setCountryProperties() {
        val selectedCountryName = ccp.selectedCountryName
        val selectedCountryCode = ccp.selectedCountryCodeWithPlus
        val selectedCountryNameCode = ccp.selectedCountryNameCode
        // The label shows the code with its plus sign, while the request below uses the plain
        // code.
        findViewById<TextView>(R.id.countryCodeTxt).text = selectedCountryCode
        findViewById<TextView>(R.id.countryNameCodeTxt).text = "($selectedCountryNameCode)"
        Log.e("countryCode", "$selectedCountryName, $selectedCountryNameCode, $selectedCountryCode")
        // The flag is center-cropped, given 5-pixel rounded corners and cross-faded into
        // countryFlag.
        Glide.with(this)
            .load(ccp.selectedCountryFlagResourceId)
            .transform(CenterCrop(), RoundedCorners(5))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(findViewById<ImageView>(R.id.countryFlag))
    }


    fun actionNext(view: View) {
        val text = findViewById<EditText>(R.id.et_mobileNumber)
        // Length is measured after trimming, so " 123 " counts as 3 characters and is rejected.
        // Any 4 or more characters pass, whether or not they are digits.
        if (text.text.toString().trim().length >= 4) {
            loginWithMobileNumber()
        } else {
            Util.showAlert(
                this@MobileNumberActivity,
                "Validation Error!",
                "Please enter a valid mobile number"
            )
        }
    }

    fun goBack(view: View) {
        finish()
    }

    fun showCountryPicker(view: View) {
        ccp.launchCountrySelectionDialog()
    }


    private fun loginWithMobileNumber() {
        // The progress dialog is dismissed at the start of both the success and the failure
        // callback.
        val dialog = Util.getProgress(this)
        val params: MutableMap<String, String> = HashMap()
        // selectedCountryCode carries no plus sign, so "+91" on screen is sent as "91".
        params["phoneCountryCode"] = ccp.selectedCountryCode
        params["phoneNumber"] = findViewById<EditText>(R.id.et_mobileNumber).text.toString().trim()
        val enqueue = ApiClient.get().loginWithMobileNumber(params)
        Util.enqueue(enqueue) {
            setOnSuccess { response ->
                dialog.dismiss()
                if (response.isSuccessful && response.body() != null) {
                    // Clears the stored referrer id once the server has accepted the number.
                    DeeplinkActivity.setRefererUniqueId("")
                    val body = response.body()
                    // Internal users continue to agent authentication instead of OTP
                    if (body!!.code == "internal_user") {
                        val intent = Intent(this@MobileNumberActivity, AgentAuthActivity::class.java)
                        // The username joins code and number with no separator, so "91" and
                        // "9876543210" give "919876543210".
                        intent.putExtra("_username", "${params["phoneCountryCode"]}${params["phoneNumber"]}")
                        startActivity(intent)
                    } else {
                        // The OTP screen gets the code and the number as separate extras rather
                        // than one joined string.
                        val intent = Intent(this@MobileNumberActivity, OtpActivity::class.java)
                        intent.putExtra("_code", params["phoneCountryCode"])
                        intent.putExtra("_mobile_number", params["phoneNumber"])
                        startActivity(intent)
                    }
                } else {
                    // Reached on a non-successful status or an empty body. The parsed error's
                    // title and code are shown.
                    val apiError = ErrorUtils.ErrorParser.parseError(response)
                    Util.showAlert(
                        this@MobileNumberActivity,
                        message = apiError.title,
                        code = apiError.code
                    )
                }
            }
            setOnFailure { t ->
                dialog.dismiss()
                // A missing connection gets its own message. Other throwables show their message,
                // and a null throwable or message is rendered as the text "null".
                if (t is NoConnectivityException) {
                    Util.showAlert(
                        this@MobileNumberActivity,
                        "Network Error!",
                        "No internet connection!"
                    )
                } else {
                    Util.showAlert(
                        this@MobileNumberActivity,
                        "Error!",
                        t?.message.toString()
                    )
                }
            }
        }
    }
}
