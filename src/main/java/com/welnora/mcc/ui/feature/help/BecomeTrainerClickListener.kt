/*
 * One click listener, chosen by mode, drives the become-trainer form. Mode 0 checks the form
 * fields in a fixed order and shows a toast for the first one that fails. If all pass, it copies
 * the values into the view model's trainerData and starts one upload for each picked image. Modes
 * 2 and 3 open a cropping image picker whose intent goes through BecomeTrainerIntentLauncher, and
 * mode 1 closes the screen. The activity passed in must be a BecomeTrainerActivity for modes 0 to
 * 3.
 */
package com.welnora.mcc.ui.feature.help

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.github.dhaval2404.imagepicker.ImagePicker
import com.welnora.mcc.ui.helper.Util

class BecomeTrainerClickListener(private val activity: AppCompatActivity,
                                 private val mode: Int)
    : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity as BecomeTrainerActivity
                val name = activity.binding.etName.text.toString()
                val pno = activity.binding.etMobileNumber.text.toString()
                val email = activity.binding.etEmail.text.toString()
                val location = activity.binding.etLocation.text.toString()
                val about = activity.binding.etDescription.text.toString()

                // The first true branch wins, so each click shows at most one toast. For example,
                // with no profile photo and an empty name, only the photo message appears.
                when {
                    activity.profileImageFile == null ->
                        Util.showToast(activity, "Please attach your profile photo.")

                    activity.idProofFile == null ->
                        Util.showToast(activity, "Please attach your id proof photo.")

                    name.isEmpty() -> Util.showToast(activity, "Please enter your name.")

                    // Any text of 10 or more characters passes, so "12345" fails and "1234567890"
                    // passes; digits and upper length are not checked.
                    pno.isEmpty() || pno.length < 10 -> {
                        Util.showToast(activity, "Enter your valid mobile number.")
                    }

                    // Spinner position 0 counts as no selection, so the first spinner entry can
                    // never be submitted.
                    activity.binding.spGender.selectedItemPosition == 0 -> {
                        Util.showToast(activity, "Please select your gender.")
                    }

                    activity.binding.spLanguage.selectedItemPosition == 0 -> {
                        Util.showToast(activity, "Please select your language.")
                    }

                    location.isEmpty() -> Util.showToast(activity, "Please enter your location.")

                    about.isEmpty() -> Util.showToast(activity, "Please enter about yourself.")

                    else -> {
                        // trainerData is filled before either upload starts, so both uploads see
                        // the same form values.
                        activity.viewModel.trainerData.put("name", name)
                        activity.viewModel.trainerData.put("gender",
                            activity.binding.spGender.selectedItem.toString())
                        activity.viewModel.trainerData.put("email", email)
                        // The country code is always sent as an empty string.
                        activity.viewModel.trainerData.put("phoneCountryCode", "")
                        activity.viewModel.trainerData.put("phoneNumber", pno)
                        activity.viewModel.trainerData.put("describeYourSelf", about)
                        activity.viewModel.trainerData.put("language",
                            activity.binding.spLanguage.selectedItem.toString())
                        activity.viewModel.trainerData.put("location", location)

                        // The non-null assertions hold because the first two checks already
                        // rejected null files.
                        activity.viewModel.sendBecomeTrainerData(
                            activity.profileImageFile!!,
                            "profile")

                        activity.viewModel.sendBecomeTrainerData(
                            activity.idProofFile!!,
                            "proof")
                    }
                }
            }

            //back
            1 -> (activity as BecomeTrainerActivity).finish()

            // Mode 2 picks the id proof: launcher mode 1 routes the intent to
            // idProofImageLauncher.
            2 -> {
                activity as BecomeTrainerActivity
                val builder = ImagePicker.Builder(activity)
                builder.crop()
                // The picker does not start itself; it hands its built intent to the launcher
                // callback, which starts it.
                builder.createIntent(BecomeTrainerIntentLauncher(activity, 1))
            }

            // Mode 3 picks the profile photo: launcher mode 0 routes the intent to
            // cropProfileImageLauncher.
            3 -> {
                activity as BecomeTrainerActivity
                val builder = ImagePicker.Builder(activity)
                builder.crop()
                builder.createIntent(BecomeTrainerIntentLauncher(activity, 0))
            }

            else -> (activity as SubmitIssueActivity).finish()
        }
    }
}
