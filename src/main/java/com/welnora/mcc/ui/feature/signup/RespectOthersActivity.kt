/*
 * Each tap on the container sends ProfileReqBody.toPayload() to the view model, built from
 * whatever the earlier steps stored. The view model's UI events are observed with an empty
 * handler, so this screen adds no handling of its own.
 */
package com.welnora.mcc.ui.feature.signup

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.welnora.mcc.databinding.ActivityRespectOthersBinding
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Last sign-up step: the community rules. Agreeing sends the gathered profile and opens Home.
 */
@AndroidEntryPoint
class RespectOthersActivity : Hilt_RespectOthersActivity() {

    private lateinit var binding: ActivityRespectOthersBinding
    private val viewModel: RespectOthersViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRespectOthersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeUiEvents(viewModel) { }

        binding.imageView.setOnClickListener { finish() }
        binding.container.setOnClickListener { viewModel.createProfile(ProfileReqBody.toPayload()) }
    }
}
