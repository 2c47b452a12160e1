package com.welnora.mcc.app.manager

import com.welnora.mcc.AppTestRunner
import com.welnora.mcc.TestServer
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.app.core.App
import com.welnora.mcc.data.remote.domain.MessageHistoryModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The realtime hub: connects with the JWT, receives the server's and other clients' events, reconnects unless disconnected. */
@RunWith(AppTestRunner::class)
class SignalRManagerTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { TestServer.start() }
        @JvmStatic @AfterClass fun stop() = TestServer.stop()
    }

    @Test
    fun hubDeliversEventsAndReconnectsUntilDisconnected() {
        val me = TestServer.login("9844400044")!!
        val events = CopyOnWriteArrayList<Any>()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { merge(SignalRManager.typingEvents, SignalRManager.receivedMessages).collect { events += it } }
        SignalRManager.disconnect()
        SignalRManager.connect()
        waitFor { SignalRManager.isConnected() }

        // A REST call's event (the server announces the status) and a message relayed through the hub.
        App.app.prefManager.setOnline()
        waitFor { events.contains(me.userName to "Online") }
        val message = MessageHistoryModel(7, me.uniqueId, "hello", "text", "sent", "2026-01-01T00:00:00")
        SignalRManager.send("SendMessageToClientV2", message, me.userName)
        waitFor { events.contains(message to me.userName) }

        val first = SignalRManager.hubConnection!!
        first.stop().onErrorComplete().blockingAwait() // a stop the server ends by dropping the socket has closed too
        waitFor(15_000) { SignalRManager.isConnected() && SignalRManager.hubConnection !== first }

        SignalRManager.disconnect()
        runCatching { waitFor(7_000) { SignalRManager.hubConnection != null } }
        assertNull(SignalRManager.hubConnection)
        assertFalse(SignalRManager.isConnected())
        scope.cancel()
    }
}
