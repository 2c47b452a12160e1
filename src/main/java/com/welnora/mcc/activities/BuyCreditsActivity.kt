/*
 * Lists purchasable credit plans and runs the purchase flow for the one the user taps. onCreate
 * shows call and message rates and the current credit balance from the App singleton, then loads
 * plans into the adapter. Tapping a plan calls getOrder, which fetches an order and opens the
 * payment screen with request code 101. onActivityResult reads that screen's result, and on code
 * 200 setPaymentSuccess reports the payment id and stores the returned credits in the cached
 * profile. Each request shows a progress dialog or shimmer and hides it on both success and
 * failure.
 */
package com.welnora.mcc.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.hbb20.CountryCodePicker
import com.welnora.mcc.R
import com.welnora.mcc.adapters.BuyCreditAdapter
import com.welnora.mcc.app.App
import com.welnora.mcc.dialogs.PaymentSuccessAlertDialog
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils.ErrorParser
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.payment.RazorPaymentActivity
import com.welnora.mcc.utils.Util
import kotlinx.android.synthetic.main.activity_buy_credits.*

class BuyCreditsActivity : AppCompatActivity() {

    var planAdapter = BuyCreditAdapter()
    // Country code sent with getPlans, empty until the picker's listener sets it; getPlans is
    // called only from onCreate, so a later country change does not reload the plans.
    var countryNameCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_buy_credits)
        // The picker is built in code and never added to a view here; it serves only to detect the
        // country through its change listener.
        val ccp = CountryCodePicker(this)
        ccp.setOnCountryChangeListener {
            countryNameCode = ccp.selectedCountryNameCode
        }
        ccp.setAutoDetectedCountry(true)

        creditRecyclerView.layoutManager = LinearLayoutManager(this)
        creditRecyclerView.adapter = planAdapter
        // Passes the tapped plan's id, so one order request is made per tap.
        planAdapter.setItemClick { getOrder(it.id) }

        val appSetting = App.get().appSetting
        // appSetting is nullable; a null setting or price renders as the text "null" in these
        // templates.
        chargesText.text = "Call rate is ${appSetting?.defaultCallPrice}"
        messageChargeText.text = "Message rate is ${appSetting?.defaultMessagePrice}"

        getPlans()

        val myProfile = App.get().myProfile
        if (myProfile != null) {
            textViewCredits.text = myProfile.credits.toString()
        }
    }

    private fun getOrder(planId: Int) {
        val dialog = Util.getProgress(this)
        Util.enqueue(ApiClient.get().getOrder(planId)) {
            onSuccess {
                dialog.dismiss()
                if (it.isSuccessful && it.body() != null) {
                    // The response body is serialized back to a JSON string so it can travel as an
                    // Intent extra under the key "order".
                    val order = Gson().toJson(it.body())
                    startActivityForResult(Intent(this@BuyCreditsActivity, RazorPaymentActivity::class.java).putExtra("order", order), 101)

                } else {
                    val error = ErrorParser.parseError(it)
                    Util.showAlert(this@BuyCreditsActivity, msg = error.title)
                }
            }
            onFailure {
                dialog.dismiss()
                if (it is NoConnectivityException) {
                    Util.showAlert(this@BuyCreditsActivity, "Network Error!", "No internet connection!")
                } else {
                    // When the throwable has no message, toString on the null gives the text
                    // "null".
                    Util.showAlert(this@BuyCreditsActivity, "Error!", it?.message.toString())
                }
            }
        }
    }

    fun goBack(v: View) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the payment screen started from getOrder
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // data!! throws if the payment screen returns RESULT_OK with no Intent; a missing
            // "code" extra defaults to 0 and takes the failure branch.
            if (data!!.getIntExtra("code", 0) == 200) {
                // A missing payment_id extra becomes the string "null" through toString.
                setPaymentSuccess(data.getStringExtra("payment_id").toString())
            } else {
                Util.showAlert(this, "Payment Failed!", data.getStringExtra("message").toString())
            }
        }
    }

    private fun setPaymentSuccess(paymentId: String) {
        val dialog = Util.getProgress(this)
        val params = HashMap<String, String>()
        params["paymentId"] = paymentId
        Util.enqueue(ApiClient.get().setPaymentSuccess(params)) {
            onSuccess {
                dialog.dismiss()
                if (it.isSuccessful) {
                    try {
                        val myProfile = App.get().myProfile
                        if (myProfile != null) {
                            // Replaces the local credit count with the server's total rather than
                            // adding to it; body()!! throwing inside the try skips the success
                            // dialog with no message.
                            myProfile.credits = it.body()!!.credits
                            App.get().myProfile = myProfile
                        }
                        PaymentSuccessAlertDialog(this@BuyCreditsActivity).show()
                    } catch (e: Exception) {
                    }
                } else {
                    val error = ErrorParser.parseError(it)
                    Util.showAlert(this@BuyCreditsActivity, msg = error.title)
                }
            }
            onFailure {
                dialog.dismiss()
                if (it is NoConnectivityException) {
                    Util.showAlert(this@BuyCreditsActivity, "Network Error!", "No internet connection!")
                } else {
                    Util.showAlert(this@BuyCreditsActivity, "Error!", it?.message.toString())
                }
            }
        }
    }

    private fun getPlans() {
        shimmerView.startShimmerAnimation()
        Util.enqueue(ApiClient.get().getPlans(countryNameCode)) {
            onSuccess {
                shimmerView.stopShimmerAnimation()
                shimmerView.visibility = View.GONE
                // Only the success path reveals the list; onFailure hides the shimmer but leaves
                // the list's visibility unchanged.
                creditRecyclerView.visibility = View.VISIBLE
                if (it.isSuccessful && it.body() != null) {
                    // setPlans is reached only when the body is non-null, so the !! here cannot
                    // throw.
                    planAdapter.setPlans(it.body()!!)
                } else {
                    val error = ErrorParser.parseError(it)
                    Util.showAlert(this@BuyCreditsActivity, msg = error.title)
                }
            }
            onFailure {
                shimmerView.stopShimmerAnimation()
                shimmerView.visibility = View.GONE
                if (it is NoConnectivityException) {
                    Util.showAlert(this@BuyCreditsActivity, "Network Error!", "No internet connection!")
                } else {
                    Util.showAlert(this@BuyCreditsActivity, "Error!", it?.message.toString())
                }
            }
        }
    }
}
