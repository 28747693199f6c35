/*
 * Instances stack, since the wrapped object may itself be a SwitchingComparator or
 * SecondaryComparator, so the innermost comparator's key decides first and each outer mode adds a
 * later tie-breaker. Elements and the wrapped object are cast without checks, so a mode paired
 * with the wrong types throws ClassCastException when compare runs.
 */
package app.catalog;

import app.player.ItemSortComparator;
import app.player.OptionLabel;
import app.player.TrackOption;
import app.ranking.EventRanking;
import app.sports.CategoryResolver;
import app.sports.Channel;
import app.sports.ChannelFlags;
import app.sports.EventItem;
import app.sports.GroupComparator;
import app.sports.QueryResult;
import app.sports.SearchHit;
import app.sports.SportSection;
import app.sports.StreamEntry;
import D0.n_2;
import d0.f_2;
import n2.g;
import n2.l_2;
import w0.B_2;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Compares with a wrapped comparator first and breaks ties with the rule selected by {@code mode}.
 */
public final class SwitchingComparator implements Comparator {
    /**
     * Picks both the tie-break rule and the types that compare casts to; any value other than 0
     * through 23 falls to the default branch.
     */
    public final int mode;
    /**
     * Type depends on mode: PrimaryComparator for 0 and 2, SecondaryComparator for 1 and 10,
     * app.sports.SortComparator for 3, 4 and 7, GroupComparator for 9 and 11, LeadingComparator
     * for 15, ItemSortComparator for 14 and 17 to 21, a List for 12, any Comparator for 23, and
     * SwitchingComparator otherwise.
     */
    public final Object comparator;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Ties are broken by the ordinal of the category that CategoryResolver derives
                // from each result's title, channel name and channel category.
                int categoryCompare = ((PrimaryComparator) this.comparator).compare(obj, obj2);
                if (categoryCompare == 0) {
                    QueryResult result = (QueryResult) obj;
                    Integer category = CategoryResolver.resolve(result.title, result.channel.name, result.channel.category).ordinal();
                    QueryResult otherResult = (QueryResult) obj2;
                    categoryCompare = f_2.o(category, CategoryResolver.resolve(otherResult.title, otherResult.channel.name, otherResult.channel.category).ordinal());
                }
                return categoryCompare;
            case 1:
                int titleCompare = ((SecondaryComparator) this.comparator).compare(obj, obj2);
                // Titles are lowercased with Locale.ROOT so the order does not shift with the
                // device locale, and titles that differ only in case count as ties.
                return titleCompare == 0 ? f_2.o(((QueryResult) obj).title.toLowerCase(Locale.ROOT), ((QueryResult) obj2).title.toLowerCase(Locale.ROOT)) : titleCompare;
            case 2:
                int compare = ((PrimaryComparator) this.comparator).compare(obj, obj2);
                // Here obj2's value is passed to f_2.o first, so streamId orders opposite to keys
                // that pass obj first; cases 3, 4, 5, 6, 9 and 14 swap the arguments the same way.
                return compare == 0 ? f_2.o(Integer.valueOf(((StreamEntry) ((g) obj2).d).streamId), Integer.valueOf(((StreamEntry) ((g) obj).d).streamId)) : compare;
            case 3:
                int compare2 = ((app.sports.SortComparator) this.comparator).compare(obj, obj2);
                // Compares the f field of the l_2 held as each map entry's value, cast to
                // Comparable.
                return compare2 == 0 ? f_2.o((Comparable) ((l_2) ((Map.Entry) obj2).getValue()).f, (Comparable) ((l_2) ((Map.Entry) obj).getValue()).f) : compare2;
            case 4:
                int compare3 = ((app.sports.SortComparator) this.comparator).compare(obj, obj2);
                // Reads the ChannelFlags in each pair's e field; cases 5 and 6 read enabled and
                // score from the same place.
                return compare3 == 0 ? f_2.o(Boolean.valueOf(((ChannelFlags) ((g) obj2).e).pinned), Boolean.valueOf(((ChannelFlags) ((g) obj).e).pinned)) : compare3;
            case 5:
                int compare4 = ((SwitchingComparator) this.comparator).compare(obj, obj2);
                return compare4 == 0 ? f_2.o(Boolean.valueOf(((ChannelFlags) ((g) obj2).e).enabled), Boolean.valueOf(((ChannelFlags) ((g) obj).e).enabled)) : compare4;
            case 6:
                int compare5 = ((SwitchingComparator) this.comparator).compare(obj, obj2);
                return compare5 == 0 ? f_2.o(Integer.valueOf(((ChannelFlags) ((g) obj2).e).score), Integer.valueOf(((ChannelFlags) ((g) obj).e).score)) : compare5;
            case 7:
                int compare6 = ((app.sports.SortComparator) this.comparator).compare(obj, obj2);
                // Passes obj first, unlike the flag keys of cases 4 and 5, so live ranks in the
                // opposite direction to pinned and enabled.
                return compare6 == 0 ? f_2.o(Boolean.valueOf(((EventItem) obj).live), Boolean.valueOf(((EventItem) obj2).live)) : compare6;
            case 8:
                // Cases 8, 18 and 22 share this start-time key and differ only in the wrapped
                // comparator; an item whose startTime is exactly Long.MAX_VALUE ties with one that
                // has none.
                int compare7 = ((SwitchingComparator) this.comparator).compare(obj, obj2);
                // Items without a start time sort last.
                return compare7 != 0 ? compare7 : f_2.o(((EventItem) obj).startTime == null ? Long.valueOf(Long.MAX_VALUE) : ((EventItem) obj).startTime, ((EventItem) obj2).startTime == null ? Long.valueOf(Long.MAX_VALUE) : ((EventItem) obj2).startTime);
            case 9:
                int compare8 = ((GroupComparator) this.comparator).compare(obj, obj2);
                return compare8 == 0 ? f_2.o(Integer.valueOf(EventRanking.score((EventItem) obj2)), Integer.valueOf(EventRanking.score((EventItem) obj))) : compare8;
            case 10:
                int compare9 = ((SecondaryComparator) this.comparator).compare(obj, obj2);
                return compare9 == 0 ? f_2.o(Integer.valueOf(((SearchHit) obj).text.length()), Integer.valueOf(((SearchHit) obj2).text.length())) : compare9;
            case 11:
                int compare10 = ((GroupComparator) this.comparator).compare(obj, obj2);
                return compare10 == 0 ? f_2.o(((Channel) ((g) obj).d).name.toLowerCase(Locale.ROOT), ((Channel) ((g) obj2).d).name.toLowerCase(Locale.ROOT)) : compare10;
            case 12:
                // No wrapped comparator in this case: order follows position in the list. With
                // list [x, y], a pair holding y gets index 1, and one holding an unlisted value
                // gets -1 from indexOf, lower than x's 0.
                return f_2.o(Integer.valueOf(((List) this.comparator).indexOf(((g) obj).d)), Integer.valueOf(((List) this.comparator).indexOf(((g) obj2).d)));
            case 13:
                int compare11 = ((SwitchingComparator) this.comparator).compare(obj, obj2);
                // Compares the ordinal of each option's type enum, so reordering that enum's
                // constants changes this order.
                return compare11 == 0 ? f_2.o(Integer.valueOf(((TrackOption) obj).type.ordinal()), Integer.valueOf(((TrackOption) obj2).type.ordinal())) : compare11;
            case 14:
                int compare12 = ((ItemSortComparator) this.comparator).compare(obj, obj2);
                return compare12 == 0 ? f_2.o(Integer.valueOf(((TrackOption) obj2).priority), Integer.valueOf(((TrackOption) obj).priority)) : compare12;
            case 15:
                int compare13 = ((LeadingComparator) this.comparator).compare(obj, obj2);
                // Applies the same null-to-Long.MAX_VALUE rule as the start-time cases, here to
                // QueryResult.timestamp.
                return compare13 != 0 ? compare13 : f_2.o(((QueryResult) obj).timestamp == null ? Long.valueOf(Long.MAX_VALUE) : ((QueryResult) obj).timestamp, ((QueryResult) obj2).timestamp == null ? Long.valueOf(Long.MAX_VALUE) : ((QueryResult) obj2).timestamp);
            case 16:
                int compare14 = ((SwitchingComparator) this.comparator).compare(obj, obj2);
                return compare14 == 0 ? f_2.o(((QueryResult) obj).title.toLowerCase(Locale.ROOT), ((QueryResult) obj2).title.toLowerCase(Locale.ROOT)) : compare14;
            case 17:
                int compare15 = ((ItemSortComparator) this.comparator).compare(obj, obj2);
                return compare15 == 0 ? f_2.o(((OptionLabel) obj).label.toLowerCase(Locale.ROOT), ((OptionLabel) obj2).label.toLowerCase(Locale.ROOT)) : compare15;
            case 18:
                int compare16 = ((ItemSortComparator) this.comparator).compare(obj, obj2);
                return compare16 != 0 ? compare16 : f_2.o(((EventItem) obj).startTime == null ? Long.valueOf(Long.MAX_VALUE) : ((EventItem) obj).startTime, ((EventItem) obj2).startTime == null ? Long.valueOf(Long.MAX_VALUE) : ((EventItem) obj2).startTime);
            case 19:
                int compare17 = ((ItemSortComparator) this.comparator).compare(obj, obj2);
                if (compare17 != 0) {
                    return compare17;
                }
                // Sections with more favourite events sort first.
                List list = ((SportSection) obj2).events;
                // num starts as 0 and is used twice: as obj2's count when its event list is empty
                // and, reassigned below, as obj's count.
                Integer num = Integer.valueOf(0);
                if (list.isEmpty()) {
                    // From here on obj2 holds the count, so later code cannot read it as a
                    // SportSection.
                    obj2 = num;
                } else {
                    Iterator it = list.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        if (((EventItem) it.next()).favorite) {
                            i++;
                            // This branch is reached only if the count wraps past
                            // Integer.MAX_VALUE; the throw after the Y call keeps a negative count
                            // from ever being returned.
                            if (i < 0) {
                                o2.n_2.Y();
                                throw null;
                            }
                        }
                    }
                    obj2 = Integer.valueOf(i);
                }
                List list2 = ((SportSection) obj).events;
                if (!list2.isEmpty()) {
                    Iterator it2 = list2.iterator();
                    int i2 = 0;
                    while (it2.hasNext()) {
                        if (((EventItem) it2.next()).favorite) {
                            i2++;
                            if (i2 < 0) {
                                o2.n_2.Y();
                                throw null;
                            }
                        }
                    }
                    num = Integer.valueOf(i2);
                }
                // For example, obj with 2 favourites and obj2 with 3 gives f_2.o(3, 2); the counts
                // are recomputed on every comparison.
                return f_2.o(obj2, num);
            case 20:
                int compare18 = ((ItemSortComparator) this.comparator).compare(obj, obj2);
                return compare18 == 0 ? f_2.o(((EventItem) obj).sortKey(), ((EventItem) obj2).sortKey()) : compare18;
            case 21:
                int compare19 = ((ItemSortComparator) this.comparator).compare(obj, obj2);
                return compare19 == 0 ? f_2.o(Boolean.valueOf(((EventItem) obj).live), Boolean.valueOf(((EventItem) obj2).live)) : compare19;
            case 22:
                int compare20 = ((SwitchingComparator) this.comparator).compare(obj, obj2);
                return compare20 != 0 ? compare20 : f_2.o(((EventItem) obj).startTime == null ? Long.valueOf(Long.MAX_VALUE) : ((EventItem) obj).startTime, ((EventItem) obj2).startTime == null ? Long.valueOf(Long.MAX_VALUE) : ((EventItem) obj2).startTime);
            case 23:
                int compare21 = ((Comparator) this.comparator).compare(obj, obj2);
                // Ties are settled by B_2.O comparing the c fields of the two D0.n_2 values.
                return compare21 == 0 ? B_2.O.compare(((n_2) obj).c, ((n_2) obj2).c) : compare21;
            default:
                int compare22 = ((SwitchingComparator) this.comparator).compare(obj, obj2);
                return compare22 == 0 ? f_2.o(Integer.valueOf(((n_2) obj).g), Integer.valueOf(((n_2) obj2).g)) : compare22;
        }
    }

    /**
     * Argument order is mode then comparator, the reverse of SecondaryComparator's constructor.
     */
    public SwitchingComparator(int mode, Object comparator) {
        this.mode = mode;
        this.comparator = comparator;
    }

    /**
     * Fixes mode at 23, so comparator may be any Comparator.
     */
    public SwitchingComparator(Comparator comparator) {
        this.mode = 23;
        this.comparator = comparator;
    }
}
