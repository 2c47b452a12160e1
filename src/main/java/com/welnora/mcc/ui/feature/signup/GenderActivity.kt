package com.welnora.mcc.ui.feature.signup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.welnora.mcc.R
import com.welnora.mcc.ui.base.BaseActivity

/**
 * Collects the gender for the profile setup flow and stores it in ProfileReqBody; the age group
 * follows on its own screen.
 */
class GenderActivity : BaseActivity() {

    /**
     * Empty means no gender has been chosen yet, and actionNext will not continue while it is
     * empty.
     */
    private var gender : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gender)
    }

    fun goBack(view: View){
        finish()
    }

    fun actionNext(view: View){
        if(gender.isEmpty()){
            showAlert(getString(R.string.please_select_your_gender))
        }else {
            // The value goes into the shared sign-up body, which RespectOthersActivity later sends
            // whole to createProfile.
            ProfileReqBody.gender = gender
            startActivity(Intent(this,AgeGroupActivity::class.java))
        }
    }

    /**
     * A tag other than "male" or "female" leaves gender unchanged.
     */
    fun onSelectedGender(view: View){
        val tag = view.tag

        // Only one check mark is visible at a time: the chosen one is shown and the other is
        // hidden.
        if(tag == "male") {
            gender = "Male"

            val leftImg = findViewById<ImageView>(R.id.checkMale)
            leftImg.visibility = View.VISIBLE

            val rightImg = findViewById<ImageView>(R.id.checkFemale)
            rightImg.visibility = View.GONE
        }else if(tag == "female"){
            gender = "Female"

            val rightImg = findViewById<ImageView>(R.id.checkFemale)
            rightImg.visibility = View.VISIBLE

            val leftImg = findViewById<ImageView>(R.id.checkMale)
            leftImg.visibility = View.GONE
        }
    }
}
