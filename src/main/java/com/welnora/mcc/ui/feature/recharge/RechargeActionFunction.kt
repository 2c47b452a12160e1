package com.welnora.mcc.ui.feature.recharge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.google.mlkit.vision.barcode.common.Barcode
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.BannerType
import com.welnora.mcc.data.remote.domain.FinalPromotionalPlan
import com.welnora.mcc.data.remote.domain.PlansModel
import com.welnora.mcc.ui.helper.Util

class RechargeActionFunction(private val activity: AppCompatActivity, private val actionType: Int) :
    (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (actionType) {
            DEFAULT_INDEX -> {
                val plansModel = input as PlansModel
                val buyCreditsActivity = activity as BuyCreditsActivity
                val appSetting = buyCreditsActivity.safeStore.getAppSettings()
                // Plan details are written to the activity before any check, so they are set even
                // when settings are missing. The selectedPlanId stored here is what
                // PhoneEmailCallback later passes to the RazorPay order.
                buyCreditsActivity.currency = plansModel.currency
                buyCreditsActivity.selectedGateway = plansModel.googlePlanId.toString()
                buyCreditsActivity.amountScale = plansModel.gAmount ?: 0.0f
                buyCreditsActivity.selectedPlanId = plansModel.id
                // The checks run in order. Missing settings stop with a restart toast. If the
                // eligible flag is set, purchasePlan runs with the Google plan id. Otherwise the
                // gateway depends on currency: "INR" uses indPaymentGateway and "USD" uses
                // internationalPaymentGateway.
                if (appSetting == null) {
                    Util.showToast(
                        buyCreditsActivity, buyCreditsActivity.getString(R.string.please_restart_your_app)
                    )
                } else if (buyCreditsActivity.billingViewModel.isEligibleFlag()) {
                    buyCreditsActivity.billingViewModel.purchasePlan(
                        buyCreditsActivity, buyCreditsActivity.selectedGateway, null
                    )
                } else if (plansModel.currency.equals("INR")) {
                    buyCreditsActivity.openReviewOrder(plansModel, appSetting.indPaymentGateway)
                } else {
                    buyCreditsActivity.openReviewOrder(
                        plansModel, appSetting.internationalPaymentGateway
                    )
                }
            }

            MIN_LIMIT -> {
                val code = input as List<Barcode>
                val buyCreditsActivity = activity as BuyCreditsActivity
                for (barcode in code) {
                    val rawValue = barcode.rawValue
                    if (rawValue != null && rawValue.startsWith("upi://")) {
                        try {
                            val upiPaymentIntent = Intent(Intent.ACTION_VIEW)
                            upiPaymentIntent.data = Uri.parse(rawValue)
                            val chooserIntent: Intent =
                                Intent.createChooser(upiPaymentIntent, "Pay with")

                            // The check is made on the bare UPI intent rather than the chooser, so
                            // the alert shows only when no installed app can handle the link.
                            if (upiPaymentIntent.resolveActivity(buyCreditsActivity.packageManager) != null) {
                                buyCreditsActivity.paymentResultLauncher.launch(
                                    chooserIntent, ActivityOptionsCompat.makeSceneTransitionAnimation(buyCreditsActivity)
                                )
                            } else {
                                buyCreditsActivity.showAlert(buyCreditsActivity.getString(R.string.no_upi_app_found_on_your_device))
                            }
                        } catch (e: Exception) {
                            // Handle exception if the URI is not in the correct format
                            continue
                        }
                    }
                }
            }

            else -> {
                val plansModel = input as FinalPromotionalPlan
                val availableCouponsActivity = activity as AvailableCouponsActivity
                // Only COUPON, FRC and GIFT act here. Any other banner type passes through this
                // statement with no effect.
                when (plansModel.type) {
                    BannerType.COUPON, BannerType.FRC -> {
                        availableCouponsActivity.binding.couponCopiedMessage.visibility = View.VISIBLE
                        val clipboard = availableCouponsActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("label", plansModel.promotionCode))
                    }

                    BannerType.GIFT -> {
                        val intent = Intent(availableCouponsActivity.applicationContext, RedeemCoinActivity::class.java)
                        intent.putExtra("promotionCode", plansModel.promotionCode)
                        intent.putExtra("description", plansModel.description)
                        // The value is sent as a nullable Float. RedeemCoinActivity reads it with
                        // a 0.0f default, so a plan without bonus credits shows 0.
                        intent.putExtra("bonusCredits", plansModel.bonusCredits?.toFloat())
                        availableCouponsActivity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Type 0 handles plan selection and type 1 handles scanned barcodes. Every other value handles
     * promotional plans.
     */
    companion object {
        private const val DEFAULT_INDEX = 0
        private const val MIN_LIMIT = 1
    }

}
