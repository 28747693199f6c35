/*
 * Bundles twenty small callback bodies into one class and picks one by kind: 0 through 18 each
 * have a branch, and any other value takes the default branch. Each branch reads the captured
 * first and second values as the types it casts them to, so the caller must pair each kind with
 * matching objects. These branches parse movies from a binary stream and series from JSON, build
 * lazy list rows, and attach player listeners in disposable effects. Others toggle filter
 * selections and compute list keys, and the rest forward an argument to a captured callback or
 * state.
 */
package app.catalog;

import app.playback.PlaybackMonitor;

import app.sports.Channel;
import app.sports.ChannelRef;
import app.sports.ChannelSelection;
import app.sports.TeamSummary;
import app.sports.FilterEntry;
import app.sports.ItemFactory;
import app.sports.LocaleCodes;
import app.sports.Movie;
import app.sports.QueryResult;
import app.sports.ScoreRow;
import app.sports.Friend;
import app.sports.Series;
import app.sports.SportsSource;
import app.sports.LibraryItem;
import app.sports.UiLambdas;
import app.sports.XtreamClient;

import app.player.PlayerPanels;
import app.player.FilterState;
import app.player.ItemListContent;
import app.player.Messages;
import app.player.PlaybackStateListener;
import app.player.PlayerListener;
import app.player.SeasonItemContent;

import app.ui.bridge.ItemKeyLambda;
import app.ui.bridge.ListenerDisposer;
import app.ui.bridge.TextFormat;
import app.ui.items.ListLambda;

