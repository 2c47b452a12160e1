package com.welnora.mcc.data.repository

import com.welnora.mcc.BuildConfig
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.core.DaggerApp_HiltComponents_SingletonC
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.backend.BackendServer
import com.welnora.mcc.data.helper.UiState
import java.net.ServerSocket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.welnora.mcc.AppTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own repositories, as its Dagger component joins them, against the replacement backend. */
@RunWith(AppTestRunner::class)
class BackendRepositoriesTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun start() {
            if (System.getProperty("mcc.server") == null) {
                System.setProperty("mcc.server", "http://localhost:" + ServerSocket(0).use { it.localPort })
            }
            backend = BackendServer.start(BuildConfig.SERVER, "stubs/backend/seed.json")
        }

        @JvmStatic
        @AfterClass
        fun stop() = backend.stop()
    }

    private fun <T : Any> Flow<UiState<T>>.result(): UiState<T> = runBlocking { last() }

    @Test
    fun settingsOtpAndUserGoThroughTheAppsRepositories() {
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent()
            as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
        val settings = component.commonRepositoryProvider.get().getAppSettings().result()
        assertTrue(settings.toString(), settings is UiState.Success)

        val auth = component.authRepositoryProvider.get()
        val phone = mapOf("phoneCountryCode" to "91", "phoneNumber" to "9822233344")
        assertEquals("otp_sent", (auth.sendOtp(phone).result() as UiState.Success).data.code)
        val wrong = auth.verifyOtp(phone + ("otp" to "wrong")).result() as UiState.Error
        assertTrue(wrong.message, wrong.message.startsWith("Invalid OTP"))

        val otp = backend.api.issuedOtp("919822233344")
        val login = (auth.verifyOtp(phone + ("otp" to otp)).result() as UiState.Success).data
        App.app.safeStore.putString(PreferenceManager.jwtTokenKey, login.token)
        val user = component.userRepositoryProvider.get().getMyProfile().result() as UiState.Success
        assertEquals("919822233344", user.data.userName)
    }
}
