/*
 * One callback taking a single object, with three behaviors picked by kind: choosing a channel for
 * an event, handling a zip string, or filling a lazy list with channel rows. The three fields
 * change role with kind, so listState holds an EventBatch, a Boolean or a List. Pairing the wrong
 * kind with a state makes a cast throw ClassCastException.
 */
package app.catalog;

import app.player.ChannelRowContent;
import app.player.IndexedKeyLambda;
import app.player.ListContentTypeLambda;
import app.player.SelectorLambda;
import app.sports.Channel;
import app.sports.EventBatch;
import app.sports.EventItem;
import app.sports.ListUtils;

import java.util.List;

public final class LibraryActions implements B2.c_2 {
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                EventItem g = (EventItem) obj;
                C2.k_2.e("g", g);
                // The first matching channel wins. With no match the event's own channel is used,
                // and if that is null too, an EventSelection with NoMatchMode goes into errorState
                // and onSelect is not called.
                List matches = ListUtils.matchingChannels(g, (EventBatch) listState.getValue());
                if (!matches.isEmpty()) {
                    onSelect.invoke(matches.get(0));
                } else {
                    Channel channel = g.channel;
                    if (channel != null) {
                        onSelect.invoke(channel);
                    } else {
                        errorState.setValue(new EventSelection(g, NoMatchMode.INSTANCE));
                    }
                }
                return n2.n_2.a;
            case 1:
                String zip = (String) obj;
                C2.k_2.e("zip", zip);
                // The order is fixed: listState becomes false, then onSelect gets the zip string,
                // then errorState is set to the Integer 1.
                listState.setValue(Boolean.FALSE);
                onSelect.invoke(zip);
                errorState.setValue(1);
                return n2.n_2.a;
            default:
                x.h_2 lazyColumn = (x.h_2) obj;
                C2.k_2.e("$this$LazyColumn", lazyColumn);
                List channels = (List) listState.getValue();
                SelectorLambda selectorLambda = new SelectorLambda(20);
                // Declares one item per channel, with keys and content types built from the same
                // list, and each row receives the list, the callback and both states.
                lazyColumn.P(channels.size(), new IndexedKeyLambda(selectorLambda, channels, 27), new ListContentTypeLambda(7, channels), new T.a(-632812321, new ChannelRowContent(channels, onSelect, errorState, listState), true));
                return n2.n_2.a;
        }
    }

    public final int kind;
    public final L.b0_2 listState;
    public final B2.c_2 onSelect;
    public final L.b0_2 errorState;

    public LibraryActions(B2.c_2 onSelect, L.b0_2 listState, L.b0_2 errorState, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.listState = listState;
        this.errorState = errorState;
    }

    /**
     * This constructor always sets kind 2, which lands in the lazy-list branch. Its parameter
     * order differs from the four-argument constructor.
     */
    public LibraryActions(L.b0_2 listState, B2.c_2 onSelect, L.b0_2 errorState) {
        this.kind = 2;
        this.listState = listState;
        this.onSelect = onSelect;
        this.errorState = errorState;
    }
}
