// Stand-in for the trending-titles service (an outside service; the app carries no address for it
// and reaches it through the nova.trending.url setting): a loopback HTTP server that answers
// /trending with {"available", "titles": [{title, kind, year, popularity, rating, poster,
// theatrical, trailer, released, recent}]}, the shape TitleFetcher reads, from the titles of a data
// file (stubs/trending/titles.json), most popular first. A title's release is given in days before
// today: the answer gives its date and whether it came out in the last 30 days (recent). Posters
// are addresses on this server, answered with the sports feed's plain placeholder image.
package trending;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrendingServer {
    private final JSONArray titles;
    private final HttpServer server;

    private TrendingServer(JSONArray titles) throws IOException {
        this.titles = titles;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves the titles of [dataFile] on 127.0.0.1. */
    public static TrendingServer start(File dataFile) throws IOException, JSONException {
        return new TrendingServer(new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getJSONArray("titles"));
    }

    /** The address the app's nova.trending.url setting takes. */
    public String url() {
        return base() + "/trending";
    }

    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/trending")) {
                xtream.XtreamPanel.send(exchange, 200, "application/json", answer().toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/posters/")) {
                xtream.XtreamPanel.send(exchange, 200, "image/png", sports.SportsFeed.placeholder(path.hashCode() & 0xffffff));
            } else {
                xtream.XtreamPanel.send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (JSONException e) {
            xtream.XtreamPanel.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JSONObject answer() throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < titles.length(); i++) {
            JSONObject title = new JSONObject(titles.getJSONObject(i).toString());
            int days = (Integer) title.remove("releasedDaysAgo");
            title.put("released", LocalDate.now().minusDays(days).toString()).put("recent", days <= 30);
            if (title.has("poster")) title.put("poster", base() + "/posters/" + title.getString("poster"));
            list.add(title);
        }
        list.sort((a, b) -> b.optInt("popularity") - a.optInt("popularity"));
        return new JSONObject().put("available", !list.isEmpty()).put("titles", new JSONArray(list));
    }
}
