// Replacement for the app's realtime hub (part of the replacement backend in stubs/backend): the
// SignalR JSON hub protocol over WebSocket, forwarding the app's invocations to the users they name.
package com.welnora.mcc.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * POST /hub/negotiate answers a connection token for a valid JWT (Authorization: Bearer or
 * access_token); GET /hub?id=token upgrades to the WebSocket. Users are known by their userName,
 * the name SignalRManager's callers address them by.
 */
public final class Hub {
    private static final char RS = '\u001e';
    private final Gson gson = new Gson();
    private final BackendServer backend;
    private final Map<String, Api.User> negotiated = new ConcurrentHashMap<>();
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "hub-ping");
        t.setDaemon(true);
        return t;
    });

    Hub(BackendServer backend) {
        this.backend = backend;
        // Keeps the clients' server timeout (30 s) from closing idle connections.
        pinger.scheduleAtFixedRate(() -> conns.forEach(c -> c.send("{\"type\":6}")), 15, 15, TimeUnit.SECONDS);
    }

    void close() {
        pinger.shutdownNow();
        conns.forEach(c -> c.socket.close(1000, null));
    }

    MockResponse handle(RecordedRequest request, String path) {
        if (path.equals("/hub/negotiate") && "POST".equals(request.getMethod())) {
            String token = Api.bearer(request.getHeader("Authorization"));
            if (token == null) token = request.getRequestUrl().queryParameter("access_token");
            Api.User user = backend.api.userOfToken(token);
            if (user == null) return new MockResponse().setResponseCode(401);
            String id = UUID.randomUUID().toString();
            negotiated.put(id, user);
            JsonObject transport = new JsonObject();
            // Offers only WebSockets with the Text format, whereas an ASP.NET Core SignalR server
            // by default also lists Server-Sent Events and long polling, and Binary for
            // WebSockets, so a client here can never fall back to another transport.
            transport.addProperty("transport", "WebSockets");
            JsonArray formats = new JsonArray();
            formats.add("Text");
            transport.add("transferFormats", formats);
            JsonArray transports = new JsonArray();
            transports.add(transport);
            JsonObject body = new JsonObject();
            body.addProperty("connectionId", id);
            // The connection id doubles as the connection token; a SignalR server answering with
            // negotiateVersion 1 issues a separate token, so the two only match in this stub.
            body.addProperty("connectionToken", id);
            body.addProperty("negotiateVersion", 1);
            body.add("availableTransports", transports);
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
        }
        String id = request.getRequestUrl().queryParameter("id");
        Api.User user = id == null ? null : negotiated.remove(id);
        if (path.equals("/hub") && user != null) return new MockResponse().withWebSocketUpgrade(new Conn(user));
        return new MockResponse().setResponseCode(404);
    }

    /** Sends the client event target(args) to every connection of the user named userName. */
    public void toUser(String userName, String target, Object... args) {
        String frame = invocation(target, args);
        for (Conn c : conns) if (c.user.userName.equals(userName)) c.send(frame);
    }

    /** Sends the client event target(args) to every connection. */
    public void broadcast(String target, Object... args) {
        toAll(null, target, args);
    }

    /** Sends the client event target(args) to every connection but except. */
    private void toAll(Conn except, String target, Object... args) {
        String frame = invocation(target, args);
        for (Conn c : conns) if (c != except) c.send(frame);
    }

    private String invocation(String target, Object... args) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", 1);
        frame.addProperty("target", target);
        frame.add("arguments", gson.toJsonTree(args));
        return frame.toString();
    }

    private final class Conn extends WebSocketListener {
        final Api.User user;
        WebSocket socket;
        boolean handshaken;

        Conn(Api.User user) {
            this.user = user;
        }

        void send(String frame) {
            if (socket != null && handshaken) socket.send(frame + RS);
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
        }

        /** The Java client sends its records as binary frames (UTF-8 JSON). */
        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            onMessage(webSocket, bytes.utf8());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            for (String record : text.split(String.valueOf(RS))) {
                if (record.isEmpty()) continue;
                JsonObject message = JsonParser.parseString(record).getAsJsonObject();
                if (!handshaken) {
                    String protocol = message.has("protocol") ? message.get("protocol").getAsString() : "";
                    if (!protocol.equals("json")) {
                        webSocket.send("{\"error\":\"Only the json protocol is served.\"}" + RS);
                        webSocket.close(1000, null);
                        return;
                    }
                    handshaken = true;
                    conns.add(this);
                    webSocket.send("{}" + RS);
                    BackendServer.log("hub: " + user.userName + " connected");
                    continue;
                }
                int type = message.get("type").getAsInt();
                if (type == 7) webSocket.close(1000, null);
                if (type != 1) continue;
                String error = invoke(message.get("target").getAsString(), message.getAsJsonArray("arguments"));
                if (message.has("invocationId")) {
                    JsonObject completion = new JsonObject();
                    completion.addProperty("type", 3);
                    completion.add("invocationId", message.get("invocationId"));
                    if (error != null) completion.addProperty("error", error);
                    send(completion.toString());
                }
            }
        }

        /** Runs one hub method; returns an error text, or null when done. */
        private String invoke(String target, JsonArray args) {
            List<JsonElement> a = new ArrayList<>();
            args.forEach(a::add);
            String to = a.size() > 1 && a.get(1).isJsonPrimitive() ? a.get(1).getAsString() : null;
            switch (target) {
                case "SendMessageToClient":
                    if (to == null) return "SendMessageToClient needs (message, toUserName)";
                    toUser(to, "ReceiveMessage", user.userName, a.get(0));
                    return null;
                case "SendMessageToClientV2":
                    if (to == null) return "SendMessageToClientV2 needs (message, toUserName)";
                    toUser(to, "ReceiveMessageV2", a.get(0), user.userName);
                    return null;
                case "SendMessageTyping":
                    if (a.size() != 1) return "SendMessageTyping needs (toUserName)";
                    toUser(a.get(0).getAsString(), "ReceiveTyping", user.userName);
                    return null;
                case "SendMessageToAll":
                    if (a.size() != 1) return "SendMessageToAll needs (message)";
                    toAll(this, "ReceiveMessageToAll", a.get(0), user.userName);
                    return null;
                default:
                    return "Unknown hub method " + target;
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            conns.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            conns.remove(this);
        }
    }
}
