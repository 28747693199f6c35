/*
 * Two-argument callback whose kind selects one of many small jobs. Kind 0 compares two lists,
 * kinds 1 and 2 write a Series or a Movie to a DataOutputStream, and most other kinds build a
 * String key or label from an int and an item. Each optional string is written as a boolean
 * presence flag, followed by the value only when present, so a reader must take fields in the same
 * order and check each flag. Anything thrown inside a branch, including IOException from the
 * stream, is rethrown unchanged through sneakyThrow.
 */
package app.catalog;

import app.sports.HighlightClip;
import app.sports.Channel;
import app.sports.TrendingTitle;
import app.sports.Episode;
import app.sports.EventItem;
import app.sports.GridItem;
import app.sports.ListRecord;
import app.sports.Movie;
import app.sports.NewsRecord;
import app.sports.QueryResult;
import app.sports.Series;
import app.sports.LibraryItem;
import app.sports.ValueRecord;
import app.util.DefaultSentinel;
import app.util.Intrinsics;
import app.util.StringUtils;
import app.util.ItemEntry;
import app.util.fn.Function2Callback;
import app.ui.bridge.BridgeUtils;

import java.io.DataOutputStream;
import java.util.List;

public final class MultiFunction implements Function2Callback {
    /**
     * Fixed at construction; any value above 28 or below 0 takes the default branch, which builds
     * the same key as kind 17.
     */
    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (kind) {
                case 0: {
                    List a = (List) first;
                    List b = (List) second;
                    Intrinsics.checkNotNullParameter("a", a);
                    Intrinsics.checkNotNullParameter("b", b);
                    // Reference equality, not element comparison: two distinct lists with equal
                    // contents give false.
                    return a == b;
                }
                case 1: {
                    DataOutputStream out = (DataOutputStream) first;
                    Series s = (Series) second;
                    Intrinsics.checkNotNullParameter("out", out);
                    Intrinsics.checkNotNullParameter("s", s);
                    // Series order: title, id, banner flag and value, category, poster flag and
                    // value, rating flag and value; title and category carry no flag, so a null in
                    // either throws NullPointerException from writeUTF.
                    out.writeUTF(s.title);
                    out.writeInt(s.id);
                    String banner = s.banner;
                    out.writeBoolean(banner != null);
                    if (banner != null) {
                        out.writeUTF(banner);
                    }
                    out.writeUTF(s.category);
                    String poster = s.poster;
                    // shortened so that it stays within what writeUTF can store
                    String posterToStore;
                    if (poster != null) {
                        // At most 20000 chars; even at three encoded bytes per char that is 60000
                        // bytes, under writeUTF's 65535-byte limit.
                        posterToStore = StringUtils.take(20000, poster);
                    } else {
                        posterToStore = null;
                    }
                    // The flag reflects the shortened value, which is null only when the poster
                    // itself is null.
                    out.writeBoolean(posterToStore != null);
                    if (posterToStore != null) {
                        out.writeUTF(posterToStore);
                    }
                    String plot = s.rating;
                    out.writeBoolean(plot != null);
                    if (plot != null) {
                        out.writeUTF(plot);
                    }
                    return DefaultSentinel.INSTANCE;
                }
                case 2: {
                    DataOutputStream out = (DataOutputStream) first;
                    Movie m = (Movie) second;
                    Intrinsics.checkNotNullParameter("out", out);
                    Intrinsics.checkNotNullParameter("m", m);
                    // Movie order: name, streamId, ext, poster flag and value, group, rating flag
                    // and value, then added as a long; ext and group carry no flag.
                    out.writeUTF(m.name);
                    out.writeInt(m.streamId);
                    out.writeUTF(m.ext);
                    String poster = m.poster;
                    out.writeBoolean(poster != null);
                    if (poster != null) {
                        out.writeUTF(poster);
                    }
                    out.writeUTF(m.group);
                    String rating = m.rating;
                    out.writeBoolean(rating != null);
                    if (rating != null) {
                        out.writeUTF(rating);
                    }
                    out.writeLong(m.added);
                    return DefaultSentinel.INSTANCE;
                }
                case 3: {
                    int provider = (Integer) first;
                    NewsRecord n = (NewsRecord) second;
                    Intrinsics.checkNotNullParameter("n", n);
                    // Passes the provider, the title's hash code and the strings "news-" and "-"
                    // to BridgeUtils.key; a null title throws NullPointerException, and titles
                    // with equal hash codes give equal inputs.
                    return BridgeUtils.key(provider, n.title.hashCode(), "news-", "-");
                }
                case 4: {
                    int provider = (Integer) first;
                    HighlightClip c = (HighlightClip) second;
                    Intrinsics.checkNotNullParameter("c", c);
                    // Kinds 4, 5, 7 and 8 build the same key. For example, provider 3 and clip
                    // 12 give "3-12".
                    return provider + "-" + c.id;
                }
                case 5: {
                    int provider = (Integer) first;
                    HighlightClip c = (HighlightClip) second;
                    Intrinsics.checkNotNullParameter("c", c);
                    return provider + "-" + c.id;
                }
                case 6: {
                    int provider = (Integer) first;
                    ListRecord l = (ListRecord) second;
                    Intrinsics.checkNotNullParameter("l", l);
                    // Provider 2, owner 7 and slot 1 give "2-7-1".
                    return provider + "-" + l.ownerId + "-" + l.slot;
                }
                case 7: {
                    int provider = (Integer) first;
                    HighlightClip c = (HighlightClip) second;
                    Intrinsics.checkNotNullParameter("c", c);
                    return provider + "-" + c.id;
                }
                case 8: {
                    int provider = (Integer) first;
                    HighlightClip c = (HighlightClip) second;
                    Intrinsics.checkNotNullParameter("c", c);
                    return provider + "-" + c.id;
                }
                case 9: {
                    QueryResult query = (QueryResult) first;
                    TrendingTitle ch = (TrendingTitle) second;
                    Intrinsics.checkNotNullParameter("<unused var>", query);
                    Intrinsics.checkNotNullParameter("<unused var>", ch);
                    return DefaultSentinel.INSTANCE;
                }
                case 10: {
                    int page = (Integer) first;
                    ItemEntry row = (ItemEntry) second;
                    Intrinsics.checkNotNullParameter("row", row);
                    // row.channel is cast to Channel, so an entry holding anything else throws
                    // ClassCastException; page 4 with key "abc" gives "4-abc".
                    return page + "-" + ((Channel) row.channel).key;
                }
                case 11: {
                    int provider = (Integer) first;
                    EventItem g = (EventItem) second;
                    Intrinsics.checkNotNullParameter("g", g);
                    // Provider 5 and game 42 give "game-5-42".
                    return "game-" + provider + "-" + g.id;
                }
                case 12: {
                    int index = (Integer) first;
                    QueryResult e = (QueryResult) second;
                    Intrinsics.checkNotNullParameter("e", e);
                    // Key first and index last: key "k" at index 2 gives "k-2".
                    return e.channel.key + "-" + index;
                }
                case 13: {
                    ((Integer) first).intValue();
                    EventItem g = (EventItem) second;
                    Intrinsics.checkNotNullParameter("g", g);
                    final String label = g.label;
                    // displayName() is used only when label is null; an empty label is returned as
                    // it is.
                    return label == null ? g.displayName() : label;
                }
                case 14: {
                    int index = (Integer) first;
                    Movie m = (Movie) second;
                    Intrinsics.checkNotNullParameter("m", m);
                    // Stream 9 at index 0 gives "9-0"; kind 24 puts the same parts the other way
                    // round behind an "m-" prefix.
                    return m.streamId + "-" + index;
                }
                case 15: {
                    int index = (Integer) first;
                    Series s = (Series) second;
                    Intrinsics.checkNotNullParameter("s", s);
                    // Series 4 at index 1 gives "4-1"; kind 25 reverses the parts behind an "s-"
                    // prefix.
                    return s.id + "-" + index;
                }
                case 16: {
                    ((Integer) first).intValue();
                    Channel c = (Channel) second;
                    Intrinsics.checkNotNullParameter("c", c);
                    // The key alone, so every position of the same channel gets the same result.
                    return c.key;
                }
                case 17: {
                    int page = (Integer) first;
                    Channel c = (Channel) second;
                    Intrinsics.checkNotNullParameter("c", c);
                    return page + "-" + c.key;
                }
                case 18: {
                    int index = (Integer) first;
                    EventItem g = (EventItem) second;
                    Intrinsics.checkNotNullParameter("g", g);
                    // Index 1 and a game whose displayName() is "A v B" give "1-A v B".
                    return index + "-" + g.displayName();
                }
                case 19: {
                    int index = (Integer) first;
                    ItemEntry r = (ItemEntry) second;
                    Intrinsics.checkNotNullParameter("r", r);
                    // r.game is cast to EventItem, so an entry holding anything else throws
                    // ClassCastException.
                    return "res-" + index + "-" + ((EventItem) r.game).displayName();
                }
                case 20: {
                    int provider = (Integer) first;
                    NewsRecord a = (NewsRecord) second;
                    Intrinsics.checkNotNullParameter("a", a);
                    // Same call as kind 3 but with the prefix "n", so the two kinds give different
                    // keys for the same record.
                    return BridgeUtils.key(provider, a.title.hashCode(), "n", "-");
                }
                case 21: {
                    ((Integer) first).intValue();
                    LibraryItem s = (LibraryItem) second;
                    Intrinsics.checkNotNullParameter("t", s);
                    return s.text;
                }
                case 22: {
                    Integer index = (Integer) first;
                    index.intValue();
                    Intrinsics.checkNotNullParameter("<unused var>", (GridItem) second);
                    // Returns the boxed int itself, the only key-building branch that does not
                    // return a String.
                    return index;
                }
                case 23: {
                    int index = (Integer) first;
                    Channel s = (Channel) second;
                    Intrinsics.checkNotNullParameter("c", s);
                    return index + "-" + s.key;
                }
                case 24: {
                    int index = (Integer) first;
                    Movie m = (Movie) second;
                    Intrinsics.checkNotNullParameter("m", m);
                    // Index 3 and stream 77 give "m-3-77".
                    return "m-" + index + "-" + m.streamId;
                }
                case 25: {
                    int index = (Integer) first;
                    Series s = (Series) second;
                    Intrinsics.checkNotNullParameter("s", s);
                    return "s-" + index + "-" + s.id;
                }
                case 26: {
                    int cacheVersion = (Integer) first;
                    Channel s = (Channel) second;
                    Intrinsics.checkNotNullParameter("c", s);
                    // Cache version 2 and key "x" give "c-2-x".
                    return "c-" + cacheVersion + "-" + s.key;
                }
                case 27: {
                    ((Integer) first).intValue();
                    Episode s = (Episode) second;
                    Intrinsics.checkNotNullParameter("e", s);
                    return s.message;
                }
                case 28: {
                    ((Integer) first).intValue();
                    ValueRecord s = (ValueRecord) second;
                    Intrinsics.checkNotNullParameter("b", s);
                    return s.text;
                }
                default: {
                    int page = (Integer) first;
                    Channel c = (Channel) second;
                    Intrinsics.checkNotNullParameter("c", c);
                    // Page 1 and key "x" give "1-x", as kind 17 does.
                    return page + "-" + c.key;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (from the stream writes) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
