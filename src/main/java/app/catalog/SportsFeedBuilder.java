/*
 * Builds the sports feed from the view model's channels in four passes. First it filters the
 * channels to sports. Next it turns each one into a QueryResult, taken from cached race info or
 * parsed from the channel name. Then it drops repeated matches by a key and orders what remains. k
 * makes a fresh instance bound to a new continuation, and e runs q on it, where all the work
 * happens.
 */
package app.catalog;

import app.sports.SortComparator;
import app.sports.ArticleTextUtils;
import app.sports.CacheEntry;
import app.sports.CategoryFilter;
import app.sports.CategoryResolver;
import app.sports.Channel;
import app.sports.QueryResult;
import app.sports.RaceInfoSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;

public final class SportsFeedBuilder extends u2.i_2 implements B2.e_2 {
    public final HomeViewModel viewModel;

    public SportsFeedBuilder(HomeViewModel homeViewModel, s2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((SportsFeedBuilder) k((M2.C_2) obj, (s2.d_2) obj2)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object obj, s2.d_2 continuation) {
        return new SportsFeedBuilder(this.viewModel, continuation);
    }

    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        HomeViewModel homeViewModel = this.viewModel;
        homeViewModel.getClass();
        // One timestamp is taken up front, so every channel is judged against the same moment.
        long currentTimeMillis = System.currentTimeMillis();
        Collection collection = homeViewModel.guideChannels;
        // The base list is guideChannels, or the guide state's channels when guideChannels is
        // empty, combined with the extra channels state.
        ArrayList channelsCopy = o2.m_2.u0(collection.isEmpty() ? ((LibraryState) homeViewModel.guideState.getValue()).channels : collection, (Iterable) homeViewModel.extraChannelsState.getValue());
        HashSet sportsCategories = new HashSet();
        ArrayList sportsChannels = new ArrayList();
        for (Object obj2 : channelsCopy) {
            Channel channel = (Channel) obj2;
            // Once a category has proved to be sports, its later channels skip the category lookup
            // and the keyword test. Other channels are kept only if their category resolves to
            // Sports or their name has a sports keyword.
            if (!sportsCategories.contains(channel.categoryId)) {
                boolean isSports = CategoryResolver.categoryOf(channel.categoryId) == CategoryFilter.Sports;
                if (isSports) {
                    sportsCategories.add(channel.categoryId);
                }
                if (!isSports && !ArticleTextUtils.hasSportsKeyword(channel.name)) {
                    continue;
                }
            }
            // The exclusion test applies to every channel, including those in known sports
            // categories.
            if (!ArticleTextUtils.isExcluded(channel.name)) {
                sportsChannels.add(obj2);
            }
        }
        ArrayList feedItems = new ArrayList();
        for (Channel channel2 : (ArrayList<Channel>) sportsChannels) {
            CacheEntry cacheEntry = (CacheEntry) RaceInfoSource.lookup(RaceInfoSource.keyFor(channel2)).entry;
            QueryResult feedItem = null;
            if (cacheEntry != null) {
                long endMillis = cacheEntry.endMillis;
                // A cached entry counts only while now lies between start and end inclusive, e.g.
                // start 1000, end 2000: now 2000 passes and now 2001 fails. Its cleaned title must
                // also match the versus pattern, or its raw title must have a sports keyword.
                if (currentTimeMillis <= endMillis) {
                    long startMillis = cacheEntry.startMillis;
                    if (startMillis <= currentTimeMillis) {
                        String title = cacheEntry.title;
                        C2.k_2.e("name", title);
                        String cleaned = ArticleTextUtils.clean(title);
                        C2.k_2.e("cleaned", cleaned);
                        if (ArticleTextUtils.VERSUS_PATTERN.matcher(cleaned).find() || ArticleTextUtils.hasSportsKeyword(title)) {
                            feedItem = new QueryResult(channel2, cacheEntry.title, Long.valueOf(startMillis), Long.valueOf(endMillis), true, null);
                        }
                    }
                }
            }
            // Fall back to parsing the channel name when the cached entry gives no match
            if (feedItem == null) {
                String cleaned2 = ArticleTextUtils.clean(channel2.name);
                C2.k_2.e("cleaned", cleaned2);
                if (ArticleTextUtils.VERSUS_PATTERN.matcher(cleaned2).find() || ArticleTextUtils.hasSportsKeyword(channel2.name)) {
                    // Parsing runs only when the cached path gave nothing and the cleaned channel
                    // name passes the same versus-or-keyword test.
                    QueryResult parsed = ArticleTextUtils.parseMatch(channel2, cleaned2);
                    Long parsedEnd = parsed.endMillis;
                    // A parsed item is dropped when its end is known and older than now minus
                    // cacheMaxAgeMillis. With now 10000 and max age 3000, end 6999 is dropped and
                    // end 7000 is kept. A null end always keeps it.
                    if (parsedEnd != null && parsedEnd < currentTimeMillis - homeViewModel.cacheMaxAgeMillis) {
                        feedItem = null;
                    } else {
                        feedItem = parsed;
                    }
                }
            }
            if (feedItem != null) {
                feedItems.add(feedItem);
            }
        }
        ArrayList uniqueItems = new ArrayList();
        HashSet seenKeys = new HashSet();
        // Dedup keeps only the first item for each key, in feed order, because seenKeys.add
        // returns false for a repeat.
        for (Object obj3 : feedItems) {
            QueryResult queryResult = (QueryResult) obj3;
            String title2 = queryResult.title;
            C2.k_2.e("title", title2);
            String cleaned3 = ArticleTextUtils.clean(title2);
            Matcher matcher = ArticleTextUtils.VERSUS_PATTERN.matcher(cleaned3);
            String key = null;
            // Both versus groups are normalized, and a missing group counts as empty. If either
            // team comes out empty, the title-based key below is used instead.
            if (matcher.find()) {
                String firstGroup = matcher.group(1);
                if (firstGroup == null) {
                    firstGroup = "";
                }
                String firstTeam = ArticleTextUtils.normalizeTeam(firstGroup, true);
                String secondGroup = matcher.group(2);
                if (secondGroup == null) {
                    secondGroup = "";
                }
                String secondTeam = ArticleTextUtils.normalizeTeam(secondGroup, false);
                if (firstTeam.length() > 0 && secondTeam.length() > 0) {
                    // Sorted so that both team orders give the same key
                    key = o2.m_2.q0(o2.m_2.x0(o2.n_2.T(new String[]{firstTeam, secondTeam})), "~", null, null, null, 62);
                }
            }
            if (key == null) {
                // The fallback key is the lowercased cleaned title, and Locale.ROOT keeps it
                // independent of the device locale.
                String lowerCase = cleaned3.toLowerCase(Locale.ROOT);
                C2.k_2.d("toLowerCase(...)", lowerCase);
                key = K2.k_2.X0(lowerCase).toString();
            }
            if (seenKeys.add(key)) {
                uniqueItems.add(obj3);
            }
        }
        // The ordering nests a SortComparator in a SwitchingComparator, then a SecondaryComparator
        // bound to the view model, then an outer SwitchingComparator. The outer one is what gets
        // passed with the unique items.
        SortComparator sortComparator = new SortComparator(3);
        SwitchingComparator baseComparator = new SwitchingComparator(0, sortComparator);
        return o2.m_2.y0(uniqueItems, new SwitchingComparator(1, new SecondaryComparator(baseComparator, homeViewModel, 0)));
    }
}
