/*
 * Lets the user pick a payment gateway and returns the chosen name to the caller. onCreate turns
 * the comma-separated "gateways" extra into Item rows with banner URLs and shows the user's
 * credits. It also labels the pay button from the plan passed as JSON. startPayment reads the
 * adapter's selectedIndex and finishes with that gateway's gName as the result.
 */
package com.welnora.mcc.ui.feature.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.remote.domain.PlansModel
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.databinding.ActivityPaymentGatewayBinding
import com.welnora.mcc.ui.helper.LocaleHelper

import java.util.Currency

class PaymentGatewayActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPaymentGatewayBinding
    /**
     * Stays null until onCreate builds it, and startPayment does nothing while it is null.
     */
    private var adapter: PaymentGateWayAdapter2? = null
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    /**
     * Calls finish without setResult, so the caller receives the default RESULT_CANCELED.
     */
    fun goBack(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentGatewayBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        val gateways = intent.getStringExtra("gateways")
        val items = ArrayList<Item>()
        if (gateways != null) {
            // For example, "google, payu" splits into "google" and " payu", and trim turns the
            // second into "payu".
            val splitGateways = gateways.split(",")
            for (s in splitGateways) {
                val gName = s.trim()
                var img = ""
                // A name that matches no branch leaves img empty, and that entry is dropped below.
                when (gName) {
                    "google" -> {
                        img = "https://app.example/app-banners/payment-gateway/google-v2.png"
                    }
                    "qrrazorpay" -> {
                        img = "https://app.example/app-banners/payment-gateway/upi.png"
                    }
                    "bos" -> {
                        img = "https://app.example/app-banners/payment-gateway/bos-v2.png"
                    }
                    "payu" -> {
                        img = "https://app.example/app-banners/payment-gateway/img_payu.png"
                    }
                    "paytm" -> {
                        img = "https://app.example/app-banners/payment-gateway/img_paytm.png"
                    }
                    "razorpay" -> {
                        img = "https://app.example/app-banners/payment-gateway/razorpay-v2.png"
                    }
                    "paysharp" -> {
                        img = "https://app.example/app-banners/payment-gateway/paysharp.png"
                    }
                }
                if (img.isNotEmpty()) {
                    // List order follows the extra's order, so the first known gateway becomes the
                    // recommended, preselected row in the adapter.
                    items.add(Item(gName, img))
                }
            }
        }

        // load credits
        val user: UserProfileModel? = AppUtils.getUserProfileModel()
        // A null profile or null credits becomes the text "null", because toString is called on a
        // nullable value.
        val cdt = user?.credits.toString()
        binding.textViewCredits.text = cdt


        val jsonPlan = intent.getStringExtra("plan")
        val selectedPlan = jsonPlan?.let {
            // A blank or malformed plan string yields a null plan instead of throwing.
            runCatching {
                if (it.isBlank()) null else Gson().fromJson(it, PlansModel::class.java)
            }.getOrNull()
        }
        // Keeps only the first two letters of the plan's currency code, uppercased, and uses "IN"
        // when there is no plan or no code.
        val countryCode = selectedPlan?.price_currency_code?.take(2)?.uppercase() ?: "IN"

        // Currency symbol, falling back to the rupee sign for unknown codes
        val amountSymbol = try {
            // Currency.getInstance throws IllegalArgumentException for a code it does not know,
            // and the catch then uses the rupee sign.
            Currency.getInstance(countryCode).symbol
        } catch (e: IllegalArgumentException) {
            "₹"
        }

        val parsedAmount = selectedPlan?.gAmount
        // With no plan, parsedAmount is null and the label reads "PAY ₹null".
        binding.btnPayAmount.text = "PAY $amountSymbol$parsedAmount"

        // recyclerview
        adapter = PaymentGateWayAdapter2(items)
        binding.rvGateways.setLayoutManager(
            LinearLayoutManager(
                binding.rvGateways.context
            )
        )
        binding.rvGateways.setAdapter(adapter)
    }

    fun startPayment(view: View) {
        val adapter = adapter
        if (adapter != null) {
            // selectedIndex is whatever row was tapped last, or 0 if none was.
            val item = adapter.items[adapter.selectedIndex]
            if (item != null) {
                val returnIntent = Intent()
                // The caller reads the chosen gateway from the "gName" extra.
                returnIntent.putExtra("gName", item.gName)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }
    }
}
