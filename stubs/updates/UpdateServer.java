// Stand-in for the app's update server (an outside server): a loopback HTTP server that answers
// the update manifest (/app/update.json) for the release it is given, its APK's url pointing back
// at it, and the APK (/app/update.apk), whose bytes it is given.
package updates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateServer {
    private final HttpServer server;
    private final byte[] manifest;
    private final byte[] apk;

    private UpdateServer(JSONObject release, byte[] apk) throws IOException, JSONException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.apk = apk;
        release.put("url", baseUrl() + "/app/update.apk").put("sizeBytes", apk.length);
        manifest = release.toString().getBytes(StandardCharsets.UTF_8);
        server.createContext("/app/update.json", exchange -> answer(exchange, manifest, "application/json"));
        server.createContext("/app/update.apk", exchange -> answer(exchange, this.apk, "application/vnd.android.package-archive"));
        server.start();
    }

    /** Serves release (versionCode, versionName, notes, minVersionCode, requiredReason) and apk on 127.0.0.1. */
    public static UpdateServer start(JSONObject release, byte[] apk) throws IOException, JSONException {
        return new UpdateServer(release, apk);
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The manifest's url, which the app's `nova.update.url` setting takes. */
    public String manifestUrl() {
        return baseUrl() + "/app/update.json";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
