// Stand-in for the sports site API the app reads (an outside server): a loopback HTTP server that
// answers {sport}/{league}/scoreboard[?dates=yyyyMMdd], {sport}/{league}/teams and
// {sport}/{league}/summary?event=ID in the JSON shapes the app's parsers read, computed from the
// leagues, teams and games of a data file (stubs/sports/feed.json).
// A game's start is given in minutes from the time the feed started; its state (pre, in, post)
// follows from that start, its length and the clock. The summary's parts (box score, rosters,
// plays ...) are stored in their answer shape and passed on, a video's thumbnail and clip as
// addresses on this feed. It answers logos/{team}.png and thumbs/{name} with a plain placeholder
// image (a disc in the team's colour, else grey) and clips/{name} with the panel's playable tone.
// It also stands in for the sports events feed (its own outside server, at /events): the data
// file's upcoming fight and event cards (sport, league id, title, start in minutes, image), those of
// the coming week, or with ?league=ID that league's upcoming ones.
package sports;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SportsFeed {
    private final JSONObject data;
    private final long startedAt = System.currentTimeMillis();
    private final HttpServer server;

    private SportsFeed(JSONObject data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "sports-feed");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a feed answering from [dataFile] on 127.0.0.1:[port] (0 picks a free port). */
    public static SportsFeed start(File dataFile, int port) throws IOException, JSONException {
        return new SportsFeed(new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)), port);
    }

    /** The base the app's `nova.sports.url` setting takes: league paths follow it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/apis/site/v2/sports/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            String query = exchange.getRequestURI().getRawQuery();
            JSONObject league = parts.length >= 3 ? data.getJSONObject("leagues").optJSONObject(parts[parts.length - 3] + "/" + parts[parts.length - 2]) : null;
            String endpoint = parts[parts.length - 1];
            String folder = parts.length >= 2 ? parts[parts.length - 2] : "";
            if (folder.equals("logos") || folder.equals("thumbs")) {
                xtream.XtreamPanel.send(exchange, 200, "image/png", placeholder(color(endpoint.replace(".png", ""))));
                return;
            } else if (folder.equals("clips")) {
                xtream.XtreamPanel.send(exchange, 200, "audio/wav", xtream.XtreamPanel.tone());
                return;
            }
            if (endpoint.equals("events") && parts.length == 2) {
                xtream.XtreamPanel.send(exchange, 200, "application/json", events(param(query, "league")).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject answer = null;
            if (league != null && endpoint.equals("scoreboard")) {
                answer = scoreboard(league, param(query, "dates"));
            } else if (league != null && endpoint.equals("teams")) {
                answer = teams(league);
            } else if (league != null && endpoint.equals("summary")) {
                answer = summary(league, param(query, "event"));
            }
            if (answer == null) {
                xtream.XtreamPanel.send(exchange, 404, "application/json", new byte[0]);
            } else {
                xtream.XtreamPanel.send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            xtream.XtreamPanel.send(exchange, 500, "application/json", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JSONObject scoreboard(JSONObject league, String date) throws JSONException {
        SimpleDateFormat day = utc("yyyyMMdd");
        JSONArray events = new JSONArray();
        JSONArray games = league.getJSONArray("games");
        for (int i = 0; i < games.length(); i++) {
            JSONObject game = games.getJSONObject(i);
            long start = start(game);
            if (date == null || date.equals(day.format(new Date(start)))) {
                events.put(event(league, game, start));
            }
        }
        return new JSONObject().put("events", events);
    }

    private JSONObject event(JSONObject league, JSONObject game, long start) throws JSONException {
        long now = System.currentTimeMillis();
        String state = now < start ? "pre" : now < start + game.optInt("minutes", 180) * 60_000L ? "in" : "post";
        String detail = state.equals("pre") ? utc("EEE h:mm a").format(new Date(start)) + " UTC"
                : state.equals("in") ? game.optString("detail", "In Progress") : "Final";
        JSONObject type = new JSONObject().put("state", state).put("shortDetail", detail).put("completed", state.equals("post"));
        JSONObject status = new JSONObject().put("type", type).put("displayClock", state.equals("in") ? game.optString("clock", "0:00") : "0:00");
        JSONObject home = team(league, game.getString("home"));
        JSONObject away = team(league, game.getString("away"));
        JSONArray competitors = new JSONArray()
                .put(competitor("home", home, state.equals("pre") ? null : game.optString("homeScore", "0")))
                .put(competitor("away", away, state.equals("pre") ? null : game.optString("awayScore", "0")));
        JSONObject competition = new JSONObject().put("competitors", competitors).put("status", status);
        if (state.equals("in") && game.has("possession")) {
            competition.put("situation", new JSONObject()
                    .put("possession", team(league, game.getString("possession")).getString("displayName"))
                    .put("isRedZone", game.optBoolean("redZone"))
                    .put("downDistanceText", game.optString("downDistance")));
        }
        return new JSONObject()
                .put("id", game.getString("id"))
                .put("date", utc("yyyy-MM-dd'T'HH:mm'Z'").format(new Date(start)))
                .put("name", away.getString("displayName") + " at " + home.getString("displayName"))
                .put("status", status)
                .put("competitions", new JSONArray().put(competition));
    }

    private static JSONObject competitor(String side, JSONObject team, String score) throws JSONException {
        JSONObject competitor = new JSONObject().put("homeAway", side).put("team", team);
        return score == null ? competitor : competitor.put("score", score);
    }

    private JSONObject teams(JSONObject league) throws JSONException {
        JSONArray teams = new JSONArray();
        JSONArray list = league.getJSONArray("teams");
        for (int i = 0; i < list.length(); i++) {
            teams.put(new JSONObject().put("team", team(league, list.getJSONObject(i).getString("abbreviation"))));
        }
        return new JSONObject().put("sports", new JSONArray().put(new JSONObject()
                .put("leagues", new JSONArray().put(new JSONObject().put("teams", teams)))));
    }

    /** A team in the answer's shape: the data file's fields, with its logo (on this feed) as logo and logos. */
    private JSONObject team(JSONObject league, String abbreviation) throws JSONException {
        JSONArray list = league.getJSONArray("teams");
        for (int i = 0; i < list.length(); i++) {
            JSONObject team = list.getJSONObject(i);
            if (team.getString("abbreviation").equals(abbreviation)) {
                JSONObject copy = new JSONObject(team.toString()).put("isActive", true);
                String logo = baseUrl() + "logos/" + abbreviation.toLowerCase(Locale.ROOT) + ".png";
                return copy.put("logo", logo).put("logos", new JSONArray().put(new JSONObject().put("href", logo)));
            }
        }
        throw new JSONException("No team " + abbreviation);
    }

    private JSONObject summary(JSONObject league, String id) throws JSONException {
        JSONArray games = league.getJSONArray("games");
        for (int i = 0; i < games.length(); i++) {
            JSONObject game = games.getJSONObject(i);
            if (game.getString("id").equals(id)) {
                JSONObject answer = new JSONObject(game.optJSONObject("summary") == null ? "{}" : game.getJSONObject("summary").toString());
                JSONArray videos = answer.optJSONArray("videos");
                for (int v = 0; videos != null && v < videos.length(); v++) {
                    JSONObject video = videos.getJSONObject(v);
                    JSONObject source = video.getJSONObject("links").getJSONObject("source");
                    video.put("thumbnail", baseUrl() + video.getString("thumbnail"));
                    source.put("href", baseUrl() + source.getString("href"));
                }
                JSONObject header = new JSONObject().put("id", id).put("competitions",
                        event(league, game, start(game)).getJSONArray("competitions"));
                return answer.put("header", header);
            }
        }
        return null;
    }

    /** The address of the events feed, which the app's `nova.events.url` setting takes. */
    public String eventsUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/events";
    }

    /** The events of the coming week, or with [league] that league's upcoming events: sport, title, start (ms) and image. */
    private JSONArray events(String league) throws JSONException {
        JSONArray out = new JSONArray();
        JSONArray events = data.optJSONArray("events");
        long now = System.currentTimeMillis();
        for (int i = 0; events != null && i < events.length(); i++) {
            JSONObject event = events.getJSONObject(i);
            long start = start(event);
            if (league == null ? start < now + 7 * 86_400_000L : league.equals(event.getString("league")) && start > now) {
                out.put(new JSONObject().put("sport", event.getString("sport")).put("title", event.getString("title")).put("start", start)
                        .put("image", baseUrl() + "thumbs/" + event.getString("image")));
            }
        }
        return out;
    }

    private long start(JSONObject game) {
        return startedAt + game.optLong("startMinutes") * 60_000L;
    }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static String param(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return null;
    }

    /** The colour of the team [abbreviation] (lower case) in any league, else grey. */
    private int color(String abbreviation) throws JSONException {
        JSONObject leagues = data.getJSONObject("leagues");
        for (java.util.Iterator<String> it = leagues.keys(); it.hasNext(); ) {
            JSONArray teams = leagues.getJSONObject(it.next()).getJSONArray("teams");
            for (int i = 0; i < teams.length(); i++) {
                if (teams.getJSONObject(i).getString("abbreviation").equalsIgnoreCase(abbreviation)) {
                    return Integer.parseInt(teams.getJSONObject(i).optString("color", "808080"), 16);
                }
            }
        }
        return 0x808080;
    }

    /** A 64 x 64 PNG: a disc of colour [rgb] on a clear ground. */
    public static byte[] placeholder(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                if ((x - 31.5) * (x - 31.5) + (y - 31.5) * (y - 31.5) <= 30 * 30) image.setRGB(x, y, 0xff000000 | rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
