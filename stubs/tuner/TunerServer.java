// Stand-in for a LAN antenna tuner (a device on the home network): a loopback HTTP server that
// answers /lineup.json with the channels it is given, each {"GuideNumber", "GuideName", "URL"}, and
// plays each channel's URL (/auto/v<number>) as the panel stand-in's tone.
package tuner;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TunerServer {
    private final HttpServer server;

    private TunerServer(Map<String, String> channels) throws IOException, JSONException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        JSONArray lineup = new JSONArray();
        for (Map.Entry<String, String> channel : channels.entrySet()) {
            lineup.put(new JSONObject().put("GuideNumber", channel.getKey()).put("GuideName", channel.getValue())
                    .put("URL", "http://" + address() + "/auto/v" + channel.getKey()));
        }
        byte[] body = lineup.toString().getBytes(StandardCharsets.UTF_8);
        server.createContext("/lineup.json", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/auto/", exchange -> {
            boolean known = channels.containsKey(exchange.getRequestURI().getPath().substring(7));
            xtream.XtreamPanel.send(exchange, known ? 200 : 404, "audio/wav", known ? xtream.XtreamPanel.tone() : new byte[0]);
        });
        server.start();
    }

    /** Serves the lineup of channels (guide number to name) on 127.0.0.1. */
    public static TunerServer start(Map<String, String> channels) throws IOException, JSONException {
        return new TunerServer(channels);
    }

    /** The tuner's address (host:port), as the antenna tuner card takes it. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
