/*
 * Builds the technical-issue ticket screen and keeps the picked date, the picked time and the
 * compressed screenshot in plain fields. The Hilt base class injects the repository inside
 * super.onCreate, so it is usable from onCreate on. The five controls all send their clicks to
 * TechnicalIssueClickListener, with codes 0 to 4, and picked images come back through
 * HelpImageResultCallback with code 1.
 */
package com.welnora.mcc.ui.feature.help

import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.welnora.mcc.data.repository.ImageCompressRepository
import com.welnora.mcc.databinding.ActivityTechnicalIssueBinding
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Ticket form for a technical issue: date and time it happened, phone, comment and a screenshot.
 */
@AndroidEntryPoint
class TechnicalIssueActivity : Hilt_TechnicalIssueActivity() {

    lateinit var binding: ActivityTechnicalIssueBinding
    /**
     * The view model is created lazily, on first access, by the base class's Hilt-aware default
     * factory, and passing it to observeUiEvents is that first access.
     */
    val viewModel: HelpViewModel by viewModels()

    @Inject
    lateinit var imageCompressRepository: ImageCompressRepository

    var screenshotFile: File? = null
    /**
     * Both start as empty strings, and nothing in this class assigns them.
     */
    var date = ""
    var time = ""

    /**
     * This is registered while the activity is being constructed, because the activity result API
     * throws if registration happens once the activity has reached STARTED.
     */
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HelpImageResultCallback(this, 1))

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call must stay first, because imageCompressRepository is injected during it.
        super.onCreate(savedInstanceState)
        binding = ActivityTechnicalIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeUiEvents(viewModel)

        binding.btnSubmit.setOnClickListener(TechnicalIssueClickListener(this, 0))
        binding.tvIssueDate.setOnClickListener(TechnicalIssueClickListener(this, 1))
        binding.timeText.setOnClickListener(TechnicalIssueClickListener(this, 2))
        binding.screenShotView.setOnClickListener(TechnicalIssueClickListener(this, 3))
        binding.icBack.setOnClickListener(TechnicalIssueClickListener(this, 4))
    }

    /**
     * Keeps the compressed screenshot; the file stays null until compression succeeds.
     */
    suspend fun handleTechnicalIssueImage(activity: TechnicalIssueActivity, file: File) {
        // The whole flow is collected, and each success overwrites the file on the activity passed
        // in. A failure leaves whatever value was there before.
        imageCompressRepository.compressImageFlow(file).collect { result ->
            result.onSuccess { activity.screenshotFile = it }
        }
    }
}
