package com.welnora.mcc.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import com.welnora.mcc.R
import com.welnora.mcc.models.ProfilePayload
import com.welnora.mcc.models.UserDetailsModel
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils.ErrorParser
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.utils.Util

/**
 * Collects gender and age group for the profile setup flow and stores them in the shared
 * ProfilePayload.
 */
class GenderActivity : AppCompatActivity() {

    /**
     * Stays -1 until the spinner listener assigns the selected age group's id.
     */
    private var ageGroupId: Int = -1
    /**
     * Empty means no gender has been chosen yet, and actionNext will not continue while it is
     * empty.
     */
    private var gender : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gender)
        getAgeGroups()
    }

    private fun getAgeGroups(){
        val mLoader = Util.getProgress(this)
        // Both callbacks dismiss the loader before any alert, so it never stays on screen; on an
        // error the spinner is left without items.
        Util.enqueue(ApiClient.get().getAgeGroups()) {
            onSuccess = {
                mLoader.dismiss()
                if (it.isSuccessful && it.body() != null) {
                    initAgeGroupAdapter(it.body()!!)
                } else {
                    val error = ErrorParser.parseError(it)
                    Util.showAlert(this@GenderActivity, message = error.title)
                }
            }
            onFailure = {
                mLoader.dismiss()
                if (it is NoConnectivityException) {
                    Util.showAlert(this@GenderActivity,"Network Error!","No internet connection!")
                } else {
                    Util.showAlert(this@GenderActivity,"Error!",it?.message.toString())
                }
            }
        }
    }

    fun initAgeGroupAdapter(data: List<UserDetailsModel>){
        val dataAdapter : ArrayAdapter<String?>?
        val categories: MutableList<String?> = ArrayList()
        // Names are added in the same order as data, so a spinner position indexes both lists.
        for (item in data){
            categories.add(item.name)
        }

        // Creating adapter for spinner
        dataAdapter = ArrayAdapter(this, R.layout.spinner_source_layout_prompt, categories)

        // attaching data adapter to spinner
        var spinner : AppCompatSpinner = findViewById(R.id.spinner)
        spinner.prompt = "Select Age Group"
        spinner.adapter = dataAdapter

        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position maps straight back to data because categories mirrors its order.
                ageGroupId = data[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    fun goBack(view: View){
        finish()
    }

    fun actionNext(view: View){
        if(gender.isEmpty()){
            Util.showAlert(this,"Validation Error!","Please select your gender")
        }else {
            // These values go into the shared payload, which GenderInterestedActivity later sends
            // whole to createProfile.
            ProfilePayload.profilePayload.ageGroupId = ageGroupId
            ProfilePayload.profilePayload.gender = gender
            startActivity(Intent(this,ChooseLanguageActivity::class.java))
        }
    }

    /**
     * Any gender tap reveals the age heading and spinner. A tag other than "male" or "female"
     * still reveals them but leaves gender unchanged.
     */
    fun onSelectedGender(view: View){

        val tvAgeHeading = findViewById<TextView>(R.id.ageTitleHeading)
        tvAgeHeading.visibility = View.VISIBLE

        val llAgeSpinner = findViewById<LinearLayout>(R.id.ageSpinnerContainer)
        llAgeSpinner.visibility = View.VISIBLE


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
