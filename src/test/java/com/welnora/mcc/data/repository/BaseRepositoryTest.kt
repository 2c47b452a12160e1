/*
 * Drives BaseRepository.safeApiCall two ways: directly, with a block that throws a socket timeout,
 * and through the user repository with a session token the server refuses. The refusal is checked
 * three ways: by its message, by MainActivity being the next activity started, and by the store no
 * longer reporting a logged-in user.
 */
package com.welnora.mcc.data.repository

import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.ui.feature.main.MainActivity
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * safeApiCall's error mapping: the message a failure shows, and a refused session logs out (no
 * connection: StartWithoutBackendTest; the server's error title: BackendRepositoriesTest).
 */
@RunWith(AppTestRunner::class)
class BaseRepositoryTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    /**
     * Reads the message of the flow's result; a Success there fails the cast with a
     * ClassCastException rather than an assertion error.
     */
    private fun <T : Any> Flow<UiState<T>>.error() = (result() as UiState.Error).message

    @Test
    fun failuresMapToTheirMessagesAndARefusedSessionLogsOut() {
        // An anonymous subclass is enough to reach safeApiCall, and the thrown timeout is mapped
        // to the retry message instead of escaping.
        val timeout = object : BaseRepository() {}.safeApiCall<String> { throw SocketTimeoutException() }
        assertEquals("Request timed out. Please try again.", timeout.error())

        TestServer.login("9877700077")
        val store = App.app.safeStore
        // Logging in first gives a real session; overwriting its token with a value the server
        // never issued makes the next profile request refused.
        store.putString(PreferenceManager.jwtTokenKey, "expired-session")
        val users = TestServer.component.userRepositoryProvider.get()
        assertEquals("Unauthorized! Please login again", users.getMyProfile().error())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertFalse(store.isLoggedIn())
    }
}
