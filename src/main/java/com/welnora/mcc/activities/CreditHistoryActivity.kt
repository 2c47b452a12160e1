/*
 * Loads the user's credit balance and credit history from the server and shows them, with a
 * shimmer placeholder while the request runs. onCreate wires the adapter to the list and calls
 * getHistory once. Both callbacks stop and hide the shimmer. The list is made visible on any HTTP
 * response, even an error one, but stays at its layout visibility after a network failure. A
 * separate handler opens BuyCreditsActivity.
 */
package com.welnora.mcc.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnora.mcc.R
import com.welnora.mcc.adapters.CreditHistoryAdapter
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.utils.Util
import kotlinx.android.synthetic.main.activity_credit_history.*

class CreditHistoryActivity : AppCompatActivity() {

    lateinit var creditAdapter: CreditHistoryAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_history)
        creditAdapter = CreditHistoryAdapter()
        recyclerViewCreditHistory.layoutManager = LinearLayoutManager(this)
        recyclerViewCreditHistory.adapter = creditAdapter
        // The history is requested only here, so it is loaded once per activity creation.
        getHistory()
    }

    fun getBack(view: View) {
            finish()
    }

    fun buyCredits(view: View) {
        // This activity is not finished, so going back from the purchase screen returns here.
        startActivity(Intent(this, BuyCreditsActivity::class.java))
    }

    private fun getHistory(){
        // The animation is started before the request and stopped in both onSuccess and onFailure,
        // so it cannot keep running after the call ends.
        shimmerView.startShimmerAnimation()
        Util.enqueue(ApiClient.get().getCreditHistory()) {
            onSuccess = {
                shimmerView.stopShimmerAnimation()
                shimmerView.visibility = View.GONE
                recyclerViewCreditHistory.visibility = View.VISIBLE
                if (it.isSuccessful && it.body() != null){
                    // The body's credits value is shown as text in the balance field, and its
                    // creditHistory list is handed to the adapter.
                    txtMyCredit.text = it.body()!!.credits.toString()
                    creditAdapter.setData(it.body()!!.creditHistory)
                } else {
                    // For a non-2xx response or an empty body, the balance text is left unchanged
                    // and only the parsed error title is shown.
                    val error = ErrorUtils.parseError(it)
                    Util.showAlert(this@CreditHistoryActivity, message = error.title)
                }
            }
            onFailure = {
                shimmerView.stopShimmerAnimation()
                shimmerView.visibility = View.GONE
                if (it is NoConnectivityException)
                    Util.showAlert(this@CreditHistoryActivity, "Network Error!", "No internet connection!")
                else
                    Util.showAlert(this@CreditHistoryActivity, "Error!", it?.message.toString())
            }
        }
    }
}