import android.util.JsonReader;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContentLambda implements B2.c_2 {
    /**
     * Chooses the branch in invoke and never changes after construction.
     */
    public final int kind;
    /**
     * Its type depends on kind. A value that does not match the branch's cast fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * The parameters come in the order first, kind, second, which is not the order of the fields,
     * so callers must place kind in the middle.
     */
    public ContentLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch runs inside this try, so checked exceptions such as the IOException from
        // the stream reads in case 2 reach sneakyThrow and propagate unchanged.
        try {
            boolean accepted = false;
            String interned = null;
            Object result = null;
            // Branches that only update state or call another callback return this value. Cases 2,
            // 3, 4, 7, 9, 12, 14 and 15 and the default branch return data instead.
            n2.n_2 defaultSentinel = n2.n_2.a;
            Object second = this.second;
            Object first = this.first;
            switch (this.kind) {
                // Replaces the list state in second with a one-channel list for the chosen library
                // item. That channel is keyed "library:" plus the item id and carries a fresh
                // LibraryRef with the same title as the one in first.
                case 0: {
                    LibraryItem textRecord = (LibraryItem) obj;
                    C2.k_2.e("title", textRecord);
                    String id = textRecord.id;
                    ((L.b0_2) second).setValue(new ListState(d0.h_2.y(new Channel(textRecord.name, "https://library-host.example/library/play?id=".concat(id), null, ((LibraryRef) first).title, null, false, null, null, "library:".concat(id), 0, 756)), 0, new LibraryRef(((LibraryRef) first).title), false, null, 24));
                    return defaultSentinel;
                }
                // Hands a new ReferenceLoader for this ref and the source in second to M2.E_2.v,
                // together with the scope in first.
                case 1: {
                    ChannelRef channelRef = (ChannelRef) obj;
                    C2.k_2.e("ref", channelRef);
                    SportsSource sportsSource = (SportsSource) second;
                    M2.E_2.v((M2.C_2) first, null, null, new ReferenceLoader(sportsSource, channelRef, null), 3);
                    return defaultSentinel;
                }
                // Decodes one Movie record from the stream, using the string pool in second and
                // the source name in first.
                case 2: {
                    DataInputStream dataInputStream = (DataInputStream) obj;
                    C2.k_2.e("input", dataInputStream);
                    // Equal strings share one instance through this pool map.
                    HashMap hashMap = (HashMap) second;
                    String source = (String) first;
                    // The read order must match the order in which the records were written:
                    // title, int stream id, category, optional description, format, optional
                    // rating, then a long. Any shift misreads every later field.
                    String title = dataInputStream.readUTF();
                    C2.k_2.d("readUTF(...)", title);
                    int streamId = dataInputStream.readInt();
                    Object category = dataInputStream.readUTF();
                    C2.k_2.d("readUTF(...)", category);
                    Object pooledCategory = hashMap.get(category);
                    if (pooledCategory == null) {
                        hashMap.put(category, category);
                    } else {
                        category = pooledCategory;
                    }
                    String categoryName = (String) category;
                    // Optional fields are stored as a boolean flag followed by the string only
                    // when the flag is true.
                    String description = dataInputStream.readBoolean() ? dataInputStream.readUTF() : null;
                    Object format = dataInputStream.readUTF();
                    C2.k_2.d("readUTF(...)", format);
                    Object pooledFormat = hashMap.get(format);
                    if (pooledFormat == null) {
                        hashMap.put(format, format);
                    } else {
                        format = pooledFormat;
                    }
                    String formatName = (String) format;
                    Object rating = dataInputStream.readBoolean() ? dataInputStream.readUTF() : null;
                    if (rating != null) {
                        Object pooledRating = hashMap.get(rating);
                        if (pooledRating == null) {
                            hashMap.put(rating, rating);
                        } else {
                            rating = pooledRating;
                        }
                        interned = (String) rating;
                    }
                    // The trailing long is read last, so a truncated record throws EOFException
                    // here or earlier, and it passes through the catch below.
                    return new Movie(title, streamId, source, categoryName, description, formatName, interned, dataInputStream.readLong());
                }
                // Parses one series object from JSON. It returns a Series, or null when the object
                // has no series_id.
                case 3: {
                    JsonReader jsonReader = (JsonReader) obj;
                    C2.k_2.e("reader", jsonReader);
                    jsonReader.beginObject();
                    Integer seriesId = null;
                    String name = null;
                    String categoryId = null;
                    String plot = null;
                    Object rating = null;
                    String cover = null;
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        C2.k_2.b(nextName);
                        int hashCode = nextName.hashCode();
                        LinkedHashMap cache = XtreamClient.cache;
                        boolean handled;
                        // Each case compares the key's hash and then confirms the key with equals,
                        // so a hash collision with an unknown key counts as unhandled.
                        switch (hashCode) {
                            case -938102371:
                                if (nextName.equals("rating")) {
                                    rating = XtreamClient.readOptionalString(jsonReader);
                                    // A rating of "0" is treated the same as a missing rating.
                                    if (rating == null || rating.equals("0")) {
                                        rating = null;
                                    }
                                    handled = true;
                                    break;
                                } else {
                                    handled = false;
                                    break;
                                }
                            case -569586717:
                                if (nextName.equals("series_id")) {
                                    seriesId = XtreamClient.readOptionalInt(jsonReader);
                                    handled = true;
                                    break;
                                } else {
                                    handled = false;
                                    break;
                                }
                            case 3373707:
                                if (nextName.equals("name")) {
                                    name = XtreamClient.readOptionalString(jsonReader);
                                    handled = true;
                                    break;
                                } else {
                                    handled = false;
                                    break;
                                }
                            case 3443937:
                                if (nextName.equals("plot")) {
                                    plot = XtreamClient.readOptionalString(jsonReader);
                                    handled = true;
                                    break;
                                } else {
                                    handled = false;
                                    break;
                                }
                            case 94852023:
                                if (nextName.equals("cover")) {
                                    cover = XtreamClient.readOptionalString(jsonReader);
                                    handled = true;
                                    break;
                                } else {
                                    handled = false;
                                    break;
                                }
                            case 1537780732:
                                if (nextName.equals("category_id")) {
                                    categoryId = XtreamClient.readOptionalString(jsonReader);
                                    handled = true;
                                    break;
                                } else {
                                    handled = false;
                                    break;
                                }
                            default:
                                handled = false;
                                break;
                        }
                        // Unknown keys still have their value consumed, which keeps the reader
                        // positioned at the next key.
                        if (!handled) {
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                    // Without a series id there is nothing to build, and the null return lets the
                    // caller skip this object.
                    if (seriesId != null) {
                        int intValue = seriesId;
                        // When the name is missing, the title falls back to text built from the
                        // id, for example the id 42 with the prefix "Series ".
                        String title = name == null ? Messages.textOf("Series ", intValue) : name;
                        // Category names are looked up by category_id in the map held in first. An
                        // id the map does not contain yields the plain label "Series".
                        String categoryName = (String) ((Map) first).get(categoryId);
                        if (categoryName == null) {
                            categoryName = "Series";
                        }
                        String summary = plot != null ? K2.k_2.V0(600, plot) : null;
                        // Ratings go through the same shared pool as in case 2, so equal rating
                        // strings from many series end up as a single instance.
                        if (rating != null) {
                            HashMap hashMap = (HashMap) second;
                            Object pooledRating = hashMap.get(rating);
                            if (pooledRating == null) {
                                hashMap.put(rating, rating);
                            } else {
                                rating = pooledRating;
                            }
                            interned = (String) rating;
                        }
                        return new Series(intValue, title, cover, categoryName, summary, interned);
                    }
                    return null;
                }
                // Registers a PlaybackStateListener on the monitor in first and returns a disposer
                // that holds the monitor and that listener. The listener starts with a position of
                // C.TIME_UNSET, a first-event flag set to true and a second flag at its default
                // value.
                case 4: {
                    C2.k_2.e("$this$DisposableEffect", (L.I_2) obj);
                    C2.u position = new C2.u(0);
                    position.d = C.TIME_UNSET;
                    C2.r_2 firstEvent = new C2.r_2();
                    firstEvent.d = true;
                    C2.r_2 handledEvent = new C2.r_2();
                    ExoPlayer player = (ExoPlayer) second;
                    PlaybackStateListener playbackStateListener = new PlaybackStateListener(position, player, firstEvent, handledEvent);
                    PlaybackMonitor monitor = (PlaybackMonitor) first;
                    monitor.addListener(playbackStateListener);
                    return new ListenerDisposer(monitor, 1, playbackStateListener);
                }
                // Passes the query result in second and the friend to the two-argument callback in
                // first.
                case 5: {
                    Friend seasonRecord = (Friend) obj;
                    C2.k_2.e("friend", seasonRecord);
                    ((B2.e_2) first).e((QueryResult) second, seasonRecord);
                    return defaultSentinel;
                }
                // Clears the state in second first, then passes the callback a one-channel list
                // built from the channel together with index 0.
                case 6: {
                    Channel channel = (Channel) obj;
                    C2.k_2.e("it", channel);
                    ((L.b0_2) second).setValue(null);
                    ((B2.e_2) first).e(d0.h_2.y(channel), 0);
                    return defaultSentinel;
                }
                // Attaches a PlayerListener that writes into the state in second to the player in
                // first, and returns a disposer that holds the player and that listener.
                case 7: {
                    C2.k_2.e("$this$DisposableEffect", (L.I_2) obj);
                    L.b0_2 valueState = (L.b0_2) second;
                    PlayerListener playerListener = new PlayerListener(valueState);
                    Player player = (ExoPlayer) first;
                    player.addListener(playerListener);
                    return new ListenerDisposer(player, 3, playerListener);
                }
                // Adds one lazy row item per element of the list in first. It gives that list to
                // the key lambda, the content lambda and the season item content, and the callback
                // in second goes to the item content.
                case 8: {
                    x.h_2 lazyListScope = (x.h_2) obj;
                    C2.k_2.e("$this$LazyRow", lazyListScope);
                    UiLambdas uiLambdas = new UiLambdas(22);
                    ArrayList arrayList = (ArrayList) first;
                    int size = arrayList.size();
                    ItemKeyLambda argLambda = new ItemKeyLambda(uiLambdas, 29, arrayList);
                    ListLambda listLambda = new ListLambda(3, arrayList);
                    B2.c_2 callback = (B2.c_2) second;
                    SeasonItemContent seasonItemContent = new SeasonItemContent(arrayList, callback, 0);
                    lazyListScope.P(size, argLambda, listLambda, new T.a(-632812321, seasonItemContent, true));
                    return defaultSentinel;
                }
                // Returns the state stored under the key, creating one with both values set to
                // zero on first use. Later calls with the same key get the same instance. The
                // filter's own cache is used when first is not null, and otherwise the map in
                // second is used.
                case 9: {
                    String key = (String) obj;
                    C2.k_2.e("key", key);
                    FilterState filterState = (FilterState) first;
                    if (filterState != null) {
                        HashMap states = filterState.cache;
                        Object state = states.get(key);
                        if (state == null) {
                            state = new x.x_2(0, 0);
                            states.put(key, state);
                        }
                        return (x.x_2) state;
                    }
                    Map states = (HashMap) second;
                    Object state = states.get(key);
                    if (state == null) {
                        state = new x.x_2(0, 0);
                        states.put(key, state);
                    }
                    return (x.x_2) state;
                }
                // Passes the list in second and the index to the callback in first.
                case 10: {
                    Integer index = (Integer) obj;
                    index.intValue();
                    ((B2.e_2) first).e((List) second, index);
                    return defaultSentinel;
                }
                // Builds the column's items from o2.m_2.g0 applied to ItemFactory.items with 4,
                // one item per resulting element and with no key lambda. The selection in first
                // and the list in second go to each ItemListContent.
                case 11: {
                    x.h_2 lazyListScope = (x.h_2) obj;
                    C2.k_2.e("$this$LazyColumn", lazyListScope);
                    ArrayList chunks = o2.m_2.g0(ItemFactory.items, 4);
                    int size = chunks.size();
                    ListLambda listLambda = new ListLambda(5, chunks);
                    List list = (List) second;
                    V.u selection = (V.u) first;
                    ItemListContent itemListContent = new ItemListContent(chunks, selection, list);
                    lazyListScope.P(size, null, listLambda, new T.a(-632812321, itemListContent, true));
                    return defaultSentinel;
                }
                // Builds a row key by joining three parts with hyphens: the summary id, the string
                // in second, and the entry id of the ScoreRow that o2.m_2.l0 picks from the row.
                // For example, "T1", "home" and "R9" give "T1-home-R9".
                case 12: {
                    List row = (List) obj;
                    C2.k_2.e("row", row);
                    String summaryId = ((TeamSummary) first).id;
                    String lastId = ((ScoreRow) o2.m_2.l0(row)).entry.id;
                    return summaryId + "-" + ((String) second) + "-" + lastId;
                }
                case 13: {
                    Channel channel = (Channel) obj;
                    C2.k_2.e("ch", channel);
                    ((B2.e_2) first).e(channel, (ChannelSelection) second);
                    return defaultSentinel;
                }
                // Accepts a number only when the set in first does not contain it and it differs
                // from the channel's current number. With the set {5, 7} and a current number of
                // 3, the number 4 gives true while 5 or 3 give false. When the current number is
                // null, any number outside the set is accepted.
                case 14: {
                    Integer number = (Integer) obj;
                    int intValue = number;
                    if (!((Set) first).contains(number)) {
                        Integer current = ((Channel) second).number;
                        if (current == null || intValue != current.intValue()) {
                            accepted = true;
                        }
                    }
                    return accepted;
                }
                // Returns the first channel in the first list whose number equals the argument.
                // Channels with a null number are passed over.
                case 15: {
                    int intValue = (Integer) obj;
                    Iterator iterator = ((List) first).iterator();
                    Object found;
                    Integer foundNumber;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        foundNumber = ((Channel) found).number;
                    } while (foundNumber == null || foundNumber.intValue() != intValue);
                    Channel match = (Channel) found;
                    if (match == null) {
                        // Falls back to the second list when the first has no channel with that number.
                        Iterator fallback = ((List) second).iterator();
                        while (fallback.hasNext()) {
                            Object candidate = fallback.next();
                            Integer candidateNumber = ((Channel) candidate).number;
                            if (candidateNumber != null && candidateNumber.intValue() == intValue) {
                                result = candidate;
                                break;
                            }
                        }
                        // When neither list has a match, result is still null and so is the return
                        // value.
                        return (Channel) result;
                    }
                    return match;
                }
                // Sets the state in second to the chosen channel only when its url differs from
                // the url of the channel in first. Choosing the same url again changes nothing.
                case 16: {
                    Channel chosen = (Channel) obj;
                    C2.k_2.e("chosen", chosen);
                    String currentUrl = ((Channel) first).url;
                    if (!C2.k_2.a(chosen.url, currentUrl)) {
                        long[] retry = PlayerPanels.retryDelaysMs;
                        ((L.b0_2) second).setValue(chosen);
                    }
                    return defaultSentinel;
                }
                // Writes into the state in second the text that TextFormat.surround builds from
                // the market. When the market is null, or surround returns null, it writes a
                // message naming the query held in first instead.
                case 17: {
                    String market = (String) obj;
                    String message;
                    if (market == null || (message = TextFormat.surround("Local stations for ", market, ".")) == null) {
                        message = Messages.concat(new StringBuilder("No market found for "), (String) first, ". Left as it was.");
                    }
                    ((L.b0_2) second).setValue(message);
                    return defaultSentinel;
                }
                // Toggles one filter entry. Its code goes into or out of the set in first, and its
                // locale codes go into or out of the set in second.
                case 18: {
                    FilterEntry filterEntry = (FilterEntry) obj;
                    C2.k_2.e("entry", filterEntry);
                    String code = filterEntry.code;
                    V.u selected = (V.u) first;
                    boolean contains = selected.contains(code);
                    V.u codes = (V.u) second;
                    if (contains) {
                        // Deselecting removes the code and the value of each of the entry's
                        // options from the codes set.
                        selected.remove(code);
                        Iterator optionIterator = filterEntry.options.iterator();
                        while (optionIterator.hasNext()) {
                            codes.remove((String) ((n2.g) optionIterator.next()).d);
                        }
                    } else {
                        selected.add(code);
                        Iterator codeIterator = ((ArrayList) LocaleCodes.codesOf(filterEntry)).iterator();
                        while (codeIterator.hasNext()) {
                            String localeCode = (String) codeIterator.next();
                            // The contains check keeps a locale code that is shared by several
                            // selected entries from being added twice.
                            if (!codes.contains(localeCode)) {
                                codes.add(localeCode);
                            }
                        }
                    }
                    return defaultSentinel;
                }
                // Builds an item key such as "t-T1-R3" from the summary id and the entry id of the
                // row at that index in the list held in second. An index outside the list throws.
                default: {
                    int index = (Integer) obj;
                    return "t-" + ((TeamSummary) first).id + "-" + ((ScoreRow) ((List) second).get(index)).entry.id;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as stream I/O errors) without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
