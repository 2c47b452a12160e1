/*
 * Shows the signed-in user's credit history as a list, along with their name and current balance.
 * onCreate creates the adapter first, then collects the view model's history flow into it, and
 * only then asks the view model to load. The header reads the stored user profile once and is left
 * as laid out when there is none. Tapping the purchase row opens BuyCreditsActivity with a scene
 * transition.
 */
package com.welnora.mcc.ui.feature.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.databinding.ActivityCreditHistoryBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditHistoryActivity : Hilt_CreditHistoryActivity() {

    private lateinit var binding: ActivityCreditHistoryBinding
    private lateinit var creditAdapter: CreditHistoryAdapter

    private val viewModel: HistoryViewModel by viewModels()

    @Inject
    lateinit var safeStore: SafeStore

    /**
     * Wraps the base context with the saved language before the activity reads any resources, so
     * the layout and strings use that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    companion object {
        @JvmField
        val ZERO_VALUE = 0
    }

    /**
     * Only closes this screen; the View parameter is not read.
     */
    fun getBack(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter must exist before the flow is collected, because the collector calls setData
        // on this lateinit field.
        creditAdapter = CreditHistoryAdapter()
        binding.recyclerViewCreditHistory.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewCreditHistory.adapter = creditAdapter
        observeUiEvents(viewModel) {}

        LifecycleHelper.collectFlow(this, viewModel.creditHistory) { history ->
            creditAdapter.setData(history)
        }

        viewModel.loadCreditHistory()

        // A credits value of 12.5 shows as "12.50". String.format uses the default locale, so the
        // decimal separator can differ.
        safeStore.userProfile?.let {
            binding.apply {
                tvUserName.text = "User id: ${it.userName}"
                txtMyCredit.text = String.format("%.2f", it.credits)
            }
        }

        binding.btnSupport.setOnClickListener(CreditHistoryClickListener(this, 0))
        binding.linearLayout18.setOnClickListener {
            buyCredits(it)
        }
    }

    fun buyCredits(view: View) {
        // Starting a new screen from an activity that is finishing or destroyed is skipped
        // entirely.
        if (!isFinishing && !isDestroyed) {
            val intent = Intent(
                this@CreditHistoryActivity,
                BuyCreditsActivity::class.java
            )
            // Any failure to launch is logged and shown as a short toast, so the tap never crashes
            // this screen.
            try {
                startActivity(
                    intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this@CreditHistoryActivity
                    ).toBundle()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this@CreditHistoryActivity,
                    "Unable to open screen: BuyCreditsActivity",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
