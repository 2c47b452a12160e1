/*
 * Keeps one SignalR hub connection for the logged-in user and turns the server's calls into Kotlin
 * flows. connect() builds the connection, registers one handler per hub method, each pushing into
 * its own buffered shared flow, and then starts it. A failed start or a returning network leads to
 * another connect(), while disconnect() clears keepConnected so that neither path reopens it.
 * connectedState follows the start result and network loss, and send() reports each invocation's
 * outcome on messageResults. connect() treats a non-null hubConnection as open or opening.
 */
package com.welnora.mcc.app.manager

import android.net.ConnectivityManager
import android.net.Network
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.welnora.mcc.BuildConfig
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.remote.domain.GlobalMessage
import com.welnora.mcc.data.remote.domain.MessageHistoryModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The realtime hub connection (BuildConfig.HUB_URL, the JWT as access token). Hub events arrive on
 * the client's threads and are re-emitted on the flows below; send() invokes a hub method.
 */
object SignalRManager {
    const val TAG = "SignalRManager"
    private const val RECONNECT_DELAY_MS = 5_000L

    /**
     * SupervisorJob keeps the scope alive if one delayed reconnect coroutine fails.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // False after disconnect(), so a closed connection is then not reopened.
    @Volatile
    private var keepConnected = false

    @JvmField
    @Volatile
    var hubConnection: HubConnection? = null

    /**
     * Exposed mutable for Java callers. As a StateFlow it keeps only the latest value, and
     * emitting the same value twice notifies no one.
     */
    @JvmField
    val connectedStateFlow = MutableStateFlow(false)
    val connectedState: StateFlow<Boolean> = connectedStateFlow.asStateFlow()

    /**
     * There is no replay: a collector sees only events after it subscribes, and events with no
     * collector are dropped. Once 64 events wait unread, tryEmit returns false and the new event
     * is lost.
     */
    private fun <T> eventFlow() = MutableSharedFlow<T>(extraBufferCapacity = 64)

    /** "ReceiveMessage"(fromUserName, message): (fromUserName, message). */
    private val messageFlow = eventFlow<Pair<String, String>>()
    val messages: SharedFlow<Pair<String, String>> = messageFlow.asSharedFlow()

    /** "ReceiveMessageV2"(MessageHistoryModel, fromUserName): (message, fromUserName). */
    private val receivedMessageFlow = eventFlow<Pair<MessageHistoryModel, String>>()
    val receivedMessages: SharedFlow<Pair<MessageHistoryModel, String>> = receivedMessageFlow.asSharedFlow()

    /** "UserStatus"(userName, status). */
    private val typingFlow = eventFlow<Pair<String, String>>()
    val typingEvents: SharedFlow<Pair<String, String>> = typingFlow.asSharedFlow()

    /** "UserCallStatus"(userName, inCall): (userName, inCall); busyStatusEvents gets "ReceiveTyping"(fromUserName). */
    private val callFlow = eventFlow<Pair<String, Boolean>>()
    val callEvents: SharedFlow<Pair<String, Boolean>> = callFlow.asSharedFlow()
    private val busyFlow = eventFlow<String>()
    val busyStatusEvents: SharedFlow<String> = busyFlow.asSharedFlow()

    /** "MessageSeen"(byUserName). */
    @JvmField
    val mutableMessageSeenEvents = eventFlow<String>()
    val messageSeenEvents: SharedFlow<String> = mutableMessageSeenEvents.asSharedFlow()

    /** "MessageDeleted"(fromUserName, messageId). */
    private val deleteFlow = eventFlow<Pair<String, Int>>()
    val deleteEvents: SharedFlow<Pair<String, Int>> = deleteFlow.asSharedFlow()

    /** Outcome of each send(): (hub method, delivered). */
    private val messageResultFlow = eventFlow<Pair<String, Boolean>>()
    val messageResults: SharedFlow<Pair<String, Boolean>> = messageResultFlow.asSharedFlow()

    /** "FriendRequest"(request): the request as a map, with the sender's "uniqueId". */
    private val friendRequestFlow = eventFlow<Map<*, *>>()
    val friendRequestEvents: SharedFlow<Map<*, *>> = friendRequestFlow.asSharedFlow()

    /** "ReceiveGift"(fromUserName, giftImageUrl). */
    private val giftFlow = eventFlow<Pair<String, String>>()
    val giftEvents: SharedFlow<Pair<String, String>> = giftFlow.asSharedFlow()

    /** "ReceiveMessageToAll"(GlobalMessage, fromUserName): the room broadcasts of SendMessageToAll. */
    private val globalFlow = eventFlow<Pair<GlobalMessage, String>>()
    val userStatusEvents: SharedFlow<Pair<GlobalMessage, String>> = globalFlow.asSharedFlow()

    /** The stored JWT, which is also the hub's access token. */
    val userToken: String
        get() = App.app.safeStore.getString(PreferenceManager.jwtTokenKey)

