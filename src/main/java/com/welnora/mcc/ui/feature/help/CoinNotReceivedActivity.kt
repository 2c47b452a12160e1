/*
 * Sets up the recharge ticket form from its view binding and sends each control's clicks to
 * CoinNotReceivedClickListener by index. The form state lives in public fields that other classes
 * can read and write. handleCoinNotReceivedImage collects the compression flow into
 * paymentScreenshot.
 */
package com.welnora.mcc.ui.feature.help

import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.welnora.mcc.data.repository.ImageCompressRepository
import com.welnora.mcc.databinding.ActivityCointNotReceivedBinding
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Ticket form for a recharge whose coins did not arrive: amount, payment date and time, phone,
 * comment and a payment screenshot.
 */
@AndroidEntryPoint
class CoinNotReceivedActivity : Hilt_CoinNotReceivedActivity() {

    lateinit var binding: ActivityCointNotReceivedBinding
    val viewModel: HelpViewModel by viewModels()

    @Inject
    lateinit var imageCompressRepository: ImageCompressRepository

    var paymentScreenshot: File? = null
    var paymentDate = ""
    var paymentTime = ""

    /**
     * Registered in a property initializer, during construction, because registerForActivityResult
     * must run before the activity reaches STARTED.
     */
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HelpImageResultCallback(this, 0))

    /**
     * The saved language is applied to the base context, so every resource the activity loads from
     * onCreate on resolves in that language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCointNotReceivedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeUiEvents(viewModel)

        binding.btnSubmit.setOnClickListener(CoinNotReceivedClickListener(this, 0))
        binding.icBack.setOnClickListener(CoinNotReceivedClickListener(this, 1))
        binding.screenShotView.setOnClickListener(CoinNotReceivedClickListener(this, 2))
        binding.tvPaymentDate.setOnClickListener(CoinNotReceivedClickListener(this, 3))
        binding.timeText.setOnClickListener(CoinNotReceivedClickListener(this, 4))
    }

    /**
     * Keeps the compressed screenshot; the file stays null until compression succeeds.
     */
    suspend fun handleCoinNotReceivedImage(activity: CoinNotReceivedActivity, file: File) {
        // Every success overwrites the field, so the last compressed file wins; failure results
        // are ignored and leave the previous value.
        imageCompressRepository.compressImageFlow(file).collect { result ->
            result.onSuccess { activity.paymentScreenshot = it }
        }
    }
}
