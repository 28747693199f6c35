// Stand-in for the ZIP-to-market lookup (an outside service; the app carries no address for it and
// reaches it through the nova.markets.url setting): a loopback HTTP server that answers
// /market?zip=CODE with {"market": NAME} for the ZIP codes it is given, else {}.
package markets;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class MarketServer {
    private final HttpServer server;

    private MarketServer(Map<String, String> markets) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/market", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            String market = markets.get(query.startsWith("zip=") ? query.substring(4) : "");
            byte[] body;
            try {
                body = (market == null ? new JSONObject() : new JSONObject().put("market", market)).toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Serves markets (ZIP code to market name) on 127.0.0.1. */
    public static MarketServer start(Map<String, String> markets) throws IOException {
        return new MarketServer(markets);
    }

    /** Its address, which the app's nova.markets.url setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
