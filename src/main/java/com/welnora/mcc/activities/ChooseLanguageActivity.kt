/*
 * Shows a four-column grid of languages fetched from the server and lets the user mark preferred
 * ones. Startup runs onCreate, then initAdapter, then getLanguages, whose callbacks fill the
 * adapter or show an alert. The progress dialog is dismissed on both success and failure. On
 * submit, an empty selection is rejected; otherwise the selected ids are written to the object
 * returned by ProfilePayload.getProfilePayload() and GenderInterestedActivity is opened.
 */
package com.welnora.mcc.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.welnora.mcc.R
import com.welnora.mcc.adapters.LanguageAdapter
import com.welnora.mcc.models.ProfilePayload
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.utils.Util
import kotlinx.android.synthetic.main.activity_choose_language.*

class ChooseLanguageActivity : AppCompatActivity() {

    lateinit var languageAdapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_language)
        initAdapter()
    }

    private fun initAdapter(){
        // The adapter must be assigned before getLanguages runs, because the success callback
        // calls languageAdapter.setLanguages and an unassigned lateinit property would throw.
        languageAdapter = LanguageAdapter()
        recyclerView.layoutManager = GridLayoutManager(this,4)
        recyclerView.adapter = languageAdapter
        getLanguages()
    }

    // The View argument is unused; finishing returns to whatever screen is below this one.
    fun goBack(view :View){
        finish()
    }

    fun actionSubmit(view: View) {
        // An empty selection shows a validation alert and returns, so neither the payload nor the
        // navigation is touched.
        if (languageAdapter.getSelectedLanguages().isEmpty()){
            Util.showAlert(this, "Validation Error!", "Please choose at least one preferred language")
            return
        }

        // Only stores the ids locally before navigating; nothing is sent to the server here.
        ProfilePayload.getProfilePayload().languageIds = languageAdapter.getSelectedLanguages()
        startActivity(Intent(this, GenderInterestedActivity::class.java))
    }

    private fun getLanguages(){
        val pd : Dialog = Util.getProgress(this)
        Util.enqueue(ApiClient.get().getLanguages()){
            onSuccess = {
                pd.dismiss()
                if (it.isSuccessful && it.body() != null){
                    languageAdapter.setLanguages(it.body()!!)

                } else {
                    val error = ErrorUtils.parseError(it)
                    // Only the parsed error's title is shown, with the alert's default title.
                    Util.showAlert(this@ChooseLanguageActivity, message = error.title)
                }
            }
            // A NoConnectivityException gets a fixed network message; any other throwable shows
            // its message text.
            onFailure = {
                pd.dismiss()
                if (it is NoConnectivityException)
                    Util.showAlert(this@ChooseLanguageActivity, "Network Error!", "No internet connection!")
                else
                    Util.showAlert(this@ChooseLanguageActivity, "Error!", it?.message.toString())
            }
        }
    }
}
