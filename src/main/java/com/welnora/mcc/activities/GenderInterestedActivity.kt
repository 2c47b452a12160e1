/*
 * Lets the user choose which gender they are interested in, then submits the whole shared
 * ProfilePayload to create the profile. Tapping a tagged view calls onSelectedGender, which
 * records "Male", "Female" or "Both" in gender and shows only the matching check mark.
 * actionSubmit refuses to continue while gender is empty; otherwise it writes the choice into the
 * payload and sends it. A response that is successful and has a body opens HomeActivity and calls
 * finishAffinity, so Back cannot return to these sign-up screens. Error responses and failures
 * each show an alert instead.
 */
package com.welnora.mcc.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.welnora.mcc.R
import com.welnora.mcc.models.ProfilePayload
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils.ErrorParser
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.utils.Util

class GenderInterestedActivity : AppCompatActivity() {

    /**
     * Stays empty until a tagged view is tapped; actionSubmit treats empty as no choice.
     */
    private var gender = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gender_interested)

        findViewById<AppCompatImageView>(R.id.imgMale).setImageResource(R.drawable.ic_gender_male)
        findViewById<AppCompatImageView>(R.id.imgFemale).setImageResource(R.drawable.ic_gender_female)
    }

    fun goBack(view: View){
        finish()
    }

    fun actionSubmit(view: View){
        if (gender.isEmpty()){
            Util.showAlert(this,"Validation Error!","Choose!! You Are Interested In?")
        }else{
            // Written into the shared payload before createProfile, because that call sends the
            // payload object as it stands at that moment.
            ProfilePayload.profilePayload.genderPreference = gender
            createProfile()
        }
    }

    private fun createProfile() {
        // The loader is dismissed first in both onSuccess and onFailure, so it closes whatever the
        // outcome.
        val mLoader = Util.getProgress(this)
        Util.enqueue(ApiClient.get().createProfile(ProfilePayload.profilePayload)) {
            onSuccess = {
                //hide progress
                mLoader.dismiss()

                if (it.isSuccessful && it.body() != null) {
                    // The new-user flag, welcome message and credits from the response body are
                    // passed to HomeActivity as extras.
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra("_isLoginFirst", it.body()!!.isNewUser)
                    intent.putExtra("_message", it.body()!!.welcomeMessage)
                    intent.putExtra("_credits", it.body()!!.credits)
                    startActivity(intent)
                    finishAffinity()
                } else {
                    // Reached for a non-successful response or an empty body; only the parsed
                    // error's title is shown.
                    val error = ErrorParser.parseError(it)
                    Util.showAlert(this@GenderInterestedActivity, message = error.title)
                }
            }

            onFailure = {
                //hide progress
                mLoader.dismiss()

                if (it is NoConnectivityException) {
                    Util.showAlert(this@GenderInterestedActivity, "Network Error!", "No internet connection!")
                } else {
                    Util.showAlert(this@GenderInterestedActivity, "Error!", it?.message.toString())
                }
            }
        }
    }

    /**
     * A tag other than "male", "female" or "both" leaves gender and all check marks unchanged.
     */
    fun onSelectedGender(view: View){

        val tag = view.tag

        // Each branch shows one check mark and hides the other two, so at most one is visible.
        if(tag == "male") {
            gender = "Male"

            val leftImg = findViewById<ImageView>(R.id.checkMale)
            leftImg.visibility = View.VISIBLE

            val rightImg = findViewById<ImageView>(R.id.checkFemale)
            rightImg.visibility = View.GONE

            val centerImg = findViewById<ImageView>(R.id.checkBoth)
            centerImg.visibility = View.GONE

        }else if(tag == "female"){
            gender = "Female"

            val rightImg = findViewById<ImageView>(R.id.checkFemale)
            rightImg.visibility = View.VISIBLE

            val leftImg = findViewById<ImageView>(R.id.checkMale)
            leftImg.visibility = View.GONE

            val centerImg = findViewById<ImageView>(R.id.checkBoth)
            centerImg.visibility = View.GONE
        }else if(tag == "both"){
            gender = "Both"

            val centerImg = findViewById<ImageView>(R.id.checkBoth)
            centerImg.visibility = View.VISIBLE

            val leftImg = findViewById<ImageView>(R.id.checkMale)
            leftImg.visibility = View.GONE

            val rightImg = findViewById<ImageView>(R.id.checkFemale)
            rightImg.visibility = View.GONE
        }
    }
}
