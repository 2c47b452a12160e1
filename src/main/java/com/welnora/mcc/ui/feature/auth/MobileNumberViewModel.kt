package com.welnora.mcc.ui.feature.auth

import android.widget.EditText
import androidx.lifecycle.viewModelScope
import com.hbb20.CountryCodePicker
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.repository.AuthRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MobileNumberViewModel @Inject constructor(private val authRepo: AuthRepository) :
    BaseViewModel() {

    /**
     * Reads the number from the field and the code from the picker (none gives an empty code). A
     * number under 4 characters is refused before any request.
     */
    fun sendOtp(input: EditText, picker: CountryCodePicker?) {
        val phone = input.text.toString().trim()
        val code = picker?.selectedCountryCode.orEmpty()
        if (phone.length < 4) {
            sendEvent(UiEvent.ShowError("Please enter a valid mobile number"))
            return
        }
        // loginWithMobileNumber takes the country code first and the number second, the order its
        // events use.
        loginWithMobileNumber(mapOf("phoneCountryCode" to code, "phoneNumber" to phone), code, phone)
    }

    fun loginWithMobileNumber(
        map: Map<String, String>,
        mobileNumber: String,
        countryCode: String
    ) {
        viewModelScope.launch {
            // Loading is shown before the request starts, so each terminal branch below has to
            // hide it again.
            sendEvent(UiEvent.ShowLoading)

            // Only Success and Error end the flow for the UI. Other states are ignored, so the
            // indicator stays up until one of those two arrives.
            authRepo.sendOtp(map).collect { result ->
                when (result) {
                    is UiState.Success -> {
                        sendEvent(UiEvent.HideLoading)
                        // Internal users go through agent authentication instead of the OTP screen
                        if (result.data.code == "internal_user")
                            sendEvent(UiEvent.ToAgentAuth(mobileNumber + countryCode))
                        else
                            sendEvent(UiEvent.ToOtp(mobileNumber, countryCode))

                    }

                    is UiState.Error -> {
                        sendEvent(UiEvent.HideLoading)
                        sendEvent(UiEvent.ShowError(result.message))
                    }

                    else -> Unit
                }
            }
        }
    }
}
