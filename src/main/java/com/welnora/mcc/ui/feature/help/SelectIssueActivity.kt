package com.welnora.mcc.ui.feature.help

import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.welnora.mcc.R
import com.welnora.mcc.databinding.ActivitySelectIssueBinding
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.helper.LocaleHelper

/**
 * Lets the user pick the issue to contact support about, then opens SubmitIssueActivity. This
 * screen closes once the message has been sent from there.
 */
class SelectIssueActivity : BaseActivity() {

    lateinit var binding: ActivitySelectIssueBinding

    /**
     * Subjects of the first three radios, in their order on screen.
     */
    val issueTypes by lazy {
        listOf(
            getString(R.string.coin_not_received),
            getString(R.string.facing_technical_issue_in_app),
            getString(R.string.contact_us_payment_query)
        )
    }

    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HelpImageResultCallback(this, 2))

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val radios = arrayOf(binding.firstIssueRadio, binding.secondIssueRadio, binding.thirdIssueRadio, binding.otherIssueRadio)
        radios.forEachIndexed { index, radio ->
            radio.setOnCheckedChangeListener(IssueRadioCheckListener(radios, this, radio))
            radio.setOnClickListener(SelectIssueClickListener(this, index + 1))
        }
        binding.icBack.setOnClickListener(SelectIssueClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(SelectIssueClickListener(this, 5))
    }
}
