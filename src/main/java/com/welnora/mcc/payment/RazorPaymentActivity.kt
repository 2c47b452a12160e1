/*
 * Runs a Razorpay checkout for an order passed in as JSON under the "order" extra and returns the
 * outcome to its caller. onCreate parses the order and opens the checkout. Razorpay then calls
 * onPaymentSuccess or onPaymentError, and both hand a string and a code to setResult, which
 * finishes the activity. A local exception takes the same route with code 400. onDestroy clears
 * the checkout's stored user data.
 */
package com.welnora.mcc.payment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.App
import com.welnora.mcc.models.OrderModel
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import org.json.JSONObject

class RazorPaymentActivity : AppCompatActivity(), PaymentResultListener {

    /**
     * allows us to load the checkout screen
     * as quickly as possible
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checkout.preload(this)
        val jsonModel = intent.getStringExtra("order")
        val order: OrderModel = Gson().fromJson(jsonModel, OrderModel::class.java)
        startPayment(order)
    }

    /**
     * payment_id and message carry the same string, and only "code" separates success (200) from
     * failure.
     */
    private fun setResult(paymentId: String, code: Int) {
        val intent = Intent()
        intent.putExtra("payment_id", paymentId)
        intent.putExtra("message", paymentId)
        intent.putExtra("code", code)
        // The result is RESULT_OK even on failure, so callers must read the "code" extra.
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun startPayment(order: OrderModel) {

        /*
          Instantiate Checkout

         */
        val checkout = Checkout()
        // The key id comes from each order rather than a fixed value.
        checkout.setKeyID(order.accountKey)

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            /**
             * Set your logo here
             */
            checkout.setImage(R.drawable.ic_logo_welnora)

            // If no profile is loaded, the !! throws, and the catch below reports it as code 400.
            val userProfileModel = App.get().myProfile!!
            val amount = order.amount
            val options = JSONObject()
            options.put("name", "Sample App")
            options.put("theme.color", "#f8c984")
            options.put("description", "")
            options.put("order_id", order.orderId)
            options.put(
                "image",
                "https://www.app-brand.example/assets/images/logo.svg"
            )
            options.put("currency", order.currency)
            options.put("amount", amount.toString())

            options.put("prefill.email", userProfileModel.email)
            // Country code and number are joined with no separator.
            options.put("prefill.contact", userProfileModel.phoneCountryCode + userProfileModel.phoneNumber)

            checkout.open(this, options)
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
            Toast.makeText(this, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            // Any exception here ends the activity with code 400 and this fixed message, whatever
            // its cause.
            setResult("Payment amount can not be empty", 400)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //clear all preferences
        Checkout.clearUserData(this)
    }

    override fun onPaymentSuccess(razorpayPaymentID: String) {
        Log.e("onPaymentSuccess", razorpayPaymentID.toString())
        setResult(razorpayPaymentID, 200)
    }

    override fun onPaymentError(code: Int, response: String) {
        // finish() inside setResult does not stop this method, so the toast and log below still
        // run.
        setResult(response, code)
        Toast.makeText(
            this,
            "Payment failed: $code $response",
            Toast.LENGTH_SHORT
        )
            .show()
        Log.e("onPaymentError", response)
    }
}
