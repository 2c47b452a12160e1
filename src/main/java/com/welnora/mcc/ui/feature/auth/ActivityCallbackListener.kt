/*
 * Routes two kinds of callbacks to the screen that owns them: country changes from the picker on
 * MobileNumberActivity, and activity results on LoginActivity. Each callback casts the stored
 * activity to the type it expects, so an instance must be registered only with that screen.
 * Without the cast, the binding, picker and view model it uses are not reachable. For activity
 * results, the action value chooses which login call receives the returned token.
 */
package com.welnora.mcc.ui.feature.auth

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hbb20.CountryCodePicker
import com.welnora.mcc.ui.base.BaseActivity

class ActivityCallbackListener(private val activity: BaseActivity, private val action: Int) : ActivityResultCallback<ActivityResult>, CountryCodePicker.OnCountryChangeListener {
    
    override fun onCountrySelected() {
        // This cast sits outside the try, so a listener built with any other activity throws here
        // and the catch below does not handle it.
        with(activity as MobileNumberActivity) {
            try {

                val selectedCountryCode = countryCodePicker?.selectedCountryCodeWithPlus
                val countryCodeName = countryCodePicker?.selectedCountryNameCode

                // Each label is updated only when the picker gives a value, so a missing value
                // keeps the text already shown.
                if (selectedCountryCode != null) {
                    binding.countryCodeTxt.text = selectedCountryCode
                }
                if (countryCodeName != null) {
                    binding.countryNameCodeTxt.text = "($countryCodeName)"
                }
                // The flag drawable is loaded through Glide, center-cropped and given corners with
                // a radius of 5 pixels.
                countryCodePicker?.selectedCountryFlagResourceId?.toInt()?.let { flag ->
                    Glide.with(this).asDrawable().load(flag)
                        .transform(CenterCrop(), RoundedCorners(5))
                        .into(binding.countryFlag)
                }

            } catch (ignore: Exception) {
            }
        }
    }

    override fun onActivityResult(it: ActivityResult) {
        // Action 0 sends the token to the Google login call, and every other value sends it to the
        // Facebook login call.
        when (action) {
0 -> {
                with(activity as LoginActivity) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        // Cancelled or failed results are ignored. A missing "_token" extra
                        // reaches the view model as the text "null".
                        val token = it.data?.getStringExtra("_token").toString()
                        viewModel.googleLogin(token)
                    }
                }
            }
            else -> {
                with(activity as LoginActivity) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        val token = it.data?.getStringExtra("_token").toString()
                        viewModel.facebookLogin(token)
                    }

                }
            }
        }
    }
}
