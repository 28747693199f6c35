// Stand-in for the friends service (an outside server; the app carries no address for it and
// reaches it through the nova.friends.url setting): a loopback HTTP server over the people it is
// given, each a friend code and a name. /follow?user=&code=&friend= lets the viewer with `code`
// follow the one with `friend` ({"following": true} when someone has that code); /details?user=&code=
// names whom that viewer follows ({"title": ...}); /inbox?code= hands over, once, what was sent to
// that viewer ({"share": {sender, message, title}}, {"watched": {name, title}}), which share() and
// watched() put there, as soon as it is there (or {} after 20 s).
package friends;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

public final class FriendsServer {
    private final HttpServer server;
    private final Map<String, String> people;
    private final Map<String, Set<String>> following = new HashMap<>();
    private final Map<String, JSONObject> inbox = new HashMap<>();
    private boolean stopped;

    private FriendsServer(Map<String, String> people) throws IOException {
        this.people = people;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            byte[] body;
            try {
                body = answer(exchange.getRequestURI().getPath(), query).toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Serves the friends service for people (friend code to name) on 127.0.0.1. */
    public static FriendsServer start(Map<String, String> people) throws IOException {
        return new FriendsServer(people);
    }

    /** Its address, which the app's nova.friends.url setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** sender sends the viewer with code a programme (title) with a message. */
    public synchronized void share(String code, String sender, String message, String title) throws JSONException {
        inbox.computeIfAbsent(code, c -> new JSONObject())
                .put("share", new JSONObject().put("sender", sender).put("message", message).put("title", title));
        notifyAll();
    }

    /** A friend the viewer with code follows (name) watched title. */
    public synchronized void watched(String code, String name, String title) throws JSONException {
        inbox.computeIfAbsent(code, c -> new JSONObject()).put("watched", new JSONObject().put("name", name).put("title", title));
        notifyAll();
    }

    public synchronized void stop() {
        stopped = true;
        notifyAll();
        server.stop(0);
    }

    private synchronized JSONObject answer(String path, Map<String, String> query) throws JSONException {
        String code = String.valueOf(query.get("code"));
        switch (path) {
            case "/follow": {
                String name = people.get(query.get("friend"));
                if (name != null) following.computeIfAbsent(code, c -> new LinkedHashSet<>()).add(name);
                return new JSONObject().put("following", name != null);
            }
            case "/details": {
                Set<String> names = following.get(code);
                return new JSONObject().put("title", names == null ? "" : "You follow " + String.join(", ", names));
            }
            case "/inbox": {
                long end = System.currentTimeMillis() + 20_000;
                while (!inbox.containsKey(code) && !stopped && System.currentTimeMillis() < end) {
                    try {
                        wait(1_000);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                JSONObject waiting = inbox.remove(code);
                return waiting != null ? waiting : new JSONObject();
            }
            default:
                return new JSONObject();
        }
    }
}
