// Stand-in for the catalogue service (an outside server) that lists a panel's streams for the app
// (catalog?kind=live|vod|series&cats=…&username&password): a loopback HTTP server answering from the
// panel stand-in's catalogue and accounts (XtreamPanel.catalog).
package catalog;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import xtream.XtreamPanel;

public final class CatalogMirror {
    private final HttpServer server;

    private CatalogMirror(XtreamPanel panel) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/catalog", panel::catalog);
        server.start();
    }

    /** Mirrors [panel]'s catalogue on 127.0.0.1. */
    public static CatalogMirror start(XtreamPanel panel) throws IOException {
        return new CatalogMirror(panel);
    }

    /** The service's address, as the nova.catalog.url setting takes it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
