/*
 * Builds the trainer application screen: it applies the saved language, inflates the layout, fills
 * the language and gender spinners, and wires the image pickers and the submit button. Each of the
 * two result launchers passes its result to BecomeTrainerImageResultCallback, one with 0 and one
 * with 1. The two suspend handlers compress a picked file and store the result in profileImageFile
 * or idProofFile for later use.
 */
package com.welnora.mcc.ui.feature.help

import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.welnora.mcc.data.repository.ImageCompressRepository
import com.welnora.mcc.databinding.ActivityBecomeTrainerBinding
import com.welnora.mcc.ui.base.observe
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class BecomeTrainerActivity : Hilt_BecomeTrainerActivity() {

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before any resources are read, so every string and layout
        // here uses the saved language.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    val viewModel: HelpViewModel by viewModels()
    /**
     * Stays null until a compression of a picked profile image succeeds.
     */
    var profileImageFile: File? = null
    var idProofFile: File? = null
    @Inject
    lateinit var imageCompressRepository: ImageCompressRepository

    /**
     * Registering as a property initializer runs during construction, which is before the activity
     * reaches STARTED, as registerForActivityResult requires.
     */
    val cropProfileImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BecomeTrainerImageResultCallback(this, 0))

    val idProofImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BecomeTrainerImageResultCallback(this, 1))

    /**
     * Every successful emission overwrites activity.profileImageFile, so the last success wins. A
     * failed result leaves the previous file in place.
     */
    suspend fun handleCroppedProfileImage(activity: BecomeTrainerActivity, file: File) {
        // Keep the compressed file emitted by the repository
        imageCompressRepository.compressImageFlow(file).collect { compressResult ->
            compressResult.onSuccess { compressedFile ->
                activity.profileImageFile = compressedFile
            }
        }
    }

    suspend fun handleIdProofImage(activity: BecomeTrainerActivity, file: File) {
        // Keep the compressed file emitted by the repository
        imageCompressRepository.compressImageFlow(file).collect { compressResult ->
            compressResult.onSuccess { compressedFile ->
                activity.idProofFile = compressedFile
            }
        }
    }

    lateinit var binding: ActivityBecomeTrainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBecomeTrainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A sent request shows its message and closes the screen (UiEvent.ShowMessage, ToBack).
        observeUiEvents(viewModel)

        viewModel.loadLanguages()

        // An empty list leaves the spinner without an adapter, so it shows nothing.
        observe(viewModel.languages) { list ->
            if (list.isNotEmpty()) {
                val languageAdapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_spinner_item,
                    listOf("Select") + list.map { it.name }
                )
                languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spLanguage.adapter = languageAdapter
            }
        }

        binding.elasticImageView2.setOnClickListener {
            onBackPressed()
        }

        // Position 0 is again a "Select" placeholder, so 1 is "Male" and 2 is "Female".
        val genderAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            listOf(
                "Select",
                "Male",
                "Female"
            )
        )
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spGender.adapter = genderAdapter

        // All three views share one listener class, and each gets a different number.
        binding.imgProfile.setOnClickListener(BecomeTrainerClickListener(this, 3))
        binding.idProofView.setOnClickListener(BecomeTrainerClickListener(this, 2))
        binding.btnSubmit.setOnClickListener(BecomeTrainerClickListener(this, 0))
    }
}
