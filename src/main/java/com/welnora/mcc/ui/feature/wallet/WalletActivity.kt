/*
 * The buy button opens BuyCreditsActivity. The balance label is filled in onResume rather than
 * onCreate, from the profile held in the app's store, so it is filled on first show as well as on
 * each return.
 */
package com.welnora.mcc.ui.feature.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welnora.mcc.app.core.App
import com.welnora.mcc.databinding.ActivityWalletBinding
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity
import com.welnora.mcc.ui.helper.LocaleHelper

/** Shows the user's credit balance; buying more opens [BuyCreditsActivity]. */
class WalletActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWalletBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.icBack.setOnClickListener { finish() }
        binding.btnBuyCredit.setOnClickListener {
            startActivity(Intent(this, BuyCreditsActivity::class.java))
        }
    }

    /**
     * With no stored profile the fallback 0f prints as a Float, so the label reads "0.0 (SM
     * Money)".
     */
    override fun onResume() {
        super.onResume()
        // Read on every return, so a purchase made meanwhile shows at once
        binding.txtBalance.text = "${App.app.safeStore.getUserProfile()?.credits ?: 0f} (SM Money)"
    }
}
