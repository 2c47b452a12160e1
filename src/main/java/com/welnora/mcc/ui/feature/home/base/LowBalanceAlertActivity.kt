package com.welnora.mcc.ui.feature.home.base

import android.os.Bundle
import android.view.View
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shown over home when a non-internal user has fewer than 10 credits: close, watch how to
 * recharge, or buy credits.
 */
@AndroidEntryPoint
class LowBalanceAlertActivity : Hilt_LowBalanceAlertActivity() {

    @Inject
    lateinit var safeStore: SafeStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_low_balance_alert)
        findViewById<View>(R.id.imgClose).setOnClickListener(LowBalanceAlertClickListener(this, 0))
        findViewById<View>(R.id.btnHowToBuy).setOnClickListener(LowBalanceAlertClickListener(this, 1))
        findViewById<View>(R.id.btnRecharge).setOnClickListener(LowBalanceAlertClickListener(this, 2))
    }
}
