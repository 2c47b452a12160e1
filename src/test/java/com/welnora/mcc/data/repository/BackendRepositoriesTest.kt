/*
 * Runs the common and auth repositories from TestServer's component against the test backend,
 * started once for the class. App settings load as a Success, sending an OTP answers with the code
 * otp_sent, and a wrong OTP comes back as an Error whose message starts with Invalid OTP; the last
 * two asserts check that TestServer's login helpers end with user names that carry the country
 * code before the number.
 */
package com.welnora.mcc.data.repository

import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.data.helper.UiState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The app's own repositories, as its Dagger component joins them, against the replacement backend. */
@RunWith(AppTestRunner::class)
class BackendRepositoriesTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    @Test
    fun settingsOtpAndUserGoThroughTheAppsRepositories() {
        val component = TestServer.component
        val settings = component.commonRepositoryProvider.get().getAppSettings().result()
        assertTrue(settings.toString(), settings is UiState.Success)

        val auth = component.authRepositoryProvider.get()
        val phone = mapOf("phoneCountryCode" to "91", "phoneNumber" to "9822233344")
        assertEquals("otp_sent", (auth.sendOtp(phone).result() as UiState.Success).data.code)
        // The pair is added to a new map, so phone itself stays without an otp key.
        val wrong = auth.verifyOtp(phone + ("otp" to "wrong")).result() as UiState.Error
        assertTrue(wrong.message, wrong.message.startsWith("Invalid OTP"))

        assertEquals("919822233344", TestServer.login("9822233344")?.userName)
        assertEquals("919000000001", TestServer.loginHost()?.userName)
    }
}
