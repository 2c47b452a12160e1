// Replacement for the app's REST backend and realtime hub (the real servers can't be had): a small
// working server on this machine, started by `main`, with in-memory state loaded from seed.json.
package com.welnora.mcc.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import javax.imageio.ImageIO;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * HTTP front: /api/... goes to {@link Api}, /hub... to {@link Hub}, /img/... and /files/... are
 * images (uploaded files, else a one-colour placeholder). Listens on the host and port of the one
 * setting, system property mcc.server (default http://localhost:5080), as the app does.
 */
public final class BackendServer extends Dispatcher {
    final MockWebServer server = new MockWebServer();
    public final Api api;
    public final Hub hub;

    private BackendServer(String base, String seedJson) {
        hub = new Hub(this);
        api = new Api(base, seedJson, hub);
    }

    /** Starts the server at serverUrl (e.g. http://localhost:5080) with the seed file's data. */
    public static BackendServer start(String serverUrl, String seedPath) throws IOException {
        HttpUrl url = HttpUrl.get(serverUrl);
        String base = serverUrl.replaceAll("/+$", "");
        BackendServer backend = new BackendServer(base,
                new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8));
        backend.server.setDispatcher(backend);
        backend.server.start(InetAddress.getByName(url.host()), url.port());
        return backend;
    }

    public void stop() throws IOException {
        hub.close();
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        String serverUrl = System.getProperty("mcc.server", "http://localhost:5080");
        start(serverUrl, System.getProperty("mcc.seed", "stubs/backend/seed.json"));
        log("listening on " + serverUrl + " (REST " + serverUrl + "/api/, hub " + serverUrl + "/hub)");
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
        System.out.flush();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/api/")) return api.handle(request, path.substring(5));
        if (path.equals("/hub") || path.startsWith("/hub/")) return hub.handle(request, path);
        if (path.startsWith("/files/") || path.startsWith("/img/")) return image(path);
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse image(String path) {
        byte[] stored = api.file(path);
        if (stored != null) return new MockResponse().setBody(new Buffer().write(stored));
        // A placeholder: one solid colour picked from the name, so different images look different.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(out.toByteArray()));
    }
}
