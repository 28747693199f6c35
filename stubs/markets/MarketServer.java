// Stand-in for the ZIP-to-market lookup and its local stations (an outside service; the app carries
// no address for it and reaches it through the nova.markets.url setting): a loopback HTTP server
// answering from the markets of a data file (stubs/markets/markets.json: ZIP code to market name,
// country and station names). /market?zip=CODE gives {"market": NAME, "stations": ADDRESS} (or {}
// for an unknown code); ADDRESS, /stations?zip=CODE, lists the market's stations as [{"name",
// "group", "url"}], the group the country's locals; /station/ZIP/N plays station N (a tone).
package markets;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import xtream.XtreamPanel;

public final class MarketServer {
    private final HttpServer server;
    private final JSONObject markets;

    private MarketServer(File data) throws IOException, JSONException {
        markets = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/market", exchange -> answer(exchange, () -> {
            JSONObject market = market(exchange);
            return market == null ? new JSONObject() : new JSONObject().put("market", market.getString("market"))
                    .put("stations", url() + "/stations?zip=" + URLEncoder.encode(zip(exchange), "UTF-8"));
        }));
        server.createContext("/stations", exchange -> answer(exchange, () -> {
            JSONObject market = market(exchange);
            JSONArray stations = new JSONArray();
            JSONArray names = market == null ? new JSONArray() : market.getJSONArray("stations");
            for (int i = 0; i < names.length(); i++) {
                stations.put(new JSONObject().put("name", names.getString(i)).put("group", market.getString("country") + "| Locals")
                        .put("url", url() + "/station/" + zip(exchange) + "/" + i));
            }
            return stations;
        }));
        server.createContext("/station/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            JSONObject market = parts.length == 4 ? markets.optJSONObject(parts[2]) : null;
            boolean known = market != null && parts[3].matches("\\d+") && Integer.parseInt(parts[3]) < market.optJSONArray("stations").length();
            XtreamPanel.send(exchange, known ? 200 : 404, "audio/wav", known ? XtreamPanel.tone() : new byte[0]);
        });
        server.start();
    }

    /** Serves the markets of [data] on 127.0.0.1. */
    public static MarketServer start(File data) throws IOException, JSONException {
        return new MarketServer(data);
    }

    /** Its address, which the app's nova.markets.url setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private interface Answer {
        Object get() throws Exception;
    }

    private static String zip(HttpExchange exchange) {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        return query.startsWith("zip=") ? query.substring(4) : "";
    }

    private JSONObject market(HttpExchange exchange) {
        return markets.optJSONObject(zip(exchange));
    }

    private static void answer(HttpExchange exchange, Answer answer) throws IOException {
        try {
            XtreamPanel.send(exchange, 200, "application/json", answer.get().toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
