/*
 * Screen where an agent types a password to log in; the username comes from the launching intent's
 * "_username" extra, and both trimmed values go to AgentAuthViewModel.loginAgent. The context is
 * wrapped with the saved language, then the layout is inflated and UI events are observed.
 */
package com.welnora.mcc.ui.feature.auth

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.welnora.mcc.databinding.ActivityAgentAuthBinding
import com.welnora.mcc.ui.feature.history.MultiActionClickListener
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgentAuthActivity : Hilt_AgentAuthActivity() {

    lateinit var binding: ActivityAgentAuthBinding

    val viewModel: AgentAuthViewModel by viewModels()

    /**
     * attachBaseContext runs before onCreate, so the language-adjusted context is in place before
     * the layout is inflated.
     */
    override fun attachBaseContext(newBase: Context) {
        val context = LocaleHelper.applySavedLanguage(newBase)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it must be assigned here before any listener below reads it.
        binding = ActivityAgentAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeUiEvents(viewModel) {}

        binding.icBack.setOnClickListener {
            finish()
        }

        binding.maskingEye.apply {
            setOnClickListener(MultiActionClickListener(3, binding.etPassword, this))
        }
        binding.btnNext.setOnClickListener {
            // A missing "_username" extra becomes an empty string rather than null and is still
            // sent to loginAgent.
            val user = intent.getStringExtra("_username").orEmpty().trim()
            val password = binding.etPassword.text.toString().trim()
            viewModel.loginAgent(user, password)
        }

    }

}
