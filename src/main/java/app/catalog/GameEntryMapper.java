/*
 * Turns a Channel whose title describes a game into an EventItem, or returns null when the entry
 * is too old or unrecognized. The title is normalized and parsed into a query and an optional
 * start time. The query, used with a "vs" pattern, must give exactly two parts; each part is
 * reduced to meaningful words, and team names are derived from those words. The sport given at
 * construction also picks the league path.
 */
package app.catalog;

import app.sports.ArticleTextUtils;
import app.sports.Channel;
import app.sports.EventItem;
import app.sports.QueryResult;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class GameEntryMapper implements B2.c_2 {

    /**
     * Reference time for every entry this instance maps. Both the age cutoff and the started flag
     * compare against it rather than the live clock.
     */
    public final long timeMillis;

    public final K2.h_2 matcher;

    public final HomeViewModel repo;

    public final String sport;

    public GameEntryMapper(long timeMillis,
                           K2.h_2 matcher, String sport, HomeViewModel repo) {
        this.timeMillis = timeMillis;
        this.matcher = matcher;
        this.sport = sport;
        this.repo = repo;
    }

    @Override
    public final Object invoke(Object obj) {
        EventItem eventItem;
        int i = 0;
        Channel channel = (Channel) obj;
        C2.k_2.e("c", channel);
        String title = channel.title;
        QueryResult queryResult = ArticleTextUtils.parseQuery(channel, ArticleTextUtils.normalizeName(title));
        long now = this.timeMillis;
        Long startMillis = queryResult.timestamp;
        // Skip entries older than 12 hours, and undated entries whose title the matcher rejects
        if ((startMillis != null && startMillis < now - 43200000L) || (startMillis == null && !this.matcher.a(title))) {
            eventItem = null;
        } else {
            List halves = new K2.h_2("\\s+vs\\.?\\s+", 0).f(i,
                    queryResult.query);
            // Any count other than two leaves listMap null. The team names then come out empty,
            // but the EventItem is still built.
            if (halves.size() != 2) {
                halves = null;
            }
            List listMap = halves;
            if (listMap != null) {
                ArrayList sides = new ArrayList(o2.o_2.a0(listMap));
                for (String side : (List<String>) listMap) {
                    Iterable words = new K2.h_2("\\s+").f(0, side);
                    ArrayList trimmed = new ArrayList(o2.o_2.a0(words));
                    for (String word : (Iterable<String>) words) {
                        trimmed.add(K2.k_2.Y0(word, '.', ',', ')', '(', ':'));
                    }
                    // Keep words longer than one character that contain no digit and are not stop words
                    ArrayList kept = new ArrayList();
                    nextWord:
                    for (Object item : trimmed) {
                        String word = (String) item;
                        // A word is kept only if it is longer than one character, has no digit and
                        // is not a stop word. For example, "49ers" is dropped for its digits and
                        // "X" for its length. The stop-word check lowercases with Locale.ROOT so
                        // the result doesn't depend on the device locale.
                        if (word.length() > 1) {
                            for (int k = 0; k < word.length(); k++) {
                                if (Character.isDigit(word.charAt(k))) {
                                    continue nextWord;
                                }
                            }
                            Set stopWords = this.repo.stopWords;
                            if (!stopWords.contains(word.toLowerCase(Locale.ROOT))) {
                                kept.add(item);
                            }
                        }
                    }
                    sides.add(kept);
                }
                listMap = sides;
                // If either side loses all its words, both sides are discarded together.
                if (((Collection) listMap.get(0)).isEmpty() || ((Collection) listMap.get(1)).isEmpty()) {
                    listMap = null;
                }
            }
            List list = listMap;
            String awayTeam = "";
            // Side 0 feeds the home fields and side 1 the away fields. With no sides, all four
            // fields are empty strings.
            String homeTeam = list != null ? o2.m_2.q0((List) list.get(0), " ", null, null, null, 62) : "";
            if (list != null) {
                awayTeam = o2.m_2.q0((List) list.get(1), " ", null, null, null, 62);
            }
            String str2 = awayTeam;
            String homeLast = list == null || (str2 = (String) o2.m_2.r0(
                    (List) list.get(0))) == null ? "" : str2;
            if (list == null || (str2 = (String) o2.m_2.r0(
                    (List) list.get(1))) == null) {
                str2 = "";
            }
            String awayLast = str2;
            // An undated entry is never marked as started.
            boolean started = startMillis != null && now >= startMillis;
            String leaguePath = this.sport;
            // "Boxing" gives "boxing/boxing", "Wrestling" gives null, and any other sport,
            // including an unknown one, gives "mma/ufc".
            if (leaguePath.equals("Boxing")) {
                leaguePath = "boxing/boxing";
            } else {
                leaguePath = leaguePath.equals("Wrestling") ? null : "mma/ufc";
            }
            String query = queryResult.query;
            // The query fills two text slots of the EventItem. The channel and its URL are
            // attached, and the recording handlers later read the channel from the item.
            eventItem = new EventItem(this.sport, homeTeam, awayTeam, homeLast, awayLast, null, null, startMillis, query, started, false, null, null, query, null, null,
                    null, null, null, channel, channel.url, null, leaguePath, null, false, null, null, null, 526893056);
        }
        return eventItem;
    }
}
