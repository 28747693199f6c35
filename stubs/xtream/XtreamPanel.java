// Stand-in for an Xtream Codes panel (an outside server): a loopback HTTP server that answers
// player_api.php (user_info and server_info, live/VOD/series categories and streams, VOD and
// series info, get_simple_data_table) and xmltv.php (the guide), and serves the live, movie,
// series and timeshift paths, all computed from the accounts and the small catalogue of a data
// file (stubs/xtream/panel.json).
// Expiry dates are given in days from now; the guide repeats each channel's programmes in fixed
// slots from midnight in the panel's time zone. Media paths answer with a short generated WAV tone.
package xtream;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class XtreamPanel {
    private static final long DAY_MS = 24 * 60 * 60_000L;
    private static final DateTimeFormatter LISTING = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TIMESHIFT = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm");

    private final JSONObject data;
    private final ZoneId zone;
    private final long loadedAt = System.currentTimeMillis();
    private final HttpServer server;
    private final AtomicInteger apiCalls = new AtomicInteger();

    private XtreamPanel(JSONObject data, int port) throws IOException {
        this.data = data;
        this.zone = ZoneId.of(data.optString("timezone", "UTC"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "xtream-panel");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a panel answering from [dataFile] on 127.0.0.1:[port] (0 picks a free port). */
    public static XtreamPanel start(File dataFile, int port) throws IOException, JSONException {
        return new XtreamPanel(new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)), port);
    }

    /** The address the sign-in screen is given: host and port, no scheme. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** How many player_api.php requests the panel has answered. */
    public int apiCalls() {
        return apiCalls.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/player_api.php")) {
                apiCalls.incrementAndGet();
                api(exchange, query(exchange.getRequestURI().getRawQuery()));
            } else if (path.equals("/xmltv.php")) {
                xmltv(exchange, query(exchange.getRequestURI().getRawQuery()));
            } else {
                media(exchange, path.substring(1).split("/"));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    // ---- player_api.php ------------------------------------------------------------------------

    private void api(HttpExchange exchange, Map<String, String> q) throws IOException, JSONException {
        JSONObject account = account(q.get("username"), q.get("password"));
        String action = q.get("action");
        if (action == null) {
            JSONObject root = new JSONObject();
            root.put("user_info", account == null ? new JSONObject().put("auth", 0) : userInfo(account));
            if (account != null) root.put("server_info", serverInfo());
            json(exchange, 200, root.toString());
            return;
        }
        // A panel serves its catalogue only to accounts that are active and not expired.
        if (account == null || !usable(account)) {
            send(exchange, 401, "text/plain", new byte[0]);
            return;
        }
        String category = q.get("category_id");
        switch (action) {
            case "get_live_categories": json(exchange, 200, categories("live_categories").toString()); break;
            case "get_vod_categories": json(exchange, 200, categories("vod_categories").toString()); break;
            case "get_series_categories": json(exchange, 200, categories("series_categories").toString()); break;
            case "get_live_streams": json(exchange, 200, liveStreams(category).toString()); break;
            case "get_vod_streams": json(exchange, 200, vodStreams(category).toString()); break;
            case "get_series": json(exchange, 200, seriesList(category).toString()); break;
            case "get_vod_info": json(exchange, 200, vodInfo(parseInt(q.get("vod_id"))).toString()); break;
            case "get_series_info": json(exchange, 200, seriesInfo(account, parseInt(q.get("series_id"))).toString()); break;
            case "get_simple_data_table": json(exchange, 200, dataTable(parseInt(q.get("stream_id"))).toString()); break;
            default: json(exchange, 200, "[]");
        }
    }

    private JSONObject account(String user, String pass) {
        JSONArray accounts = data.optJSONArray("accounts");
        for (int i = 0; accounts != null && i < accounts.length(); i++) {
            JSONObject a = accounts.optJSONObject(i);
            if (a.optString("username").equals(user) && a.optString("password").equals(pass)) return a;
        }
        return null;
    }

    private long expiresAt(JSONObject account) {
        return loadedAt + account.optLong("expires_in_days") * DAY_MS;
    }

    private boolean usable(JSONObject account) {
        return "Active".equals(account.optString("status")) && expiresAt(account) > System.currentTimeMillis();
    }

    private JSONObject userInfo(JSONObject a) throws JSONException {
        String status = a.optString("status");
        // Like a panel, an Active account past its date is reported Expired.
        if ("Active".equals(status) && expiresAt(a) <= System.currentTimeMillis()) status = "Expired";
        // created_at is fixed at 400 days before the panel loaded, and active_cons is read
        // straight from the data file, where a panel reports the account's real creation time and
        // counts the connections open now.
        return new JSONObject()
                .put("username", a.optString("username"))
                .put("password", a.optString("password"))
                .put("message", "")
                .put("auth", 1)
                .put("status", status)
                .put("exp_date", String.valueOf(expiresAt(a) / 1000))
                .put("is_trial", a.optBoolean("is_trial") ? "1" : "0")
                .put("active_cons", String.valueOf(a.optInt("active_cons")))
                .put("created_at", String.valueOf(loadedAt / 1000 - 400 * 86400))
                .put("max_connections", String.valueOf(a.optInt("max_connections", 1)))
                .put("allowed_output_formats", new JSONArray().put("m3u8").put("ts"));
    }

    private JSONObject serverInfo() throws JSONException {
        long now = System.currentTimeMillis();
        return new JSONObject()
                .put("url", "127.0.0.1")
                .put("port", String.valueOf(server.getAddress().getPort()))
                .put("server_protocol", "http")
                .put("timezone", zone.getId())
                .put("timestamp_now", now / 1000)
                .put("time_now", ZonedDateTime.now(zone).format(LISTING));
    }

    private JSONArray categories(String key) throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray list = data.optJSONArray(key);
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject c = list.optJSONObject(i);
            out.put(new JSONObject().put("category_id", c.optString("id")).put("category_name", c.optString("name")).put("parent_id", 0));
        }
        return out;
    }

    private JSONArray liveStreams(String category) throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray list = data.optJSONArray("live");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject s = list.optJSONObject(i);
            if (category != null && !category.equals(s.optString("category"))) continue;
            int days = s.optInt("archive_days");
            out.put(new JSONObject()
                    .put("num", i + 1)
                    .put("name", s.optString("name"))
                    .put("stream_type", "live")
                    .put("stream_id", s.optInt("id"))
                    .put("stream_icon", "http://" + address() + "/images/" + s.optInt("id") + ".png")
                    .put("epg_channel_id", s.optString("epg_id").isEmpty() ? JSONObject.NULL : s.optString("epg_id"))
                    .put("added", String.valueOf(loadedAt / 1000))
                    .put("category_id", s.optString("category"))
                    .put("tv_archive", days > 0 ? 1 : 0)
                    .put("tv_archive_duration", days));
        }
        return out;
    }

    private JSONArray vodStreams(String category) throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray list = data.optJSONArray("vod");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject m = list.optJSONObject(i);
            if (category != null && !category.equals(m.optString("category"))) continue;
            out.put(new JSONObject()
                    .put("num", i + 1)
                    .put("name", m.optString("name"))
                    .put("stream_type", "movie")
                    .put("stream_id", m.optInt("id"))
                    .put("stream_icon", "http://" + address() + "/images/m" + m.optInt("id") + ".jpg")
                    .put("rating", m.optString("rating"))
                    .put("added", String.valueOf(m.optLong("added")))
                    .put("category_id", m.optString("category"))
                    .put("container_extension", m.optString("ext", "mp4")));
        }
        return out;
    }

    private JSONArray seriesList(String category) throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray list = data.optJSONArray("series");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject s = list.optJSONObject(i);
            if (category != null && !category.equals(s.optString("category"))) continue;
            out.put(new JSONObject()
                    .put("num", i + 1)
                    .put("name", s.optString("name"))
                    .put("series_id", s.optInt("id"))
                    .put("cover", "http://" + address() + "/images/s" + s.optInt("id") + ".jpg")
                    .put("plot", s.optString("plot"))
                    .put("rating", s.optString("rating"))
                    .put("category_id", s.optString("category")));
        }
        return out;
    }

    private JSONObject find(String key, int id) {
        JSONArray list = data.optJSONArray(key);
        for (int i = 0; list != null && i < list.length(); i++) {
            if (list.optJSONObject(i).optInt("id") == id) return list.optJSONObject(i);
        }
        return null;
    }

    private JSONObject vodInfo(int id) throws JSONException {
        JSONObject m = find("vod", id);
        if (m == null) return new JSONObject().put("info", new JSONArray()).put("movie_data", new JSONArray());
        String image = "http://" + address() + "/images/m" + id + ".jpg";
        return new JSONObject()
                .put("info", new JSONObject()
                        .put("plot", m.optString("plot"))
                        .put("cast", m.optString("cast"))
                        .put("director", m.optString("director"))
                        .put("genre", m.optString("genre"))
                        .put("releasedate", m.optString("releasedate"))
                        .put("duration", m.optString("duration"))
                        .put("episode_run_time", m.optString("run_time"))
                        .put("rating", m.optString("rating"))
                        .put("backdrop_path", new JSONArray().put(image))
                        .put("cover_big", image)
                        .put("movie_image", image)
                        .put("youtube_trailer", m.optString("trailer")))
                .put("movie_data", new JSONObject()
                        .put("stream_id", id)
                        .put("name", m.optString("name"))
                        .put("container_extension", m.optString("ext", "mp4")));
    }

    /** Episode ids are the series id times 1000 plus the season times 100 plus the episode number. */
    private JSONObject seriesInfo(JSONObject account, int id) throws JSONException {
        JSONObject s = find("series", id);
        if (s == null) return new JSONObject().put("info", new JSONArray()).put("episodes", new JSONArray());
        JSONObject episodes = new JSONObject();
        JSONObject seasons = s.optJSONObject("seasons");
        for (Iterator<String> it = seasons.keys(); it.hasNext(); ) {
            String season = it.next();
            JSONArray titles = seasons.optJSONArray(season);
            JSONArray list = new JSONArray();
            for (int e = 0; e < titles.length(); e++) {
                int number = e + 1;
                list.put(new JSONObject()
                        .put("id", String.valueOf(id * 1000 + Integer.parseInt(season) * 100 + number))
                        .put("episode_num", number)
                        .put("title", titles.optString(e))
                        .put("container_extension", "mkv")
                        .put("season", Integer.parseInt(season))
                        .put("info", new JSONObject()
                                .put("plot", s.optString("name") + ", season " + season + ", episode " + number)
                                .put("movie_image", "http://" + address() + "/images/e" + id + ".jpg")));
            }
            episodes.put(season, list);
        }
        return new JSONObject()
                .put("info", new JSONObject()
                        .put("name", s.optString("name"))
                        .put("cover", "http://" + address() + "/images/s" + id + ".jpg")
                        .put("plot", s.optString("plot"))
                        .put("rating", s.optString("rating"))
                        .put("youtube_trailer", s.optString("trailer")))
                .put("episodes", episodes);
    }

    // ---- the guide -----------------------------------------------------------------------------

    /** The programmes of [id] from the start of its archive window (today's midnight without one) to a day ahead. */
    private JSONObject dataTable(int id) throws JSONException {
        JSONArray out = new JSONArray();
        JSONObject s = find("live", id);
        if (s != null) {
            long now = System.currentTimeMillis();
            int days = s.optInt("archive_days");
            long slot = s.optInt("slot_minutes", 60) * 60_000L;
            JSONArray titles = s.optJSONArray("programmes");
            long first = ZonedDateTime.now(zone).toLocalDate().minusDays(days).atStartOfDay(zone).toInstant().toEpochMilli();
            long from = Math.max(first, now - days * DAY_MS - slot);
            int index = 0;
            for (long start = first; start < now + DAY_MS; start += slot, index++) {
                long end = start + slot;
                if (end <= from) continue;
                String title = titles.optString(index % titles.length());
                out.put(new JSONObject()
                        .put("id", String.valueOf(index))
                        .put("epg_id", s.optString("epg_id"))
                        .put("title", base64(title))
                        .put("lang", "en")
                        .put("start", listing(start))
                        .put("end", listing(end))
                        .put("description", base64(title + " on " + s.optString("name")))
                        .put("channel_id", s.optString("epg_id"))
                        .put("start_timestamp", String.valueOf(start / 1000))
                        .put("stop_timestamp", String.valueOf(end / 1000))
                        .put("now_playing", start <= now && now < end ? 1 : 0)
                        .put("has_archive", days > 0 && end <= now && start >= now - days * DAY_MS ? 1 : 0));
            }
        }
        return new JSONObject().put("epg_listings", out);
    }

    /** The XMLTV guide of every channel with a guide id, over the same slots as the data table. */
    private void xmltv(HttpExchange exchange, Map<String, String> q) throws IOException {
        JSONObject account = account(q.get("username"), q.get("password"));
        if (account == null || !usable(account)) {
            send(exchange, 401, "text/plain", new byte[0]);
            return;
        }
        DateTimeFormatter xmlTime = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n");
        StringBuilder programmes = new StringBuilder();
        JSONArray list = data.optJSONArray("live");
        long now = System.currentTimeMillis();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject s = list.optJSONObject(i);
            String id = s.optString("epg_id");
            if (id.isEmpty()) continue;
            xml.append("  <channel id=\"").append(escape(id)).append("\"><display-name>").append(escape(s.optString("name"))).append("</display-name></channel>\n");
            long slot = s.optInt("slot_minutes", 60) * 60_000L;
            JSONArray titles = s.optJSONArray("programmes");
            long first = ZonedDateTime.now(zone).toLocalDate().minusDays(s.optInt("archive_days")).atStartOfDay(zone).toInstant().toEpochMilli();
            int index = 0;
            for (long start = first; start < now + DAY_MS; start += slot, index++) {
                programmes.append("  <programme start=\"").append(ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(start), zone).format(xmlTime))
                        .append("\" stop=\"").append(ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(start + slot), zone).format(xmlTime))
                        .append("\" channel=\"").append(escape(id)).append("\"><title>").append(escape(titles.optString(index % titles.length())))
                        .append("</title></programme>\n");
            }
        }
        xml.append(programmes).append("</tv>\n");
        send(exchange, 200, "application/xml", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String listing(long ms) {
        return ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), zone).format(LISTING);
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    // ---- media ---------------------------------------------------------------------------------

    /** live|movie|series/user/pass/id.ext and timeshift/user/pass/minutes/yyyy-MM-dd:HH-mm/id.ts. */
    private void media(HttpExchange exchange, String[] parts) throws IOException {
        boolean timeshift = parts.length == 6 && parts[0].equals("timeshift");
        if (!timeshift && parts.length != 4) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        JSONObject account = account(parts[1], parts[2]);
        if (account == null || !usable(account)) {
            send(exchange, 403, "text/plain", new byte[0]);
            return;
        }
        String file = parts[parts.length - 1];
        int dot = file.lastIndexOf('.');
        int id = parseInt(dot < 0 ? file : file.substring(0, dot));
        boolean known;
        switch (parts[0]) {
            case "live": known = find("live", id) != null; break;
            case "movie": known = find("vod", id) != null; break;
            // Only the series is checked, not the episode: id 1099 gives 1099 / 1000 = 1, so it
            // passes for series 1 even though no season 0, episode 99 exists.
            case "series": known = find("series", id / 1000) != null; break;
            case "timeshift": known = inArchive(id, parts[4], parseInt(parts[3])); break;
            default: known = false;
        }
        if (!known) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        // Any number of requests for one account are served at once here, since max_connections is
        // only reported in user_info and never counted, while a panel refuses connections past it.
        send(exchange, 200, "audio/wav", tone());
    }

    /** Whether [start] (in the panel's zone) lies in the archive window of channel [id], and the [minutes] after it have begun. */
    private boolean inArchive(int id, String start, int minutes) {
        JSONObject s = find("live", id);
        if (s == null || s.optInt("archive_days") <= 0 || minutes < 1) return false;
        long startMs;
        try {
            startMs = LocalDateTime.parse(start, TIMESHIFT).atZone(zone).toInstant().toEpochMilli();
        } catch (Exception e) {
            return false;
        }
        long now = System.currentTimeMillis();
        // The minutes are only checked to be at least 1, and the start may lie up to a minute
        // before the window, so a span running past now or past the archive's end is still
        // accepted.
        return startMs < now && startMs >= now - s.optInt("archive_days") * DAY_MS - 60_000L;
    }

    /** One second of a 440 Hz tone, 8 kHz mono 16-bit PCM (also the sports feed's clips and the tuner stand-in's streams, and what the markets stand-in's stations play). */
    public static byte[] tone() {
        int rate = 8000;
        int samples = rate;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples * 2);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, rate);
        writeInt(out, rate * 2);
        writeShort(out, 2);
        writeShort(out, 16);
        writeAscii(out, "data");
        writeInt(out, samples * 2);
        for (int i = 0; i < samples; i++) {
            writeShort(out, (int) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.write(s.getBytes(StandardCharsets.US_ASCII), 0, s.length());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        writeShort(out, v & 0xffff);
        writeShort(out, v >>> 16);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }

    // ---- the catalogue mirror (stubs/catalog/CatalogMirror) --------------------------------------

    /** catalog?kind=live|vod|series[&cats=ids]&username&password: the streams of those categories of this catalogue. */
    public void catalog(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            JSONObject account = account(q.get("username"), q.get("password"));
            if (account == null || !usable(account)) {
                send(exchange, 401, "text/plain", new byte[0]);
                return;
            }
            String kind = q.getOrDefault("kind", "live");
            JSONArray out = new JSONArray();
            for (String category : q.containsKey("cats") ? q.get("cats").split(",") : new String[] {null}) {
                JSONArray part = kind.equals("vod") ? vodStreams(category) : kind.equals("series") ? seriesList(category) : liveStreams(category);
                for (int i = 0; i < part.length(); i++) out.put(part.get(i));
            }
            json(exchange, 200, out.toString());
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Sends a JSON body, gzipped when the client accepts it, as panels do for large lists. */
    private static void json(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        if (accept != null && accept.contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
                gz.write(bytes);
            }
            bytes = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        send(exchange, code, "application/json", bytes);
    }

    /** Sends the body (none when empty) with its code and content type; the other stand-ins answer through it too. */
    public static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
