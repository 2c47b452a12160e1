/*
 * Lets the user edit their stored profile and send it to the server. onCreate fills the form and
 * the private state fields from safeStore.userProfile. The language and age-group screens return
 * through activity-result launchers that update that state and the matching text fields. save
 * checks the form, merges any chosen languages into the stored profile, builds a ProfileBody from
 * the text fields plus state such as gender, ageGroupId and dateOfBirth, and passes it to
 * viewModel.updateProfile.
 */
package com.welnora.mcc.ui.feature.profile

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hbb20.CountryCodePicker
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.remote.domain.ProfileBody
import com.welnora.mcc.data.remote.domain.UserDetailsModel
import com.welnora.mcc.databinding.ActivityEditProfileBinding
import com.welnora.mcc.ui.dialog.PhotoOptionDialog
import com.welnora.mcc.ui.feature.help.HelpDateSetListener
import com.welnora.mcc.ui.feature.signup.AgeGroupActivity
import com.welnora.mcc.ui.feature.signup.ChooseLanguageActivity
import com.welnora.mcc.ui.helper.DateTimeUtil
import com.welnora.mcc.ui.helper.LocaleHelper
import com.welnora.mcc.ui.helper.Util
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {
    val viewModel: ProfileViewModel by viewModels()

    lateinit var binding: ActivityEditProfileBinding
    /**
     * -1 stands for no age group until the stored profile or the age-group screen supplies one.
     */
    private var ageGroupId: Int = -1
    /**
     * Private and read only from the stored profile here, so an empty stored gender makes save
     * stop at its gender check.
     */
    private var gender = ""
    var dateOfBirth: String = ""
    @Inject
    lateinit var safeStore: SafeStore
    private var ageGroupName: String = ""
    private var profileImageUrl: String = ""
    private var languageIds: List<Int> = emptyList()
    /**
     * Null until the language screen returns a list; save then leaves the stored profile's
     * languages unchanged.
     */
    private var languages: List<UserDetailsModel>? = null
    private var countryPicker: CountryCodePicker? = null
    companion object {
        /**
         * Kept in the companion, so it outlives any single activity instance; save sends whatever
         * it holds, null included.
         */
        var avatarUrl: String? = null
    }

    /**
     * Wraps the context with the saved language before any resources load, so this screen's
     * strings follow that choice.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    fun changeLanguage(view: View) {
        if (!isFinishing && !isDestroyed) {
            val newIntent = Intent(this, ChooseLanguageActivity::class.java)
            // The current IDs go as a JSON array, e.g. ids 3 and 7 become "[3,7]", so the chooser
            // can pre-select them.
            newIntent.putExtra("lng", Gson().toJson(languageIds, List::class.java).orEmpty())
            languageLauncher.launch(newIntent, ActivityOptionsCompat.makeSceneTransitionAnimation(this))
        }
    }

    private val languageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.data?.let { data ->
            try {
                if (data.hasExtra("languages")) {
                    // UserDetailsListToken keeps the generic element type, so Gson builds
                    // UserDetailsModel items rather than untyped maps.
                    val selected = Gson()
                        .fromJson<List<UserDetailsModel>>(
                            data.getStringExtra("languages"),
                            UserDetailsListToken().type
                        )
                    languages = selected
                    languageIds = selected.map { language -> language.id }
                    // The field shows the chosen names joined by ", ", e.g. "English, Hindi".
                    binding.etLanguage.setText(selected.map { language -> language.name }.joinToString(", "))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val ageGroupLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.data?.let { data ->
            if (data.hasExtra("selectedAge")) {
                // The default of 1 is never used, because the key was checked just above.
                ageGroupId = data.getIntExtra("selectedAge", 1)
            }
            if (data.hasExtra("selectedAgeGroup")) {
                ageGroupName = data.getStringExtra("selectedAgeGroup").orEmpty()
                binding.etAgeGroup.setText(ageGroupName)
            }
        }
    }

    fun goBack(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .build()
        )
        observeUiEvents(viewModel) { }
        // When no profile is stored, the form stays empty and the state fields keep their
        // defaults.
        safeStore.userProfile?.let {
            languageIds = it.languages?.map { language -> language.id }?.toMutableList() ?: emptyList()
            profileImageUrl = it.profileImageUrl
            ageGroupId = it.ageGroupId
            gender = it.gender
            ageGroupId = it.ageGroupId
            ageGroupName = it.ageGroupName
            binding.etfName.setText(it.firstName)
            binding.etPhone.setText(it.phoneNumber)
            binding.etEmail.setText(it.email)
            binding.etlName.setText(it.lastName)
            binding.etNickName.setText(it.nickname)
            binding.etGender.setText(it.gender)
            binding.etCity.setText(it.city)
            binding.etState.setText(it.state)
            binding.txtAboutMe.setText(it.description)
            binding.etAgeGroup.setText(ageGroupName)
            it.languages?.let { languages ->
                if (languages.isNotEmpty())
                    binding.etLanguage.setText(languages.map { language -> language.name }.joinToString(", "))
            }
            // dateOfBirth keeps the stored string unchanged for the request, while the field shows
            // it reformatted as dd/MM/yyyy.
            if (!it.dateOfBirth.isNullOrEmpty()) {
                dateOfBirth = it.dateOfBirth.orEmpty()
                binding.etDob.setText(DateTimeUtil.formatDate(it.dateOfBirth, "dd/MM/yyyy"))
            }

            if (it.profileImageUrl.isNotEmpty()) {
                Glide.with(this)
                    .load(it.profileImageUrl)
                    .placeholder(R.drawable.icc_pp)
                    .error(R.drawable.icc_pp)
                    .into(binding.imageViewProfile)
            } else
                binding.imageViewProfile.setImageResource(
                    if (it.gender == "Female") R.drawable.ic_female else R.drawable.ic_male
                )
            try {
                // countryPicker is not created until after this block, so an empty stored country
                // shows "India".
                binding.etCountry.setText(it.country.ifEmpty { countryPicker?.selectedCountryName ?: "India" })
            } catch (ex: Exception) { }
        }

        // The picker is never added to the layout; selectCountry opens its dialog, and the
        // listener copies the chosen name into etCountry.
        val picker = CountryCodePicker(this)
        countryPicker = picker
        countryPicker?.setDefaultCountryUsingNameCode("IN")
        countryPicker?.resetToDefaultCountry()
        picker.setOnCountryChangeListener {
            binding.etCountry.setText(countryPicker?.selectedCountryName ?: "India")
        }
        countryPicker?.showNameCode(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a URL saved to the store while this screen was paused shows on
        // return; an empty URL leaves the current image in place.
        safeStore.userProfile?.profileImageUrl.orEmpty().let {
            if (it.isNotEmpty()) {
                Glide.with(this)
                    .load(it)
                    .placeholder(R.drawable.icc_pp)
                    .error(R.drawable.icc_pp)
                    .into(binding.imageViewProfile)
            }
        }
    }

    fun save(view: View) {
        if (binding.etfName.text.toString().trim().isEmpty()) {
            Util.showToast(this, "Please enter your first name")
            return
        }
        if (gender.isEmpty()) {
            Util.showToast(this, "Please select your gender")
            return
        }
        // This runs before the body is built, so the languageIds sent below already include a pick
        // from the language screen.
        safeStore.userProfile?.also {
            it.languages = languages ?: it.languages
        }?.let {
            safeStore.saveUserProfile(it)
        }
        // nickname comes from the stored profile, not from etNickName. profileAvatarUrl comes from
        // the shared avatarUrl.
        var updateProfileBody = ProfileBody(
            firstName = binding.etfName.text.toString().trim(),
            lastName = binding.etlName.text.toString().trim(),
            nickname = safeStore.userProfile?.nickname.orEmpty(),
            ageGroupId = ageGroupId,
            gender = gender,
            dateOfBirth = dateOfBirth,
            city = binding.etCity.text.toString().trim(),
            state = binding.etState.text.toString().trim(),
            country = binding.etCountry.text.toString().trim(),
            languageIds = safeStore.userProfile?.languages?.map { it.id },
            description = binding.txtAboutMe.text.toString().trim(),
            profileAvatarUrl = avatarUrl
        )

        // The whole request body is logged as JSON before it is sent.
        log(
            "updateProfileBody",
            Gson().toJson(updateProfileBody, ProfileBody::class.java).orEmpty()
        )
        viewModel.updateProfile(
            data = updateProfileBody
        )
    }

    fun selectAgeGroup(view: View) {
        if (!isFinishing && !isDestroyed) {
            val newIntent = Intent(this, AgeGroupActivity::class.java)
            // The current id, -1 when none is known, is passed so the age-group screen can mark
            // it.
            newIntent.putExtra("ageGroupId", ageGroupId)
            ageGroupLauncher.launch(newIntent, ActivityOptionsCompat.makeSceneTransitionAnimation(this))
        }
    }

    fun selectCountry(view: View) {
        countryPicker?.launchCountrySelectionDialog(null)
    }

    fun selectPicture(view: View) {
        // With no stored picture the avatar chooser opens in edit mode; otherwise the options
        // dialog acts on the existing URL.
        if (profileImageUrl.isEmpty()) {
            if (!isFinishing && !isDestroyed) {
                Intent(this, ChooseAvatarActivity::class.java).apply {
                    putExtra("img", "")
                    putExtra("isEdit", true)
                }.also {
                    // A failed launch is caught and shown as a toast instead of crashing the
                    // screen.
                    try {
                        startActivity(it, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this, "Unable to open screen: ChooseAvatarActivity", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            PhotoOptionDialog(profileImageUrl).apply {
                // Delete removes the picture on the server and shows the placeholder.
                callback = ProfileDeleteAction(this@EditProfileActivity, 0)
            }.show(supportFragmentManager, "ProfilePictureOptions")
        }

    }
    fun selectedDob(view: View) {
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        // The dialog opens on today's date, and the chosen date goes to HelpDateSetListener.
        DatePickerDialog(this, HelpDateSetListener(c, this, 2), mYear, mMonth, mDay).apply {
            val calendar = Calendar.getInstance()
            // The earliest selectable birth date is 100 years before today.
            calendar.add(Calendar.YEAR, -100)
            datePicker.minDate = calendar.time.time
            val maxCalendar = Calendar.getInstance()
            // The latest selectable birth date is 15 years before today, so a user must be at
            // least 15.
            maxCalendar.add(Calendar.YEAR, -15)
            datePicker.maxDate = maxCalendar.time.time
            show()
        }
    }
}
