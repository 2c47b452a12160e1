/*
 * Lets the user edit their profile. Fields are pre-filled from the profile cached in App, and
 * edits are sent to the server through ApiClient. Gender, date of birth, age group and photo URL
 * live in activity fields rather than views: the gender dialog, date picker and age-group spinner
 * write them, and getProfileBody reads them when save passes validation. A photo goes from
 * cropping to Luban compression to a multipart upload, and the returned URL is written into the
 * cached profile. Age groups load asynchronously after renderProfile so that ageGroupName is
 * already known when the spinner picks its initial item.
 */
package com.welnora.mcc.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.hbb20.CountryCodePicker
import com.welnora.mcc.R
import com.welnora.mcc.app.App
import com.welnora.mcc.models.UserDetailsModel
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.utils.FileUtils
import com.welnora.mcc.utils.Util
import com.welnora.mcc.widgets.ElasticLayout
import com.welnora.mcc.widgets.PhotoOptionDialog
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.android.synthetic.main.activity_edit_profile.*
import me.shaohui.advancedluban.Luban
import me.shaohui.advancedluban.OnCompressListener
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditProfileActivity : AppCompatActivity() {

    private lateinit var ccp: CountryCodePicker
    private var gender = ""
    private var dob = ""
    private var ageGroupName = ""
    var profilePhotoUrl = ""
    private var ageGroupId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)

        // The picker is built in code and not taken from the layout; its auto-detected country
        // supplies the fallback used by renderProfile, and its change listener copies each newly
        // selected country name into etCountry.
        ccp = CountryCodePicker(this).apply {
            setAutoDetectedCountry(true)
            setOnCountryChangeListener(object : CountryCodePicker.OnCountryChangeListener {
                override fun onCountrySelected() {
                    setCountryProperties()
                }
            })
        }

        // renderProfile must run first because initAgeGroupAdapter looks up ageGroupName to
        // preselect the spinner.
        renderProfile()
        getAgeGroups()
    }

    private fun setCountryProperties() {
        etCountry.text = ccp.selectedCountryName
    }

    /**
     * Does nothing when no profile is cached. updateProfilePhoto calls this again, so at that
     * point every field and the gender, dob and age-group state are set back to the cached values.
     */
    private fun renderProfile() {
        App.get().getMyProfile()?.let {
            profilePhotoUrl = it.profileImageUrl
            ageGroupId = it.ageGroupId
            gender = it.gender
            ageGroupId = it.ageGroupId
            ageGroupName = it.ageGroupName
            etfName.setText(it.firstName)
            etlName.setText(it.lastName)
            etNickName.setText(it.nickname)
            etGender.text = it.gender
            etCity.setText(it.city)
            etState.setText(it.state)
            // An empty stored country falls back to the picker's auto-detected country name.
            etCountry.text = if (TextUtils.isEmpty(it.country)) ccp.selectedCountryName else it.country
            // dob keeps the stored string unchanged for sending back, while the view shows it
            // reformatted through Util.
            if (!TextUtils.isEmpty(it.dateOfBirth)) {
                dob = it.dateOfBirth
                etDob.text = Util.formatTo(Util.toDate(it.dateOfBirth))
            }
            // Without a photo URL a placeholder is picked by gender; any value other than
            // "Female", including an empty one, gets the male icon.
            if (!TextUtils.isEmpty(it.profileImageUrl))
                Glide.with(this)
                    .load(it.profileImageUrl)
                    .transform(CircleCrop())
                    .into(imageViewProfile)
            else
                imageViewProfile.setImageResource(if (it.gender == "Female") R.drawable.ic_female else R.drawable.ic_male)
        }
    }

    /**
     * Finishes without setting a result, so the caller receives the default cancelled result.
     */
    fun goBack(view: View) {
        finish()
    }

    fun selectedGender(view: View) {
        selectGenderAlert()
    }

    /**
     * With no photo yet, cropping starts straight away and its result arrives in onActivityResult;
     * otherwise the options dialog is shown, and its delete action clears the URL in the cached
     * profile and re-renders, which shows the placeholder.
     */
    fun selectPicture(view: View) {
        if (profilePhotoUrl.isNullOrEmpty())
            CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this)
        else {
            PhotoOptionDialog(profilePhotoUrl).apply {
                setOnPhotoDeleteListener { updateProfilePhoto("") }
            }.show(supportFragmentManager, "ProfilePictureOptions")

        }
    }

    /**
     * On success, compression and upload start in the background while the local cropped image is
     * shown at once as a preview; a cancelled crop falls through silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                compressImage(File(FileUtils.getPath(this, result.uri)))
                Glide.with(this)
                    .load(result.uri)
                    .transform(CircleCrop())
                    .into(imageViewProfile)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE)
                Util.showAlert(this, "Image Selection Failed! ", result.error?.message ?: "")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Checks run in this order and only the first failure is reported; whitespace-only names count
     * as empty, while nickname, city, state, country and age group are not required.
     */
    fun save(view: View) {
        if (etfName.text.toString().trim().isEmpty())
            Util.showToast(this, "Please enter your first name")
        else if (etlName.text.toString().trim().isEmpty())
            Util.showToast(this, "Please enter your last name")
        else if (dob.isEmpty())
            Util.showToast(this, "Please select your date of birth")
        else if (gender.isEmpty())
            Util.showToast(this, "Please select your gender")
        else updateProfile()

    }


    /**
     * Request body for the profile update; text values come trimmed from the views, while
     * ageGroupId, gender and dateOfBirth come from activity state, so ageGroupId stays -1 when
     * neither the profile nor the spinner set it.
     */
    data class ProfileBody(
        val firstName: String,
        val lastName: String,
        val nickname: String,
        val ageGroupId: Int,
        val gender: String,
        val dateOfBirth: String,
        val city: String,
        val state: String,
        val country: String
    )

    private fun getProfileBody(): ProfileBody {
        return ProfileBody(
            etfName.text.toString().trim(),
            etlName.text.toString().trim(),
            etNickName.text.toString().trim(),
            ageGroupId,
            gender,
            dob,
            etCity.text.toString().trim(),
            etState.text.toString().trim(),
            etCountry.text.toString().trim()
        )
    }

    /**
     * The progress dialog is dismissed in both callbacks. Only a successful response with a body
     * closes the screen with RESULT_OK; any other response shows the parsed error title.
     */
    private fun updateProfile() {
        val progressDialog = Util.getProgress(this)
        val profileBody = getProfileBody()
        Log.e("body", profileBody.toString())
        Util.enqueue(ApiClient.get().updateProfile(profileBody)) {
            onSuccess = {
                progressDialog.dismiss()
                if (it.isSuccessful && it.body() != null) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    val error = ErrorUtils.ErrorParser.parseError(it)
                    Util.showAlert(this@EditProfileActivity, message = error.title)
                }
            }
            onFailure = {
                progressDialog.dismiss()
                if (it is NoConnectivityException)
                    Util.showAlert(this@EditProfileActivity, "Network Error!", "No internet connection!")
                else
                    Util.showAlert(this@EditProfileActivity, "Error!", it?.message.toString())
            }
        }

    }

    /**
     * The picker opens on today, but its range is set to between 100 and 15 years before now. The
     * picked month is zero-based like Calendar.MONTH, so it passes straight in: picking day 7 with
     * month index 2 shows "07/03/…" and stores "…-03-07".
     */
    fun selectedDob(view: View) {
        val c = Calendar.getInstance()
        val yyyy = c.get(Calendar.YEAR)
        val mm = c.get(Calendar.MONTH)
        val dd = c.get(Calendar.DAY_OF_MONTH)
        val dpd = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, y, monthOfYear, dayOfMonth ->
                c.set(Calendar.YEAR, y);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                etDob.text = parseDate("dd/MM/yyyy", c)
                dob = parseDate("yyyy-MM-dd", c)
            }, yyyy, mm, dd
        )
        dpd.datePicker.minDate = getYears(100)
        dpd.datePicker.maxDate = getYears(15)
        dpd.show()
    }

    /**
     * Returns epoch milliseconds for the current moment moved back y whole years, keeping today's
     * day and time of day.
     */
    private fun getYears(y: Int): Long {
        val c = Calendar.getInstance()
        c.add(Calendar.YEAR, -y)
        return c.time.time
    }

    /**
     * Formats rather than parses: renders the calendar's time in the given pattern using the
     * device's default locale.
     */
    private fun parseDate(format: String, c: Calendar): String {
        val f = SimpleDateFormat(format, Locale.getDefault())
        return f.format(c.time)
    }

    /**
     * The check marks start from the current gender. Tapping an option changes gender and etGender
     * immediately, with no confirm step; both buttons only dismiss the dialog.
     */
    private fun selectGenderAlert() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.alert_select_gender_layout)
        dialog.findViewById<ImageView>(R.id.checkMale).visibility =
            if (gender == "Male") View.VISIBLE else View.GONE
        dialog.findViewById<ImageView>(R.id.checkFemale).visibility =
            if (gender == "Female") View.VISIBLE else View.GONE
        dialog.findViewById<ElasticLayout>(R.id.genderMale).setOnClickListener {
            gender = "Male"
            dialog.findViewById<ImageView>(R.id.checkMale).visibility = View.VISIBLE
            dialog.findViewById<ImageView>(R.id.checkFemale).visibility = View.GONE
            etGender.text = gender
        }
        dialog.findViewById<ElasticLayout>(R.id.genderFemale).setOnClickListener {
            gender = "Female"
            dialog.findViewById<ImageView>(R.id.checkMale).visibility = View.GONE
            dialog.findViewById<ImageView>(R.id.checkFemale).visibility = View.VISIBLE
            etGender.text = gender
        }
        dialog.findViewById<TextView>(R.id.logoutBtn).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.cancelBtn).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * spinnerValues keeps the order of data, so a spinner position indexes data directly;
     * getPosition returns -1 when ageGroupName is not among the names.
     */
    fun initAgeGroupAdapter(data: MutableList<UserDetailsModel>) {
        val spinnerValues = data.map { it.name }
        val adapter = ArrayAdapter(
            this,
            R.layout.spinner_source_layout_prompt,
            spinnerValues
        )
        spinnerAgeGroup.prompt = "Select Age Group"
        spinnerAgeGroup.adapter = adapter
        val spinnerPosition = adapter.getPosition(ageGroupName)
        spinnerAgeGroup.setSelection(spinnerPosition)

        spinnerAgeGroup.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only the id of the selected group is kept for the update body; ageGroupName is
                // not changed here.
                ageGroupId = data[position].id
                etAgeGroup.text = "  "
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })
    }

    /**
     * A null file is ignored. The image goes up as a multipart part named "file", and the response
     * body text is taken as the new photo URL, which updateProfilePhoto then stores and renders.
     */
    private fun uploadImage(photoFile: File?) {
        photoFile?.let { file ->
            val dialog = Util.getProgress(this)
            val requestBody = RequestBody.create(MediaType.parse("image/*"), photoFile)
            val fileToUpload =
                MultipartBody.Part.createFormData("file", photoFile.name, requestBody)
            Util.enqueue(
                ApiClient.get().uploadProfileImage(
                    fileToUpload
                )
            ) {
                onSuccess = {
                    dialog.dismiss()
                    if (it.isSuccessful && it.body() != null) {
                        profilePhotoUrl = it.body()!!.string()
                        Log.e("profilePhotoUrl", profilePhotoUrl)
                        updateProfilePhoto(profilePhotoUrl)
                    } else {
                        val error = ErrorUtils.ErrorParser.parseError(it)
                        Log.e("uploading file error", error.title)
                        Util.showAlert(this@EditProfileActivity, "Error! (${it.code()})", error.title)
                    }
                }
                onFailure = {
                    dialog.dismiss()
                    if (it is NoConnectivityException)
                        Util.showAlert(this@EditProfileActivity, "Network Error!", "No internet connection!")
                    else
                        Util.showAlert(this@EditProfileActivity, "Error!", it?.message.toString())
                }
            }
        }
    }

    /**
     * Changes the cached profile in place and writes it back through setMyProfile before
     * re-rendering; with no cached profile, nothing happens.
     */
    fun updateProfilePhoto(url: String) {
        App.get().getMyProfile()?.let { profile ->
            profile.profileImageUrl = url
            App.get().setMyProfile(profile)
            renderProfile()
        }
    }


    /**
     * Compression targets at most 100 KB and 580×920 pixels. Only onSuccess leads to an upload; on
     * error the failure is just logged, so the preview stays but nothing is sent.
     */
    private fun compressImage(actualImage: File) {
        Log.e("actual-fileSize:", computeFileSizeKB(actualImage).toString() + " KB")
        Luban.compress(this, actualImage)
            .setMaxSize(100)                // limit the final image size（unit：Kb）
            .setMaxHeight(920)              // limit image height
            .setMaxWidth(580)               // limit image width
            .putGear(4)
            .launch(object : OnCompressListener {
                override fun onStart() {
                    Log.e("file compression", "START")
                }

                override fun onSuccess(file: File?) {
                    Log.e("file compression", "SUCCESS")
                    Log.e("compressed-fileSize:", computeFileSizeKB(file!!).toString() + " KB")
                    uploadImage(file)
                }

                override fun onError(e: Throwable?) {
                    Log.e("file compression", "FAILED!: " + e?.message)
                }
            }
            )
    }

    /**
     * Integer division rounds down, so a 1,500-byte file reports 1 KB.
     */
    private fun computeFileSizeKB(file: File) = file.length() / 1024

    /**
     * The chosen country reaches etCountry through the listener set up in onCreate.
     */
    fun selectCountry(view: View) {
        ccp.launchCountrySelectionDialog()
    }

    /**
     * Runs once per onCreate. An unsuccessful response is ignored and leaves the spinner empty;
     * only a transport failure shows an alert.
     */
    private fun getAgeGroups() {
        Util.enqueue(ApiClient.get().getAgeGroups()) {
            onSuccess = {
                if (it.isSuccessful && it.body() != null) {
                    initAgeGroupAdapter(it.body()!!)
                }
            }
            onFailure = {
                if (it is NoConnectivityException)
                    Util.showAlert(this@EditProfileActivity, "Network Error!", "No internet connection!")
                else
                    Util.showAlert(this@EditProfileActivity, "Error!", it?.message.toString())
            }
        }
    }
}
