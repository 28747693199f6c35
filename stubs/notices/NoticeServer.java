// Stand-in for the operator's notices and announcements service (an outside server; the app
// carries no address for it and reaches it through the nova.notices.url setting): a loopback HTTP
// server whose /notices answers what its data file (stubs/notices/notices.json) holds when asked:
// {"notice": TEXT or null, "announcement": {"id", "title", "message"} or null}.
package notices;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import xtream.XtreamPanel;

public final class NoticeServer {
    private final HttpServer server;

    private NoticeServer(File data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/notices", exchange -> {
            XtreamPanel.send(exchange, 200, "application/json", Files.readAllBytes(data.toPath()));
        });
        server.start();
    }

    /** Serves the notice and announcement of [data] on 127.0.0.1. */
    public static NoticeServer start(File data) throws IOException {
        return new NoticeServer(data);
    }

    /** Its address, which the app's nova.notices.url setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
