/*
 * Runs after a delete confirmation, with the branch fixed by the action number passed in at
 * construction. Action 0 asks the view model to delete the profile image, then clears the image in
 * the stored profile and the view. Any other action asks the view model to delete the account.
 */
package com.welnora.mcc.ui.feature.profile

import com.welnora.mcc.R
import com.welnora.mcc.ui.base.BaseActivity

/** Confirmed delete: action 0 removes the profile image in [EditProfileActivity], any other deletes the account from [MyProfileActivity]. */
class ProfileDeleteAction(val activity: BaseActivity, val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                activity as EditProfileActivity
                activity.viewModel.deleteProfileImage()
                val userProfile = activity.safeStore.getUserProfile()
                if (userProfile != null) {
                    userProfile.profileImageUrl = ""
                }
                if (userProfile != null) {
                    activity.safeStore.saveUserProfile(userProfile)
                    // Any gender other than exactly "Female", including null, gets the male
                    // placeholder.
                    activity.binding.imageViewProfile.setImageResource(if (userProfile.gender == "Female") R.drawable.ic_female else R.drawable.ic_male)

                }
            }

            else -> {
                activity as MyProfileActivity
                activity.viewModel.deleteAccount()
            }
        }
    }
}
