/*
 * Runs a Razorpay Checkout for an order passed as JSON and reports how it ended through the
 * activity result. onCreate parses the order and builds the checkout options, filling contact and
 * email from the stored config or the user profile. Razorpay calls onPaymentSuccess or
 * onPaymentError, and both lead to finishWithResult.
 */
package com.welnora.mcc.ui.feature.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.data.remote.domain.OrderModel
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.ui.helper.LocaleHelper
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener

import org.json.JSONObject

class RazorPaymentActivity : AppCompatActivity(), PaymentResultListener {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    /**
     * Success is reported as code 200 together with the Razorpay payment ID.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String) {
        finishWithResult(200, razorpayPaymentID)
    }

    override fun onPaymentError(code: Int, response: String) {
        finishWithResult(code, response)
    }

    /**
     * Always sets RESULT_OK, so callers must check "code" to tell success from failure. The id or
     * error text goes into both "payment_id" and "message".
     */
    fun finishWithResult(code: Int, id: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("payment_id", id)
        returnIntent.putExtra("message", id)
        returnIntent.putExtra("code", code)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the Checkout library load its resources before open is called.
        Checkout.preload(this)
        val order =
            intent.getStringExtra("order")?.let {
                runCatching {
                    if (it.isBlank()) null else Gson().fromJson(it, OrderModel::class.java)
                }.getOrNull()
            }
        // Without a parsable order, no checkout opens and no result is set here.
        if (order != null) {
            val checkout = Checkout()
            checkout.setKeyID(order.accountKey)

            val pref = App.instance

            val config = pref.safeStore.getBosConfig()

            try {
                // A missing profile makes !! throw NullPointerException. The catch below turns
                // that into a 400 result.
                val user: UserProfileModel = pref.safeStore.getUserProfile()!!

                // Values from the config take priority, and the profile's values are used only
                // when the config or its field is null.
                val contact = config?.phoneNumber ?: user.phoneNumber
                val configuredEmail = config?.email ?: user.email
                val email = if (configuredEmail.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(configuredEmail).matches()) {
                    "$contact@app.example"
                } else configuredEmail

                checkout.setImage(R.drawable.ic_logo_welnora)
                val amount = order.amount

                val options = JSONObject()
                options.put("name", "ExampleApp")
                options.put("theme.color", "#f8c984")
                options.put("description", "")
                options.put("order_id", order.orderId)
                options.put("image", "https://www.app.example/assets/images/logo.svg")
                options.put("currency", order.currency)
                // The amount is sent as a string taken straight from the order, with no unit
                // conversion here.
                options.put("amount", amount.toString())
                options.put("prefill.email", email)
                // The country code is put directly before the number, for example "+91" and
                // "98765" give "+9198765".
                options.put("prefill.contact",user.phoneCountryCode + contact)
                checkout.open(this, options)
            } catch (e: Exception) {
                e.printStackTrace()
                val msgString = "Payment amount can not be empty"
                finishWithResult(400, msgString)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears data the Checkout library stored about the user once the screen is gone.
        Checkout.clearUserData(this)
    }
}
