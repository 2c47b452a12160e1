/*
 * A single test builds a running call, then logs out through My profile's button and its
 * confirmation dialog. The call is opened by one host and received by the default host, who is the
 * one logged out. The test waits for the application to start the next activity, then asserts the
 * effects on the store, the backend's call and presence records, CallStateManager and the hub.
 */
package com.welnora.mcc.app.core

import android.view.View
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.R
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.result
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.ui.dialog.LogoutDialog
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.main.MainActivity
import com.welnora.mcc.ui.feature.profile.MyProfileActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log out from My profile: the running call ended, the server told, the hub closed, the store cleared, the start again. */
@RunWith(AppTestRunner::class)
class LogoutTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    @Test
    fun logoutFromMyProfileEndsTheCallTellsTheServerAndRestartsTheApp() {
        val api = TestServer.backend.api
        // The calling host logs in first so initiateCall carries its token.
        TestServer.loginHost("919000000003", "ravi-pass")
        val call = (TestServer.component.callRepositoryProvider.get().initiateCall(1001, null).result() as UiState.Success).data
        // Logging in again replaces the stored JWT, so the logout that follows acts for the
        // receiving host.
        val host = TestServer.loginHost()!!
        val store = App.app.safeStore
        store.putString(PreferenceManager.fcmTokenKey, "fcm-token")
        // A missed-call count is planted so the test can show that logout keeps it while clearing
        // the login and the profile.
        store.putInt(PreferenceManager.missedCountKey, 2)
        CallStateManager.setCallState(call.callId, CallMode.AUDIO_CALL)
        SignalRManager.connect()
        // The hub must be connected before logout, or the null check on hubConnection below would
        // prove nothing.
        waitFor { SignalRManager.isConnected() }

        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setUpFirst().get()
        profile.findViewById<View>(R.id.btnLogout)!!.performClick()
        // The cast throws a ClassCastException unless the dialog shown last is the LogoutDialog.
        val dialog = ShadowDialog.getLatestDialog() as LogoutDialog
        dialog.findViewById<View>(R.id.btnLogout).performClick()

        // The restart is checked on the application's shadow, not on the profile activity's,
        // because the test expects it to be started there.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertFalse(store.isLoggedIn())
        assertNull(store.getUserProfile())
        assertEquals(2, store.getInt(PreferenceManager.missedCountKey))
        // The backend records the end reason of the call, which must be the logout code.
        assertEquals(CallEndReason.LOGOUT.code, api.callEndReason(call.callId))
        assertEquals("Offline", api.user(host.uniqueId).status)
        assertFalse(CallStateManager.isCallActive())
        assertNull(SignalRManager.hubConnection)
        assertFalse(dialog.isShowing)
    }
}
