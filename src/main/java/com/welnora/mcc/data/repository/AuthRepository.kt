/*
 * Exposes the sign-in, OTP, device registration and logout requests of AuthApi as flows, each
 * built by handing one API call to safeApiCall from BaseRepository. Every method returns a cold
 * Flow that emits Loading and then one Success or Error. No request is sent until a caller
 * collects the flow, and each new collection sends the request again.
 */
package com.welnora.mcc.data.repository

import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.api.AuthApi
import com.welnora.mcc.data.remote.domain.LoginModel
import com.welnora.mcc.data.remote.domain.OTPModel
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class AuthRepository constructor(
    private val api: AuthApi
) : BaseRepository() {


    /**
     * The seven arguments go to signInWithFacebook by position, so their order here has to match
     * that method's parameter order. None of them is checked or given a default.
     */
    fun facebookLogin(
        token: String,
        utmSource: String,
        utmMedium: String,
        utmCampaign: String,
        gclid: String,
        utmContent: String,
        utmTerm: String
    ): Flow<UiState<OTPModel>> {
        return safeApiCall {
            api.signInWithFacebook(
                token,
                utmSource,
                utmMedium,
                utmCampaign,
                gclid,
                utmContent,
                utmTerm,
            )
        }
    }
    /**
     * Unlike facebookLogin, the token may be null and is forwarded unchanged.
     */
    fun googleLogin(
        idToken: String?,
        utmSource: String,
        utmMedium: String,
        utmCampaign: String,
        gclid: String,
        utmContent: String,
        utmTerm: String
    ): Flow<UiState<OTPModel>> {
        return safeApiCall {
            api.signInWithGoogle(
                idToken,
                utmSource,
                utmMedium,
                utmCampaign,
                gclid,
                utmContent,
                utmTerm,
            )
        }
    }

    fun agentLogin(params: HashMap<String, Any>): Flow<UiState<OTPModel>> {
        return safeApiCall {
            api.signIn(params)
        }
    }

    fun sendOtp(params: Map<String, Any>): Flow<UiState<LoginModel>> {
        return safeApiCall {
            api.sendPhoneOtp(params)
        }
    }

    fun verifyOtp(param: Map<String, Any>): Flow<UiState<OTPModel>> {
        return safeApiCall {
            api.verifyPhone(param)
        }
    }

    fun updateDeviceInfo(params: HashMap<String, Any>): Flow<UiState<ResponseBody>> {
        return safeApiCall {
            api.sendDeviceInfo(params)
        }
    }

    /**
     * The session string is sent under the key deviceToken as the only entry of the request map.
     */
    fun logout(session: String): Flow<UiState<ResponseBody>> {
        return safeApiCall {
            api.logout(
                mapOf(
                    "deviceToken" to session
                )
            )
        }
    }

}
