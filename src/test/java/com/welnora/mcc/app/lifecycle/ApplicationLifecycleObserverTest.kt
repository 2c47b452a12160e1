/*
 * A bare Activity is driven through its lifecycle, and the backend's recorded status is polled
 * after each step. The process lifecycle, which AppTestRunner resets before each test, turns the
 * activity's start and stop into foreground and background events. Those events move the user
 * between Online and Away. The second half sets the host offline, brings the screen back to the
 * foreground, and requires the status to stay Offline.
 */
package com.welnora.mcc.app.lifecycle

import android.app.Activity
import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.TestServer.setUpFirst
import com.welnora.mcc.app.core.App
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Presence follows the process: online in the foreground, away in the background; a host who went offline stays so. */
@RunWith(AppTestRunner::class)
class ApplicationLifecycleObserverTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    @Test
    fun presenceFollowsTheForegroundAndBackground() {
        val api = TestServer.backend.api
        val user = TestServer.login("9833300033")!!
        // Any activity is enough, since presence follows the process lifecycle rather than a
        // particular screen.
        val screen = Robolectric.buildActivity(Activity::class.java).setUpFirst()
        waitFor { api.user(user.uniqueId).status == "Online" }
        // waitFor keeps running the main looper, where ProcessLifecycleOwner posts its delayed
        // background event.
        screen.pause().stop()
        waitFor { api.user(user.uniqueId).status == "Away" }

        val host = TestServer.loginHost()!!
        App.app.prefManager.setOffline()
        waitFor { api.user(host.uniqueId).status == "Offline" }
        screen.start().resume()
        // The timeout is expected and swallowed; the assertion after it checks that the status
        // really stayed Offline for the 1.5 s.
        runCatching { waitFor(1_500) { api.user(host.uniqueId).status != "Offline" } }
        assertEquals("Offline", api.user(host.uniqueId).status)
    }
}
