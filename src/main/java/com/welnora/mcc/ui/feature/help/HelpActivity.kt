package com.welnora.mcc.ui.feature.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welnora.mcc.app.core.App
import com.welnora.mcc.data.remote.domain.HelpLimitModel
import com.welnora.mcc.databinding.ActivityHelpBinding
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.helper.LocaleHelper

/**
 * Help centre: opens the ticket forms, copies the support address and leads to the support chat.
 */
class HelpActivity : BaseActivity() {

    lateinit var binding: ActivityHelpBinding

    /**
     * Today's ticket counts, read again on every resume so a ticket sent from a form counts at once.
     */
    var helpLimit: HelpLimitModel? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.icBack.setOnClickListener(HelpClickListener(this, 0))
        binding.btnCoinNotRx.setOnClickListener(HelpClickListener(this, 1))
        binding.btnTechnicalIssue.setOnClickListener(HelpClickListener(this, 2))
        binding.btnBecomeTrainer.setOnClickListener(HelpClickListener(this, 3))
        binding.btnCopy.setOnClickListener(HelpClickListener(this, 4))
        binding.btnStartChat.setOnClickListener {
            startActivity(Intent(this, SelectIssueActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        helpLimit = App.instance.safeStore.helpLimit
    }
}
