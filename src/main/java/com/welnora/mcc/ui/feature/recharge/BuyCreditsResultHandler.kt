/*
 * Handles results from activities launched by the buy-credits screen, and the type fixed at
 * construction decides how each result is read. Type 0 reads a gateway name and promotion code and
 * starts that gateway's purchase flow. Type 1 reads a numeric response code and payment id. Type 3
 * treats any returned intent as completion, and every other type parses a key=value response
 * string. All work goes back through the owning activity and its billingViewModel, and the same
 * object also acts as a failure listener that shows a toast.
 */
package com.welnora.mcc.ui.feature.recharge

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnFailureListener
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.FirebaseLogger
import com.welnora.mcc.ui.dialog.AppAlertDialog
import com.welnora.mcc.ui.dialog.MobileNumberDialog
import com.welnora.mcc.ui.dialog.PaymentSuccessAlertDialog
import com.welnora.mcc.ui.helper.Util
import java.util.Locale

/**
 * For the life of this instance, type picks the branch of onActivityResult that reads every
 * result, so it must match the format the launched activity returns.
 */
class BuyCreditsResultHandler(
    private val activity: BuyCreditsActivity,
    private val type:Int
) : ActivityResultCallback<ActivityResult>,
    OnFailureListener {

    override fun onActivityResult(result: ActivityResult) {
        when(type){

            0 ->{
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // A missing intent or extra becomes an empty string, which matches no gateway
                    // branch below, so nothing happens.
                    val gName = data?.getStringExtra("gName") ?: ""
                    val promotionCode = data?.getStringExtra("promotionCode") ?: ""
                    when (gName) {
                        "google" -> {
                            activity.billingViewModel.purchasePlan(
                                activity,
                                activity.selectedGateway,
                                promotionCode
                            )
                        }

                        "razorpay" -> {
                            // Razorpay first collects contact details in MobileNumberDialog, whose
                            // PhoneEmailCallback carries the promotion code with mode 0.
                            MobileNumberDialog(activity,true).run {
                                onConfirm=PhoneEmailCallback(this@BuyCreditsResultHandler.activity,promotionCode,0)
                                show()
                            }
                        }

                        "qrrazorpay" -> {
                            activity.billingViewModel.createQrPaymentOrder(
                                activity.selectedPlanId,
                                promotionCode
                            )
                        }
                        "paysharp" -> {
                            val bosConfig = App.app.safeStore.getBosConfig()
                            // Only a stored number of exactly ten characters skips the dialog. A
                            // null config, or any shorter or longer value, asks the user instead,
                            // with callback mode 1.
                            if (bosConfig!=null && bosConfig.phoneNumber.length==10){
                                activity.createPaySharpOrder(bosConfig.phoneNumber,promotionCode)
                            }else{
                                MobileNumberDialog(activity,false).run {
                                    onConfirm=PhoneEmailCallback(this@BuyCreditsResultHandler.activity,promotionCode,1)
                                    show()
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data!!
                    // A missing "code" extra defaults to 0 and so takes the failure dialog; only
                    // exactly 200 counts as success.
                    val responseCode = data.getIntExtra("code",0)
                    if (responseCode==200){
                        FirebaseLogger.logSuccessPayment(activity.currency,activity.amountScale)
                        // If the extra is absent, toString turns the null into the text "null",
                        // and that value is passed on.
                        val paymentId = data.getStringExtra("payment_id").toString()
                        activity.billingViewModel.updateSuccessPayment(paymentId)
                    }else{
                        AppAlertDialog(activity,"Payment Failed!","Sorry, your payment was unsuccessful. Please try again.").run {
                            onConfirm={}
                            show()
                        }
                    }

                }
            }

            3 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val res = result.data
                    //check if transaction is completed
                    if (res != null) {
                        FirebaseLogger.logSuccessPayment(activity.currency,activity.amountScale)
                        PaymentSuccessAlertDialog(activity).show()
                    }else{
                        Util.showToast(activity,"Transaction canceled")
                    }

                }else{
                    Util.showToast(activity,"Transaction failed")
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val response = result.data?.getStringExtra("response")
                    // parse "key=value&key=value" pairs, keys lowercased
                    val params = response?.split("&")?.mapNotNull { part ->
                        val keyValue = part.split("=")
                        // Example: "Status=SUCCESS&txnId=12" gives status to SUCCESS and txnid to
                        // 12, "flag" gives flag to an empty value, and "a=b=c" splits into three
                        // parts and is dropped. With duplicate keys, toMap keeps the last one.
                        when (keyValue.size) {
                            1 -> keyValue[0].lowercase(Locale.ROOT) to ""
                            2 -> keyValue[0].lowercase(Locale.ROOT) to keyValue[1]
                            else -> null
                        }
                    }?.toMap() ?: emptyMap()
                    // Values are lowercased too, so "APPROVED" matches. A null response or a
                    // missing or unknown status falls to the cancelled toast.
                    when (params["status"]?.lowercase(Locale.ROOT)) {
                        "success", "ok", "approved" -> {
                            FirebaseLogger.logSuccessPayment(activity.currency,activity.amountScale)
                            PaymentSuccessAlertDialog(activity).show()
                        }
                        "failed", "failure" -> {
                            Util.showToast(activity, activity.getString(R.string.transaction_failed_please_try_again))
                        }
                        else -> {
                            Util.showToast(activity, activity.getString(R.string.transaction_cancelled))
                        }
                    }
                }else{
                    // Unlike the other types, a non-OK result here closes the buy-credits screen.
                    activity.finish()
                }
            }

        }

    }

    /**
     * Runs when a task this listener is registered on fails; the exception itself is not shown.
     */
    override fun onFailure(e: Exception) {
        Util.showToast(activity, activity.getString(R.string.payment_request_failed))
    }
}
