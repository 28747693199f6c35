/*
 * Applies one UI state update, chosen by the kind value fixed at construction, to a pair of state
 * holders. What source and target hold depends on the kind: event batches and snapshots, library
 * channels and a SelectionState, strings cleared alongside another value, a query result and its
 * channel, or two Boolean flags. The channel cases build a SelectionState over the full library
 * list when the channel is found, and most of them fall back to a one-item list otherwise. Each
 * kind attaches its own cursor object. Case 12 returns a StateBridge, and every other case returns
 * n2.n_2.a.
 */
package app.catalog;

import app.sports.Channel;
import app.sports.EventBatch;
import app.sports.EventItem;
import app.sports.EventMatcher;
import app.sports.QueryResult;
import app.sports.SavedItem;
import app.sports.TonightPick;
import app.ui.bridge.StateBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** One callback class shared by several UI state updates; {@link #kind} picks the update. */
public final class SelectionStateUpdater implements B2.c_2 {
    public final int kind;
    /**
     * Read as an EventBatch in case 0 and as a LibraryState in cases 1 to 9. It is written as a
     * String, a QueryResult or a Boolean in the later cases.
     */
    public final L.b0_2 source;
    public final L.b0_2 target;

    public SelectionStateUpdater(L.b0_2 source, L.b0_2 target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                List games = (List) obj;
                C2.k_2.e("games", games);
                ArrayList arrayList = new ArrayList();
                for (EventItem eventItem : (List<EventItem>) games) {
                    // The first channel matched from the current batch is preferred, and the
                    // event's own channel is used when that lookup yields null.
                    Channel channel = (Channel) o2.m_2.m0(EventMatcher.channelsFor(eventItem, (EventBatch) source.getValue()));
                    if (channel == null) {
                        channel = eventItem.channel;
                    }
                    if (channel != null) {
                        arrayList.add(channel);
                    }
                }
                // Games with no channel at all are dropped. If none of the games has a channel,
                // the previous snapshot stays in place rather than being replaced by an empty one.
                if (!arrayList.isEmpty()) {
                    target.setValue(new SportsSnapshot(arrayList, games));
                }
                break;
            case 1:
                TonightPick tonightPick = (TonightPick) obj;
                C2.k_2.e("pick", tonightPick);
                Iterator it2 = ((LibraryState) source.getValue()).channels.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it2.next();
                    // The first library channel whose url C2.k_2.a reports as matching the pick's
                    // channelUrl is selected.
                    if (C2.k_2.a(((Channel) obj2).url, tonightPick.channelUrl)) {
                        break;
                    }
                }
                Channel channel2 = (Channel) obj2;
                if (channel2 != null) {
                    target.setValue(new SelectionState(((LibraryState) source.getValue()).channels, ((LibraryState) source.getValue()).channels.indexOf(channel2), null, false, null, 28));
                } else {
                    // A pick missing from the library is shown as a one-item list, holding a
                    // channel built from its name and url, at index 0.
                    target.setValue(new SelectionState(d0.h_2.y(new Channel(tonightPick.channelName, tonightPick.channelUrl, null, null, null, false, null, null, null, 0, 1020)), 0, null, false, null, 28));
                }
                break;
            case 2:
                Channel channel3 = (Channel) obj;
                C2.k_2.e("channel", channel3);
                // indexOf relies on the channel's equals, so a channel that is equal but is a
                // different instance still finds its place in the full list.
                int indexOf = ((LibraryState) source.getValue()).channels.indexOf(channel3);
                CursorReset cursorReset = CursorReset.INSTANCE;
                // Cases 2, 4, 5, 7, 8 and 9 share this shape and differ only in the cursor object:
                // Reset, Keep, First, Last, Next and Prev.
                if (indexOf >= 0) {
                    target.setValue(new SelectionState(((LibraryState) source.getValue()).channels, indexOf, cursorReset, false, null, 24));
                } else {
                    target.setValue(new SelectionState(d0.h_2.y(channel3), 0, cursorReset, false, null, 24));
                }
                break;
            case 3:
                SavedItem savedItem = (SavedItem) obj;
                C2.k_2.e("r", savedItem);
                Iterator it3 = ((LibraryState) source.getValue()).channels.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it3.next();
                    if (C2.k_2.a(((Channel) obj2).url, savedItem.url)) {
                        break;
                    }
                }
                Channel channel4 = (Channel) obj2;
                // If no library channel has the saved item's url, the target is left unchanged.
                if (channel4 != null) {
                    int indexOf2 = ((LibraryState) source.getValue()).channels.indexOf(channel4);
                    CursorReset cursorReset2 = CursorReset.INSTANCE;
                    if (indexOf2 >= 0) {
                        target.setValue(new SelectionState(((LibraryState) source.getValue()).channels, indexOf2, cursorReset2, false, null, 24));
                    } else {
                        target.setValue(new SelectionState(d0.h_2.y(channel4), 0, cursorReset2, false, null, 24));
                    }
                }
                break;
            case 4:
                Channel channel5 = (Channel) obj;
                C2.k_2.e("channel", channel5);
                int indexOf3 = ((LibraryState) source.getValue()).channels.indexOf(channel5);
                CursorKeep cursorKeep = CursorKeep.INSTANCE;
                if (indexOf3 >= 0) {
                    target.setValue(new SelectionState(((LibraryState) source.getValue()).channels, indexOf3, cursorKeep, false, null, 24));
                } else {
                    target.setValue(new SelectionState(d0.h_2.y(channel5), 0, cursorKeep, false, null, 24));
                }
                break;
            case 5:
                Channel channel6 = (Channel) obj;
                C2.k_2.e("channel", channel6);
                int indexOf4 = ((LibraryState) source.getValue()).channels.indexOf(channel6);
                CursorFirst cursorFirst = CursorFirst.INSTANCE;
                if (indexOf4 >= 0) {
                    target.setValue(new SelectionState(((LibraryState) source.getValue()).channels, indexOf4, cursorFirst, false, null, 24));
                } else {
                    target.setValue(new SelectionState(d0.h_2.y(channel6), 0, cursorFirst, false, null, 24));
                }
                break;
            case 6:
                Channel channel7 = (Channel) obj;
                C2.k_2.e("channel", channel7);
                int indexOf5 = ((LibraryState) source.getValue()).channels.indexOf(channel7);
                // This case has no one-item fallback. A channel missing from the list selects
                // index 0 of the full list and carries no cursor.
                target.setValue(new SelectionState(((LibraryState) source.getValue()).channels, indexOf5 >= 0 ? indexOf5 : 0, null, false, null, 28));
                break;
            case 7:
                Channel channel8 = (Channel) obj;
                C2.k_2.e("channel", channel8);
                int indexOf6 = ((LibraryState) source.getValue()).channels.indexOf(channel8);
                CursorLast cursorLast = CursorLast.INSTANCE;
                if (indexOf6 >= 0) {
                    target.setValue(new SelectionState(((LibraryState) source.getValue()).channels, indexOf6, cursorLast, false, null, 24));
                } else {
                    target.setValue(new SelectionState(d0.h_2.y(channel8), 0, cursorLast, false, null, 24));
                }
                break;
            case 8:
                Channel channel9 = (Channel) obj;
                C2.k_2.e("channel", channel9);
                int indexOf7 = ((LibraryState) source.getValue()).channels.indexOf(channel9);
                CursorNext cursorNext = CursorNext.INSTANCE;
                if (indexOf7 >= 0) {
                    target.setValue(new SelectionState(((LibraryState) source.getValue()).channels, indexOf7, cursorNext, false, null, 24));
                } else {
                    target.setValue(new SelectionState(d0.h_2.y(channel9), 0, cursorNext, false, null, 24));
                }
                break;
            case 9:
                Channel channel10 = (Channel) obj;
                C2.k_2.e("channel", channel10);
                int indexOf8 = ((LibraryState) source.getValue()).channels.indexOf(channel10);
                CursorPrev cursorPrev = CursorPrev.INSTANCE;
                if (indexOf8 >= 0) {
                    target.setValue(new SelectionState(((LibraryState) source.getValue()).channels, indexOf8, cursorPrev, false, null, 24));
                } else {
                    target.setValue(new SelectionState(d0.h_2.y(channel10), 0, cursorPrev, false, null, 24));
                }
                break;
            case 10:
                String str10 = (String) obj;
                C2.k_2.e("it", str10);
                source.setValue(str10);
                // Cases 10, 11, 15 and 16 are identical: they store the text and clear the target
                // to null.
                target.setValue(null);
                break;
            case 11:
                String str11 = (String) obj;
                C2.k_2.e("it", str11);
                source.setValue(str11);
                target.setValue(null);
                break;
            case 12:
                C2.k_2.e("$this$DisposableEffect", (L.I_2) obj);
                // Returns the bridge object instead of n2.n_2.a, and changes neither holder.
                return new StateBridge(source, 2, target);
            case 13:
                QueryResult queryResult = (QueryResult) obj;
                C2.k_2.e("it", queryResult);
                source.setValue(queryResult);
                // The whole result is stored in source, and only its channel is stored in target.
                target.setValue(queryResult.channel);
                break;
            case 14:
                c0.r_2 focusState = (c0.r_2) obj;
                C2.k_2.e("it", focusState);
                // When focusState.b() is true, only source becomes TRUE. When it is false, target
                // becomes FALSE only if source is already true, so a field that never gained focus
                // leaves target alone.
                if (!focusState.b()) {
                    if (((Boolean) source.getValue()).booleanValue()) {
                        target.setValue(Boolean.FALSE);
                        break;
                    }
                } else {
                    source.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 15:
                String str15 = (String) obj;
                C2.k_2.e("it", str15);
                source.setValue(str15);
                target.setValue(null);
                break;
            case 16:
                String str16 = (String) obj;
                C2.k_2.e("it", str16);
                source.setValue(str16);
                target.setValue(null);
                break;
            default:
                String str = (String) obj;
                C2.k_2.e("it", str);
                // Locale.ROOT keeps the uppercasing independent of the device locale, so "abc"
                // always becomes "ABC" before the target is cleared.
                String upperCase = str.toUpperCase(Locale.ROOT);
                C2.k_2.d("toUpperCase(...)", upperCase);
                source.setValue(upperCase);
                target.setValue(null);
                break;
        }
        return n2.n_2.a;
    }
}
