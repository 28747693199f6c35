/*
 * Handles one of three callback kinds chosen by caseIndex, reading and writing three shared
 * holders whose contents differ by case. Case 0 turns an event into a PlaybackState positioned on
 * the event's channel within the selected library, and case 1 does the same for a channel picked
 * from search results. The default case stores a string selection, sets filter to false and clears
 * output only for a null string.
 */
package app.catalog;

import app.sports.Channel;
import app.sports.ChannelMatcher;
import app.sports.EventBatch;
import app.sports.EventItem;
import app.sports.QueryResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChannelStateUpdater implements B2.c_2 {
    public final int caseIndex;
    public final L.b0_2 filter;
    public final L.b0_2 selected;
    public final L.b0_2 output;

    public ChannelStateUpdater(L.b0_2 filter, L.b0_2 selected, L.b0_2 output, int caseIndex) {
        this.caseIndex = caseIndex;
        this.filter = filter;
        this.selected = selected;
        this.output = output;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                EventItem eventItem = (EventItem) obj;
                C2.k_2.e("game", eventItem);
                // The channel picked for the event against the current EventBatch wins, and the
                // event's own channel is the fallback; if both are null nothing is written.
                Channel channel = (Channel) o2.m_2.m0(ChannelMatcher.pickChannel(eventItem, (EventBatch) this.filter.getValue()));
                if (channel == null) {
                    channel = eventItem.channel;
                }
                if (channel != null) {
                    List list = ((LibraryState) this.selected.getValue()).channels;
                    // An empty channels list means the whole allChannels list is searched and used
                    // as the playlist.
                    List list2 = list.isEmpty() ? ((LibraryState) this.selected.getValue()).allChannels : list;
                    Iterator it = list2.iterator();
                    int index = 0;
                    while (true) {
                        if (it.hasNext()) {
                            // Matching is by url; the loop ends with index at the first match, or
                            // -1 once the list is exhausted, e.g. urls [a, b, c] searched for b
                            // give 1.
                            if (C2.k_2.a(((Channel) it.next()).url, channel.url)) {
                                break;
                            }
                            index++;
                        } else {
                            index = -1;
                            break;
                        }
                    }
                    if (index >= 0) {
                        this.output.setValue(new PlaybackState(list2, index, Selected.INSTANCE, true, null, 16));
                    } else {
                        this.output.setValue(new PlaybackState(d0.h_2.y(channel), 0, Selected.INSTANCE, true, null, 16));
                    }
                }
                return n2.n_2.a;
            case 1:
                Channel channel2 = (Channel) obj;
                C2.k_2.e("channel", channel2);
                Iterable results = ((SearchResults) this.filter.getValue()).results;
                ArrayList arrayList = new ArrayList(o2.o_2.a0(results));
                Iterator it2 = results.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((QueryResult) it2.next()).channel);
                }
                List copyOf = o2.m_2.i0(arrayList);
                // indexOf relies on Channel equality rather than url as in case 0; a channel not
                // among the results falls back to a PlaybackState built from that channel at index
                // 0.
                int indexOf = copyOf.indexOf(channel2);
                this.selected.setValue(channel2);
                if (indexOf >= 0) {
                    this.output.setValue(new PlaybackState(copyOf, indexOf, FromSearch.INSTANCE, false, null, 24));
                } else {
                    this.output.setValue(new PlaybackState(d0.h_2.y(channel2), 0, FromSearch.INSTANCE, false, null, 24));
                }
                return n2.n_2.a;
            default:
                String str = (String) obj;
                this.filter.setValue(Boolean.FALSE);
                this.selected.setValue(str);
                // A non-null string leaves output untouched; only a null selection sets it to an
                // empty string.
                if (str == null) {
                    this.output.setValue("");
                }
                return n2.n_2.a;
        }
    }
}
