package com.welnora.mcc.ui.feature.help

import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.welnora.mcc.databinding.ActivitySubmitIssueBinding
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.helper.LocaleHelper

/**
 * Takes the message for the issue chosen on SelectIssueActivity ("issue") and sends it by e-mail or
 * opens the support chat ("type"). Either way it then reports RESULT_OK and closes.
 */
class SubmitIssueActivity : BaseActivity() {

    lateinit var binding: ActivitySubmitIssueBinding

    val emailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SubmitResultCallback(this, 0))
    val webLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SubmitResultCallback(this, 0))

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubmitIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val type = intent.getStringExtra("type") ?: "chat"
        val subject = intent.getStringExtra("issue") ?: ""
        binding.btnSubmit.setOnClickListener(SubmitIssueClickListener(this, type, subject, 0))
        binding.icBack.setOnClickListener(BecomeTrainerClickListener(this, 4))
    }
}
