/*
 * Runs the mobile number entry screen, where the user picks a country and types a number, and
 * tapping elasticLayout7 hands both to MobileNumberViewModel.sendOtp. Events from the view model
 * then decide navigation. One event opens OtpActivity with the country code and phone, and another
 * opens AgentAuthActivity with a user name. The saved app language is applied in
 * attachBaseContext, before any view is inflated, so the layout is built in that language.
 */
package com.welnora.mcc.ui.feature.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import com.hbb20.CountryCodePicker
import com.welnora.mcc.databinding.ActivityMobileNumberBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileNumberActivity : Hilt_MobileNumberActivity() {
    val viewModel: MobileNumberViewModel by viewModels()
    /**
     * Created in onCreate rather than from the layout, so it is null before then. It is passed to
     * sendOtp together with the number field.
     */
    var countryCodePicker: CountryCodePicker? = null
    lateinit var binding: ActivityMobileNumberBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobileNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The handler given here is empty. Navigation events are matched by the observer
        // registered next.
        observeUiEvents(viewModel) { }

        LifecycleHelper.observe(this, viewModel.events) { event ->
            when (event) {
                is UiEvent.ToOtp -> {
                    // An event can arrive while the activity is closing or already destroyed, and
                    // in that case the new screen is not started.
                    if (!isFinishing && !isDestroyed) {
                        val intent = Intent(this, OtpActivity::class.java)
                        // The extra keys are plain string literals, so the receiving screen has to
                        // read exactly these names.
                        intent.putExtra("_code", event.code)
                        intent.putExtra("_mobile_number", event.phone)
                        try {
                            // The transition options are built from this activity. If the launch
                            // throws, the error is logged, a short toast is shown and the user
                            // stays on this screen.
                            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            android.widget.Toast.makeText(
                                this,
                                "Unable to open screen: OtpActivity",
                                android.widget.Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                is UiEvent.ToAgentAuth -> {
                    if (!isFinishing && !isDestroyed) {
                        val intent = Intent(this, AgentAuthActivity::class.java)
                        // Only the user name is forwarded. The agent screen gets no country code
                        // or phone from here.
                        intent.putExtra("_username", event.userName)
                        try {
                            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            android.widget.Toast.makeText(
                                this,
                                "Unable to open screen: AgentAuthActivity",
                                android.widget.Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                else -> Unit
            }
        }

        countryCodePicker = CountryCodePicker(this)
        // Setting the default and then resetting makes IN both the fallback and the current
        // selection.
        countryCodePicker?.setDefaultCountryUsingNameCode("IN")
        countryCodePicker?.resetToDefaultCountry()
        // The listener shows the selected country's code, name code and flag.
        countryCodePicker?.setOnCountryChangeListener(ActivityCallbackListener(this, 0))
        // Shows the selected country's name code on the picker.
        countryCodePicker?.showNameCode(true)

        binding.countryPickerBtn.setOnClickListener {
            // Open country picker dialog
            countryCodePicker?.launchCountrySelectionDialog()
        }

        binding.icBack.setOnClickListener {
            finish()
        }

        binding.elasticLayout7.setOnClickListener {
            // Passes the input view and the picker themselves rather than their text, so the view
            // model reads the number and country as they are at tap time.
            viewModel.sendOtp(binding.etMobileNumber, countryCodePicker)
        }
    }
}
