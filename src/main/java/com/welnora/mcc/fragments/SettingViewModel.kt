/*
 * Keeps the user profile in LiveData; callers push a new one through setProfile and observe
 * myProfile.
 */
package com.welnora.mcc.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnora.mcc.models.UserProfileModel

class SettingViewModel : ViewModel() {
    private val profileLiveData = MutableLiveData<UserProfileModel>()
    val myProfile: LiveData<UserProfileModel> = profileLiveData
    fun setProfile(profile: UserProfileModel) {
        // Assigning value must happen on the main thread, and observers get the latest profile.
        this.profileLiveData.value = profile
    }
}
