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
import java.util.regex.Pattern;

/**
 * Maps one Channel to an EventItem for the configured sport, or to null when the channel is
 * dropped.
 */
public final class GameEntryMapper implements B2.c_2 {

    public final long timeMillis;

    public final K2.h_2 matcher;

    public final HomeViewModel repo;

    public final String sport;

    public GameEntryMapper(long j,
                           K2.h_2 regex, String str, HomeViewModel homeViewModel) {
        this.timeMillis = j;
        this.matcher = regex;
        this.sport = str;
        this.repo = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        EventItem eventItem;
        int i = 0;
        Channel channel = (Channel) obj;
        C2.k_2.e("c", channel);
        Pattern pattern = ArticleTextUtils.NAME_PATTERN;
        String str = channel.title;
        QueryResult queryResult = ArticleTextUtils.parseQuery(channel, ArticleTextUtils.normalizeName(str));
        // Cutoff example: with timeMillis 1,000,000,000 the limit is 1,000,000,000 - 43,200,000 =
        // 956,800,000, so an entry stamped 956,799,999 is dropped.
        long j = this.timeMillis;
        Long l = queryResult.timestamp;
        // Skip entries older than 12 hours, and undated entries whose title the matcher rejects
        if ((l != null && l < j - 43200000L) || (l == null && !this.matcher.a(str))) {
            eventItem = null;
        } else {
            // The pattern accepts "vs" or "vs." with whitespace on both sides; any count of pieces
            // other than two leaves both sides unset.
            List halves = new K2.h_2("\\s+vs\\.?\\s+", 0).f(i,
                    queryResult.query);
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
                        // Single-character words are never kept.
                        if (word.length() > 1) {
                            for (int k = 0; k < word.length(); k++) {
                                if (Character.isDigit(word.charAt(k))) {
                                    continue nextWord;
                                }
                            }
                            Set stopWords = this.repo.stopWords;
                            // Words are lower-cased with Locale.ROOT before the lookup, so only
                            // lower-case stop words can match.
                            if (!stopWords.contains(word.toLowerCase(Locale.ROOT))) {
                                kept.add(item);
                            }
                        }
                    }
                    sides.add(kept);
                }
                listMap = sides;
                // If filtering empties either side, both team strings and both last words fall
                // back to "".
                if (((Collection) listMap.get(0)).isEmpty() || ((Collection) listMap.get(1)).isEmpty()) {
                    listMap = null;
                }
            }
            List list = listMap;
            String strJoinToString = "";
            String strJoinToString2 = list != null ? o2.m_2.q0((List) list.get(0), " ", null, null, null, 62) : "";
            if (list != null) {
                strJoinToString = o2.m_2.q0((List) list.get(1), " ", null, null, null, 62);
            }
            String str2 = strJoinToString;
            // Falls back to "" whenever the sides were dropped or the lookup gives null.
            String homeLast = list == null || (str2 = (String) o2.m_2.r0(
                    (List) list.get(0))) == null ? "" : str2;
            if (list == null || (str2 = (String) o2.m_2.r0(
                    (List) list.get(1))) == null) {
                str2 = "";
            }
            String str3 = str2;
            // True once the start time is at or before timeMillis; undated entries are never
            // marked.
            boolean z = l != null && j >= l;
            // "Boxing" maps to "boxing/boxing", "Wrestling" to null, and every other sport to
            // "mma/ufc".
            String str4 = this.sport;
            if (str4.equals("Boxing")) {
                str4 = "boxing/boxing";
            } else {
                str4 = str4.equals("Wrestling") ? null : "mma/ufc";
            }
            String query = queryResult.query;
            // The query fills two slots of the item, and the channel's url is passed next to the
            // channel itself.
            eventItem = new EventItem(this.sport, strJoinToString2, strJoinToString, homeLast, str3, null, null, l, query, z, false, null, null, query, null, null,
                    null, null, null, channel, channel.url, null, str4, null, false, null, null, null, 526893056);
        }
        return eventItem;
    }
}
