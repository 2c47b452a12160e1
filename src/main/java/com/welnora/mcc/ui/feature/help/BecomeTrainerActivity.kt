package com.welnora.mcc.ui.feature.help

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.welnora.mcc.R
import com.welnora.mcc.data.repository.ImageCompressRepository
import com.welnora.mcc.databinding.ActivityBecomeTrainerBinding
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.base.observe
import com.welnora.mcc.ui.helper.LocaleHelper
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BecomeTrainerActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the context before attaching it makes resources load in the saved language.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    val viewModel: HelpViewModel by viewModels()
    var profileImageFile: File? = null
    var idProofFile: File? = null
    @Inject
    lateinit var imgRepo: ImageCompressRepository

    val cropProfileImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // This throws if the crop screen returns OK without result data.
                val croppedUri = UCrop.getOutput(result.data!!)
                croppedUri?.let {
                    binding.imageViewProfile.setImageURI(it)
                    // The crop output is a file URI, so its path names the cropped image in the
                    // cache directory.
                    val file = File(it.path!!)
                    // The field changes only on a successful emission, so a submit before
                    // compression finishes sends the earlier file or none.
                    lifecycleScope.launch {
                        // Keep the compressed file emitted by the repository
                        imgRepo.compressImageFlow(file).collect { compressResult ->
                            compressResult.onSuccess { compressedFile ->
                                profileImageFile = compressedFile
                            }
                        }
                    }
                }
            }
        }

    val idProofImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val croppedUri = UCrop.getOutput(result.data!!)
                croppedUri?.let {
                    binding.imgIdProof.setImageURI(it)
                    val file = File(it.path!!)
                    lifecycleScope.launch {
                        // Keep the compressed file emitted by the repository
                        imgRepo.compressImageFlow(file).collect { compressResult ->
                            compressResult.onSuccess { compressedFile ->
                                idProofFile = compressedFile
                            }
                        }
                    }
                }
            }
        }

    lateinit var binding: ActivityBecomeTrainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBecomeTrainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeEvents(viewModel) { event ->
            if (handleCommonEvents(event)) return@observeEvents
            when (event) {
                is HelpEvent.BecomeTrainer -> {
                     Toast.makeText(
                         this,
                         getString(
                             com.welnora.mcc.R.string.become_a_trainer_submitted_successfully_we_ll_contact_you_within_24_hours_after_verifying_your_information
                         ),
                         Toast.LENGTH_SHORT
                     ).show()
                    finish()
                    // The slide animation is applied to the exit started by finish().
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                else -> Unit
            }

        }

        viewModel.loadLanguages()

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

        binding.imgProfile.setOnClickListener {
            cropProfileImageLauncher.launch(
                HelpUtils.openCropActivity(
                    this,
                    Uri.fromFile(File(cacheDir, "cropProfile")),
                    Uri.fromFile(File(cacheDir, SystemClock.uptimeMillis().toString() + "_profileImage"))
                )
            )
        }

        binding.idProofView.setOnClickListener {
            idProofImageLauncher.launch(
                HelpUtils.openCropActivity(
                    this,
                    Uri.fromFile(File(cacheDir, "cropIdProof")),
                    Uri.fromFile(File(cacheDir, SystemClock.uptimeMillis().toString() + "_idProof"))
                )
            )
        }

        binding.btnSubmit.setOnClickListener {
            val requestBody = BecomeTrainerRequest().apply {
                name = binding.etName.text.toString().trim()
                // Index 0 is the "Select" placeholder, so 1 is Male and 2 is Female.
                gender = binding.spGender.selectedItemPosition
                emailId = binding.etEmail.text.toString().trim()
                language = 1
                mobileNumber = binding.etMobileNumber.text.toString().trim()
                location = binding.etLocation.text.toString().trim()
                briefDescription = binding.etDescription.text.toString().trim()
            }
            val map = HashMap<String, Any>().apply {
                // The !! throws if the request object cannot be converted.
                put("data", HttpRequestUtils.convertToBody(requestBody)!!)
                // A file is null until a pick has compressed successfully; the part is then left
                // out of the request.
                idProofFile?.let { file ->
                    put(
                        "id_proof\"; filename=\"${file.name}",
                        HttpRequestUtils.convertToImageRequestRequestBody(file)
                    )
                }
                profileImageFile?.let { file ->
                    put(
                        "profile_image\"; filename=\"${file.name}",
                        HttpRequestUtils.convertToImageRequestRequestBody(file)
                    )
                }
            }
            viewModel.becomeATrainer(map)
        }
    }
}
