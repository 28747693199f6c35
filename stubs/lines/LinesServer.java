// Stand-in for the line service (an outside server; the app carries no address for it and reaches
// it through the nova.lines.url setting): a loopback HTTP server. POST /request (a form with the
// television's device id, the title and stream it is watching) asks for another line for that
// television: its first request is taken (200), each later one answers 409. /lines?device=ID lists
// the lines added to that television, [{"host", "username", "password"}], as its data file
// (stubs/lines/lines.json, read at each request: device id to lines) holds them. It adds none by
// itself, since a line is added only once it is bought.
package lines;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import xtream.XtreamPanel;

public final class LinesServer {
    private final HttpServer server;
    private final Set<String> asked = new HashSet<>();

    private LinesServer(File data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/request", exchange -> {
            boolean first;
            synchronized (asked) {
                first = asked.add(field(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            XtreamPanel.send(exchange, first ? 200 : 409, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/lines", exchange -> {
            try {
                JSONArray lines = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8))
                        .optJSONArray(field(exchange.getRequestURI().getRawQuery()));
                XtreamPanel.send(exchange, 200, "application/json", (lines == null ? "[]" : lines.toString()).getBytes(StandardCharsets.UTF_8));
            } catch (JSONException e) {
                XtreamPanel.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    /** The device field of a form or query ("" when it has none). */
    private static String field(String form) {
        for (String pair : form == null ? new String[0] : form.split("&")) {
            if (pair.startsWith("device=")) return URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8);
        }
        return "";
    }

    /** Serves the line service over the lines of [data] on 127.0.0.1. */
    public static LinesServer start(File data) throws IOException {
        return new LinesServer(data);
    }

    /** Its address, which the app's nova.lines.url setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