    val connectivityManager: ConnectivityManager by lazy {
        App.app.getSystemService(ConnectivityManager::class.java)
    }

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Reconnects when a network appears, but only between connect() and disconnect() and
            // only while no connected hub exists. connect() itself still returns early while a
            // connection is opening.
            if (keepConnected && !isConnected()) connect()
        }

        override fun onLost(network: Network) {
            connectedStateFlow.tryEmit(false)
        }
    }

    fun isConnected(): Boolean = hubConnection?.connectionState == HubConnectionState.CONNECTED

    /** Opens the hub connection for a logged-in user; does nothing while one is open or opening. */
    @Synchronized
    fun connect() {
        // Repeated calls build nothing new, including calls from the network callback and from
        // retries.
        if (hubConnection != null) return
        if (!App.app.safeStore.isLoggedIn()) return
        // The network callback is registered only when keepConnected goes from false to true: on
        // the first connect() and on the first one after a disconnect().
        if (!keepConnected) {
            keepConnected = true
            try {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            } catch (_: Exception) {
                // already registered
            }
        }
        // Single.defer asks PreferenceSingleSupplier for a new Single on each subscription, so the
        // token is read when the client negotiates rather than fixed at build time.
        @Suppress("UNCHECKED_CAST")
        val connection = HubConnectionBuilder.create(BuildConfig.HUB_URL)
            .withAccessTokenProvider(Single.defer(PreferenceSingleSupplier() as Supplier<Single<String>>))
            .build()
        // All handlers are registered before start(), so no server call made right after
        // connecting is missed. Each handler only emits into its flow and returns.
        connection.on("ReceiveMessage", { from: String, message: String ->
            messageFlow.tryEmit(from to message)
        }, String::class.java, String::class.java)
        connection.on("ReceiveMessageV2", { message: MessageHistoryModel, from: String ->
            receivedMessageFlow.tryEmit(message to from)
        }, MessageHistoryModel::class.java, String::class.java)
        connection.on("UserStatus", { userName: String, status: String ->
            typingFlow.tryEmit(userName to status)
        }, String::class.java, String::class.java)
        connection.on("ReceiveTyping", { from: String ->
            busyFlow.tryEmit(from)
        }, String::class.java)
        // Primitive parameters are registered by their boxed class (java.lang.Boolean here,
        // java.lang.Integer for MessageDeleted), because the handler's type parameters can only be
        // object types.
        connection.on("UserCallStatus", { userName: String, inCall: Boolean ->
            callFlow.tryEmit(userName to inCall)
        }, String::class.java, Boolean::class.javaObjectType)
        connection.on("MessageSeen", { byUser: String ->
            mutableMessageSeenEvents.tryEmit(byUser)
        }, String::class.java)
        connection.on("MessageDeleted", { from: String, messageId: Int ->
            deleteFlow.tryEmit(from to messageId)
        }, String::class.java, Int::class.javaObjectType)
        connection.on("FriendRequest", { request: Map<*, *> ->
            friendRequestFlow.tryEmit(request)
        }, Map::class.java)
        connection.on("ReceiveGift", { from: String, giftImageUrl: String ->
            giftFlow.tryEmit(from to giftImageUrl)
        }, String::class.java, String::class.java)
        connection.on("ReceiveMessageToAll", { message: GlobalMessage, from: String ->
            globalFlow.tryEmit(message to from)
        }, GlobalMessage::class.java, String::class.java)
        connection.onClosed(SignalRClosedCallback())
        // Assigned before start() completes, so a concurrent connect() returns early instead of
        // building a second connection.
        hubConnection = connection
        connection.start().subscribe({
            log(TAG, "connected")
            connectedStateFlow.tryEmit(true)
        }, { error ->
            log(TAG, "connect failed: ${error.message}")
            connectedStateFlow.tryEmit(false)
            // The identity check leaves alone a newer connection that disconnect() followed by
            // connect() may have put in place meanwhile.
            if (hubConnection === connection) hubConnection = null
            scheduleReconnect(error as? Exception)
        })
    }

    /** Closes the connection and stops reconnecting until the next connect(). */
    @Synchronized
    fun disconnect() {
        // Cleared first, so a pending retry and the network callback see the change and stop.
        keepConnected = false
        hubConnection?.let { connection ->
            hubConnection = null
            // hubConnection is nulled before stopping, so connect() can start fresh at once.
            // Errors from stop are swallowed.
            connection.stop().onErrorComplete().subscribe()
        }
        connectedStateFlow.tryEmit(false)
    }

    /** Tries connect() again after a delay, unless disconnect() was called meanwhile. */
    @JvmStatic
    fun scheduleReconnect(exc: Exception?) {
        if (!keepConnected) return
        log(TAG, "reconnect in ${RECONNECT_DELAY_MS}ms: ${exc?.message}")
        // Example: a start that fails at t=0 retries at about t=5s, and each further failure
        // schedules another try 5s later, for as long as keepConnected holds.
        scope.launch {
            delay(RECONNECT_DELAY_MS)
            // Checked again after the wait, since disconnect() or another connect() may have run
            // during it.
            if (keepConnected && hubConnection == null) connect()
        }
    }

    /**
     * Invokes hub [method] with [payload], and [toUserId] (the recipient's user name) when given.
     * The outcome is emitted on messageResults; without a connection nothing is sent.
     */
    fun send(method: String, payload: Any?, toUserId: String? = null) {
        val connection = hubConnection
        if (connection == null || !isConnected()) {
            log(TAG, "$method not sent: not connected")
            messageResultFlow.tryEmit(method to false)
            return
        }
        // The recipient goes after the payload: send(m, p) invokes m with one argument, and
        // send(m, p, user) invokes it with two.
        val args = if (toUserId == null) arrayOf(payload) else arrayOf(payload, toUserId)
        // Both outcomes carry only the method name, so a collector of messageResults matches on
        // the name to tell which send they belong to.
        connection.invoke(method, *args).subscribe({
            messageResultFlow.tryEmit(method to true)
        }, { error ->
            log(TAG, "$method failed: ${error.message}")
            messageResultFlow.tryEmit(method to false)
        })
    }
}
