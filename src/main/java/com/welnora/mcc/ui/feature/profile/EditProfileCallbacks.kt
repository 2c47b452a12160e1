/*
 * Reacts to country picks and activity results, with the branch fixed by the action number passed
 * in at construction. Each branch casts the activity to the screen it expects, so a mismatched
 * activity throws ClassCastException. Language and age group results write into
 * EditProfileActivity fields and labels. The remaining branch reloads the profile in
 * MyProfileActivity.
 */
package com.welnora.mcc.ui.feature.profile

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hbb20.CountryCodePicker
import com.welnora.mcc.data.remote.domain.UserDetailsModel
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.feature.main.SwitchFunction1

/**
 * Country changes in [EditProfileActivity] and activity results: action 1 is the language picker,
 * action 2 the age group picker, any other the edit screen returning to [MyProfileActivity].
 */
class EditProfileCallbacks(
    val activity: BaseActivity,
    val action: Int
) : CountryCodePicker.OnCountryChangeListener, ActivityResultCallback<ActivityResult> {

    override fun onCountrySelected() {
        activity as EditProfileActivity
        // Falls back to "India" when there is no picker or no selected country name.
        activity.binding.countryName.text = activity.countryPicker?.selectedCountryName ?: "India"
    }

    override fun onActivityResult(result: ActivityResult) {
        when (action) {
            1 -> {
                activity as EditProfileActivity
                val data = result.data
                if (result.resultCode == RESULT_OK) {
                    // A blank or unparsable JSON extra gives an empty list. A missing extra leaves
                    // languages null, so languageIds becomes empty and the label keeps its old
                    // text.
                    activity.languages = data?.getStringExtra("languages")?.let { rawJson ->
                        runCatching {
                            if (rawJson.isBlank()) emptyList<UserDetailsModel>() else Gson().fromJson<List<UserDetailsModel>>(rawJson, object : TypeToken<List<UserDetailsModel>>() {}.type)
                        }.getOrElse { emptyList() }
                    }
                    activity.languageIds = activity.languages?.map { it.id } ?: emptyList()
                    activity.languages?.let { list ->
                        activity.binding.languagesText.text = list.map { it.name }.joinToString(transform = SwitchFunction1(2))
                    }
                }
            }

            2 -> {
                activity as EditProfileActivity
                val data = result.data
                if (result.resultCode == RESULT_OK && data != null) {
                    // Without the extras the id falls back to 0 and the name to an empty string.
                    activity.ageGroupId = data.getIntExtra("ageGroupId",0)
                    activity.ageGroupName = data.getStringExtra("ageGroupName") ?: ""
                    activity.binding.ageGroupText.text = activity.ageGroupName


                }
            }
            else -> {
                activity as MyProfileActivity
                if (result.resultCode == RESULT_OK) {
                    // Only a RESULT_OK from the edit screen triggers a reload of the shown
                    // profile.
                    activity.profileViewModel.loadProfile()
                }
            }
        }
    }
}
