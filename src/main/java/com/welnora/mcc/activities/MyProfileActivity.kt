/*
 * Shows the signed-in user's profile from the copy cached on App, and refreshes that copy from the
 * server after an edit. renderProfile fills the screen from App.get().myProfile and runs on every
 * onResume, so the screen reflects whatever is cached when it comes to the front. If nothing is
 * cached, the screen closes itself with a toast. Editing is started for a result, and an OK result
 * triggers getMyProfile, which stores the fetched profile back on App before rendering again. The
 * photo URL captured while rendering is what viewPhoto later opens.
 */
package com.welnora.mcc.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welnora.mcc.R
import com.welnora.mcc.app.App
import com.welnora.mcc.dialogs.LogoutDialog
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.utils.Util

class MyProfileActivity : AppCompatActivity() {
    /**
     * Starts empty, so viewPhoto does nothing until renderProfile has stored a URL.
     */
    private var profilePhotoUrl: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_profile)
    }

    override fun onResume() {
        super.onResume()
        // Rendering here rather than in onCreate refreshes the fields each time the user returns
        // from editing or buying credits.
        renderProfile()
    }

    fun renderProfile() {
        val profile = App.get().myProfile
        if (profile != null) {
            profilePhotoUrl = profile.profileImageUrl
            // Falls back to userName when nickname is null or empty.
            val userName = if (profile.nickname.isNullOrEmpty()) profile.userName else profile.nickname
            findViewById<TextView>(R.id.textViewUserName).text = "Hi, $userName"
            findViewById<TextView>(R.id.textViewCredits).text = profile.credits.toString()


            findViewById<TextView>(R.id.textViewName).text = "${profile.firstName} ${profile.lastName}"
            // A plus sign is added in front, because the stored country code has none.
            findViewById<TextView>(R.id.textViewMobile).text = "+${profile.phoneCountryCode}${profile.phoneNumber}"
            findViewById<TextView>(R.id.textViewEmail).text = profile.email.toString()
            findViewById<TextView>(R.id.textViewGender).text = profile.gender.toString()
            findViewById<TextView>(R.id.textViewAgeGroup).text = profile.ageGroupName.toString()
            // An empty date of birth shows blank. Otherwise the stored string is parsed and
            // reformatted by Util.
            findViewById<TextView>(R.id.textViewDob).text = if (TextUtils.isEmpty(profile.dateOfBirth)) "" else Util.formatTo(Util.toDate(profile.dateOfBirth))

            findViewById<TextView>(R.id.textViewCity).text = profile.city.toString()
            findViewById<TextView>(R.id.textViewState).text = profile.state.toString()
            findViewById<TextView>(R.id.textViewCountry).text = profile.country.toString()
            // The email and phone rows are hidden entirely when their value is empty.
            findViewById<ConstraintLayout>(R.id.emailView).visibility =
                if (TextUtils.isEmpty(profile.email)) View.GONE else View.VISIBLE

            findViewById<ConstraintLayout>(R.id.phoneView).visibility =
                if (TextUtils.isEmpty(profile.phoneNumber)) View.GONE else View.VISIBLE

            if (!TextUtils.isEmpty(profile.profileImageUrl)) {
                Glide.with(this)
                    .load(profile.profileImageUrl)
                    .transform(CircleCrop())
                    .into(findViewById<ImageView>(R.id.imageViewProfile))
            } else {
                // Without a photo, only the exact value "Female" gets the female icon. Any other
                // gender, including null, gets the male icon.
                findViewById<ImageView>(R.id.imageViewProfile).setImageResource(if (profile.gender == "Female") R.drawable.ic_female else R.drawable.ic_male)
            }
        } else {
            Util.showToast(this, "Unable to load profile!")
            finish()
        }
    }

    private fun logout() {
        App.get().logout()
        // finishAffinity closes this task's activities, so pressing back cannot return to a
        // signed-out profile.
        startActivity(Intent(this, MainActivity::class.java))
        finishAffinity()
    }

    fun logout(view: View) {
        // Shows the confirmation dialog.
        LogoutDialog(this).show()
    }

    fun editProfile(view: View) {
        // Request code 100 is sent, but onActivityResult checks only the result code.
        startActivityForResult(Intent(this, EditProfileActivity::class.java), 100)
    }

    fun goBack(view: View) {
        finish()
    }

    fun buyCredits(view: View) {
        startActivity(Intent(this, BuyCreditsActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onActivityResult runs before onResume, so the cached profile is rendered first and
        // re-rendered when the fetch completes.
        if (resultCode == RESULT_OK) {
            getMyProfile()
        }
    }

    private fun getMyProfile() {
        val enqueue = ApiClient.get().getMyProfile()
        Util.enqueue(enqueue) {
            setOnSuccess { response ->
                if (response.isSuccessful && response.body() != null) {
                    val app = App.get()
                    // The fetched profile replaces the cached copy shared through App, so other
                    // screens reading myProfile see it too.
                    app.myProfile = response.body()!!
                    renderProfile()
                } else {
                    Util.showAlert(
                        this@MyProfileActivity,
                        "Error!",
                        "Unable to load profile!"
                    )
                }
            }
            setOnFailure { t ->
                if (t is NoConnectivityException) {
                    Util.showAlert(
                        this@MyProfileActivity,
                        "Network Error!",
                        "No internet connection!"
                    )
                } else {
                    Util.showAlert(
                        this@MyProfileActivity,
                        "Error!",
                        t?.message.toString()
                    )
                }
            }
        }
    }

    fun viewPhoto(view: View) {
        // No viewer is opened when the profile has no photo URL.
        if (!profilePhotoUrl.isNullOrEmpty()) {
            startActivity(Intent(this, ImageViewActivity::class.java).putExtra("url", profilePhotoUrl))
        }
    }

}
