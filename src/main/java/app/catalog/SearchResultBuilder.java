/*
 * Matches a list of title hits against the library's movies and also builds placeholder entries
 * for unmatched hits that are in theaters. Library movies are first indexed by normalized title.
 * Each hit of kind "movie" then takes at most one candidate, filtered by year and preferring a
 * name that K2.r_2.j0 matches against "EN". Matched movies feed two outputs: one ordered by the
 * hit id's sort, and one keyed by url that skips hidden hits. q computes everything from the
 * current values of the two state holders and returns both lists in one n2.g.
 */
package app.catalog;

import app.sports.SortComparator;
import app.player.TextConcat;
import app.sports.TrendingTitle;
import app.sports.Movie;
import app.sports.TitleNormalizer;
import app.sports.YearParser;
import app.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/** Coroutine body that matches search hits against the library's movies. */
public final class SearchResultBuilder extends u2.i_2 implements B2.e_2 {
    /**
     * Its value is read as a LibraryState, and only its movies list is used.
     */
    public final L.b0_2 libState;
    /**
     * Its value is read as a list of TrendingTitle hits.
     */
    public final L.b0_2 tmdbHits;

    public SearchResultBuilder(L.b0_2 libState, L.b0_2 tmdbHits, s2.d_2 continuation) {
        super(2, continuation);
        this.libState = libState;
        this.tmdbHits = tmdbHits;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Each run goes through k, so q works on a fresh instance that holds the same two state
        // holders.
        return ((SearchResultBuilder) k((M2.C_2) obj, (s2.d_2) obj2)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object obj, s2.d_2 continuation) {
        return new SearchResultBuilder(this.libState, this.tmdbHits, continuation);
    }

    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        L.Z0_2 libState = this.libState;
        int size = ((LibraryState) libState.getValue()).movies.size();
        // Library movies keyed by their normalized title.
        HashMap hashMap = new HashMap(size);
        for (Movie movie : (List<Movie>) ((LibraryState) libState.getValue()).movies) {
            String str = TitleNormalizer.normalize(movie.name);
            // Movies whose normalized name is empty are left out of the index, so they can never
            // be matched. Movies that normalize to the same title share a single candidate list,
            // in library order.
            if (str.length() > 0) {
                Object obj3 = hashMap.get(str);
                if (obj3 == null) {
                    obj3 = new ArrayList(2);
                    hashMap.put(str, obj3);
                }
                ((List) obj3).add(movie);
            }
        }
        LinkedHashMap matchesByUrl = new LinkedHashMap();
        ArrayList idMatches = new ArrayList();
        ArrayList inTheaters = new ArrayList();
        Iterator iterator = ((List) this.tmdbHits.getValue()).iterator();
        while (iterator.hasNext()) {
            Movie match = null;
            TrendingTitle channelInfo = (TrendingTitle) iterator.next();
            // Hits of any other kind add nothing to any of the three lists.
            if (channelInfo.kind.equals("movie")) {
                List candidates = (List) hashMap.get(TitleNormalizer.normalize(channelInfo.title));
                if (candidates != null) {
                    for (Movie movie2 : (List<Movie>) candidates) {
                        Integer extractYear = YearParser.extractYear(movie2.name);
                        Integer num = channelInfo.year;
                        // Skip candidates whose year is more than one off.
                        if (num != null && extractYear != null && Math.abs(extractYear.intValue() - num.intValue()) > 1) {
                            continue;
                        }
                        if (match == null) {
                            match = movie2;
                        }
                        // The first surviving candidate is the fallback. A later one replaces it
                        // only when K2.r_2.j0 accepts its name with "EN", and the loop then stops.
                        if (K2.r_2.j0(movie2.name, "EN", true)) {
                            match = movie2;
                            break;
                        }
                    }
                }
                boolean hidden = channelInfo.isHidden;
                if (match != null) {
                    String str4 = channelInfo.id;
                    if (str4 != null) {
                        // Id matches are recorded even for hidden hits, so hidden titles still
                        // reach the id-sorted output.
                        idMatches.add(new n2.g(str4, match));
                    }
                    if (!hidden) {
                        // Keyed by url, so two hits that resolve to the same movie appear once, at
                        // the position of the first hit.
                        matchesByUrl.put(match.buildUrl(), match);
                    }
                    continue;
                }
                // A hit with no matching movie is kept as a placeholder only if it is not hidden,
                // is in theaters, and has a poster.
                if (!hidden && channelInfo.inTheaters && channelInfo.poster != null) {
                    inTheaters.add(channelInfo);
                }
            }
        }
        // The id-and-movie pairs are ordered with SortComparator(18), after which only the movies
        // are kept for the second output.
        Iterable sorted = o2.m_2.y0(idMatches, new SortComparator(18));
        int sortedSize = o2.o_2.a0(sorted);
        ArrayList sortedMovies = new ArrayList(sortedSize);
        for (n2.g entry : (Iterable<n2.g>) sorted) {
            sortedMovies.add((Movie) entry.e);
        }
        List chunked = o2.m_2.z0(o2.m_2.i0(sortedMovies), 40);
        Collection values = matchesByUrl.values();
        C2.k_2.d("<get-values>(...)", values);
        List chunked2 = o2.m_2.z0(values, 40);
        Iterable chunked3 = o2.m_2.z0(inTheaters, 12);
        int theaterCount = o2.o_2.a0(chunked3);
        ArrayList placeholders = new ArrayList(theaterCount);
        // Build placeholder movies for titles that are only in theaters.
        for (TrendingTitle info : (Iterable<TrendingTitle>) chunked3) {
            String lower = info.title.toLowerCase(Locale.ROOT);
            C2.k_2.d("toLowerCase(...)", lower);
            // The id is derived from the lowercased title's hash. For example, a hash of
            // 1234567890 gives 234567890 after the modulo, 234567891 after adding one, and an id
            // of -234567891.
            int id = -(Math.abs(lower.hashCode()) % 1000000000 + 1);
            Number year = info.year;
            String yearSuffix;
            if (year == null || (yearSuffix = TextUtils.surround(" (", year.intValue(), ")")) == null) {
                yearSuffix = "";
            }
            String name = TextConcat.join(new StringBuilder(), info.title, yearSuffix);
            String youtubeKey = info.youtubeKey;
            String url;
            // A trailer key gives a "yt:" url; otherwise the url comes from the "cinema:" prefix
            // joined with the negative id.
            if (youtubeKey == null || (url = "yt:".concat(youtubeKey)) == null) {
                url = TextConcat.withNumber("cinema:", id);
            }
            Double rating = info.rating;
            String ratingText = rating != null ? rating.toString() : null;
            String poster = info.poster;
            // Each placeholder carries the constant "__in_theaters__", an empty string, and 0L,
            // with the rating kept as text or null.
            placeholders.add(new Movie(name, id, url, "", poster, "__in_theaters__", ratingText, 0L));
        }
        // The url-keyed matches and the placeholders are combined into the first output, and the
        // id-sorted movies form the second.
        ArrayList combined = o2.m_2.u0(chunked2, placeholders);
        return new n2.g(combined, chunked);
    }
}
