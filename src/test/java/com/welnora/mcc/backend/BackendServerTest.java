// Tests of the replacement backend (stubs/backend): the OTP rule and the hub, through the served
// SignalR client and plain HTTP, on a free local port.
package com.welnora.mcc.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import io.reactivex.rxjava3.core.Single;
import java.net.ServerSocket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class BackendServerTest {
    private static BackendServer backend;
    private static String api;
    private static final OkHttpClient http = new OkHttpClient();

    @BeforeClass
    public static void start() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        String server = "http://localhost:" + port;
        backend = BackendServer.start(server, "stubs/backend/seed.json");
        api = server + "/api/";
    }

    @AfterClass
    public static void stop() throws Exception {
        backend.stop();
    }

    /** Sends one request; returns {status, body}. */
    private static Object[] call(String method, String path, String token, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(api + path);
        if (token != null) b.header("Authorization", "Bearer " + token);
        b.method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        try (Response r = http.newCall(b.build()).execute()) {
            return new Object[] {r.code(), r.body().string()};
        }
    }

    private static JsonObject ok(Object[] res) {
        assertEquals(res[1].toString(), 200, res[0]);
        return JsonParser.parseString(res[1].toString()).getAsJsonObject();
    }

    private static String login(String user, String password) throws Exception {
        return ok(call("POST", "Auth/signin", null, "{\"userName\":\"" + user + "\",\"password\":\"" + password + "\"}"))
                .get("token").getAsString();
    }

    @Test
    public void otpIsIssuedVerifiedOnceAndAWrongOneIsRefused() throws Exception {
        String phone = "{\"phoneCountryCode\":\"91\",\"phoneNumber\":\"9811122233\"";
        assertEquals("otp_sent", ok(call("POST", "Auth/send-phone-otp", null, phone + "}")).get("code").getAsString());
        String otp = backend.api.issuedOtp("919811122233");

        Object[] wrong = call("POST", "Auth/verify-phone", null, phone + ",\"otp\":\"x" + otp + "\"}");
        assertEquals(400, wrong[0]);
        JsonObject error = JsonParser.parseString(wrong[1].toString()).getAsJsonObject();
        assertEquals("invalid_otp", error.get("code").getAsString());
        assertTrue(error.get("title").getAsString().contains("Invalid OTP"));

        JsonObject login = ok(call("POST", "Auth/verify-phone", null, phone + ",\"otp\":\"" + otp + "\"}"));
        assertEquals(0, login.get("isProfileComplete").getAsInt());
        assertEquals("919811122233", ok(call("GET", "User", login.get("token").getAsString(), null)).get("userName").getAsString());
        // used once only
        assertEquals(400, call("POST", "Auth/verify-phone", null, phone + ",\"otp\":\"" + otp + "\"}")[0]);
        assertEquals(401, call("GET", "User", "bad.token.here", null)[0]);
    }

    private static HubConnection connect(String token, BlockingQueue<String> events) {
        HubConnection hub = HubConnectionBuilder.create(api.replace("/api/", "/hub"))
                .withAccessTokenProvider(Single.just(token)).build();
        hub.on("ReceiveMessage", (from, message) -> events.add("ReceiveMessage " + from + " " + message), String.class, String.class);
        hub.on("ReceiveGift", (from, url) -> events.add("ReceiveGift " + from), String.class, String.class);
        hub.start().blockingAwait(10, TimeUnit.SECONDS);
        return hub;
    }

    @Test
    public void hubForwardsInvocationsAndRestEventsToTheNamedUser() throws Exception {
        String asha = login("919000000001", "asha-pass"), ravi = login("919000000003", "ravi-pass");
        BlockingQueue<String> toRavi = new ArrayBlockingQueue<>(10);
        HubConnection ashaHub = connect(asha, new ArrayBlockingQueue<>(10)), raviHub = connect(ravi, toRavi);
        try {
            ashaHub.invoke("SendMessageToClient", "hello", "919000000003").blockingAwait(10, TimeUnit.SECONDS);
            assertEquals("ReceiveMessage 919000000001 hello", toRavi.poll(10, TimeUnit.SECONDS));

            ok(call("POST", "Message/send?pushMode=sr", asha, "{\"bPartyUniqueId\":\"1003\",\"message\":\"x\",\"contentType\":\"gift\",\"giftId\":\"1\"}"));
            assertEquals("ReceiveGift 919000000001", toRavi.poll(10, TimeUnit.SECONDS));
        } finally {
            ashaHub.stop().blockingAwait();
            raviHub.stop().blockingAwait();
        }
    }
}
