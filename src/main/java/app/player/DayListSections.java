/*
 * Builds lazy list content in one of three ways, chosen by kind: kind 0 and kind 1 each fill a
 * list scope with keyed item rows, and kind 2 builds a timeline grouped under day headers and ends
 * it with a footer. The three constructors store their arguments in the same untyped fields, each
 * in a different arrangement. invoke casts those fields back according to kind, so a constructor
 * and its case must be changed together. Cases 0 and 1 register all items.size() rows in one
 * listScope.P call, with key, type and content helpers built over items; case 2 adds headers and
 * rows one at a time.
 */
package app.player;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import keys.KeySelector;
import model.ListContext;
import model.Match;
import model.Summary;
import model.TimelineEntry;

public final class DayListSections implements functions.ActionCallback {
    /**
     * Selects the branch in invoke; the first, second and third constructors set 0, 1 and 2.
     */
    public final int kind;

    public final List items;
    public final Object source;
    public final Object selection;
    public final Object content;
    public final Object extra;
    public final Object handler;
    public final Object actions;
    
    /**
     * Kind 0 stores highlights in source, reel in selection, onHighlightClick in content, lineups
     * in extra, odds in handler and scores in actions.
     */
    public DayListSections(B2.c_2 onGameClick, B2.c_2 onPlayerClick, B2.c_2 onHighlightClick, L.b0_2 highlights, L.b0_2 reel, L.b0_2 news, L.b0_2 lineups, L.b0_2 odds, c0.o_2 scores, List items) {
        kind = 0;
        this.items = items;
        source = highlights;
        selection = reel;
        actions = scores;
        content = onHighlightClick;
        extra = lineups;
        handler = odds;
    }

    /**
     * Kind 1 stores its arguments in order: uem, wtf, onGameClick, onPlayerClick, ingleClick and
     * highlights go to source, selection, content, extra, handler and actions.
     */
    public DayListSections(List dias, ListContext uem, Set wtf, B2.c_2 onGameClick, B2.c_2 onPlayerClick, B2.c_2 ingleClick, c0.o_2 highlights) {
        kind = 1;
        items = dias;
        source = uem;
        selection = wtf;
        content = onGameClick;
        extra = onPlayerClick;
        handler = ingleClick;
        actions = highlights;
    }

    /**
     * Kind 2 stores d, the formatter for day headers, in source and d1, which is handed to every
     * row, in selection; markRead goes to content and onHighlightClick to actions, so the stored
     * order differs from the parameter order.
     */
    public DayListSections(List list, SimpleDateFormat d, SimpleDateFormat d1, List collection, R2.d_2 ingleClick, B2.f_2 onHighlightClick, L.f0_2 markRead) {
        kind = 2;
        items = list;
        source = d;
        selection = d1;
        extra = collection;
        handler = ingleClick;
        actions = onHighlightClick;
        content = markRead;
    }
    
    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                x.h_2 listScope = (x.h_2) obj;
                C2.k_2.e("$this$LazyRow", listScope);

                Iterable value = (List) ((L.b0_2) source).getValue();
                ArrayList matches = new ArrayList<>();
                for (Object element : value) {
                    Match match = (Match) element;
                    if (match.isActive() && !match.isFinished) {
                        matches.add(element);
                    }
                }

                Summary summary = (Summary) ((L.b0_2) selection).getValue();
                Collection summaryItems;
                if (summary != null) {
                    summaryItems = summary.items;
                } else {
                    summaryItems = null;
                }
                if (summaryItems != null) {
                    summaryItems.isEmpty();
                }

                KeySelector keySelector = new KeySelector(13);
                // One entry is registered per element of items; keys and types are looked up from
                // items by index, and ItemRow draws each row using actions, content, extra and
                // handler.
                int size = items.size();
                C.U_2 keys = new C.U_2(keySelector, 28, items);
                TypeLookup types = new TypeLookup(12, items);
                ItemRow rowContent = new ItemRow(items, (c0.o_2) actions, (B2.c_2) content, (L.b0_2) extra, (L.b0_2) handler, 0);
                listScope.P(size, keys, types, new T.a(-1091073711, rowContent, true));
                return n2.n_2.a;
            }
            case 1: {
                x.h_2 listScope = (x.h_2) obj;
                C2.k_2.e("$this$LazyColumn", listScope);

                KeySelector keySelector = new KeySelector(23);
                int size = items.size();
                // Same pattern as kind 0 but with different key and type helpers; ListRow receives
                // every stored field.
                KeyLookup keys = new KeyLookup(keySelector, items, 25);
                TypeAtIndex types = new TypeAtIndex(4, items);
                ListRow rowContent = new ListRow(this.items, (ListContext) this.source, (Set) this.selection, (B2.c_2) this.content, (B2.c_2) this.extra, (B2.c_2) this.handler, (c0.o_2) actions);
                listScope.P(size, keys, types, new T.a(-1091073711, rowContent, true));
                return n2.n_2.a;
            }
            default: {
                x.h_2 listScope = (x.h_2) obj;
                C2.k_2.e("$this$LazyColumn", listScope);
                // Holds the text of the last header emitted, and each entry's formatted day is
                // compared against it.
                String key = "";
                // Lazy list keys must be unique, so each key ends with the entry's index: a day that
                // recurs after a different day, and two entries with the same time, keep apart.
                int index = 0;
                // Headers follow list order, not date grouping: entries whose days run A, A, B, A
                // get three headers, one before each change.
                for (TimelineEntry evt : (List<TimelineEntry>) this.items) {
                    long time = evt.time;
                    String header = ((SimpleDateFormat) this.source).format(new Date(time));
                    // a day header is emitted whenever the formatted day changes
                    if (!C2.k_2.a(header, key)) {
                        DayHeader vm = new DayHeader(header, 4);
                        // The header key uses the same index as the row that follows it, because
                        // index only advances after that row's key is built.
                        t1.a.m(listScope, Messages.concat("day-", header + "-" + index), new T.a(1024465981, vm, true), 2);
                        key = header;
                    }
                    // Example: entries 0 and 1 on one day and entry 2 on the next give rows keyed
                    // p-<time>-0, p-<time>-1 and p-<time>-2, with headers only before entries 0
                    // and 2.
                    String s = "p-" + evt.time + "-" + index++;
                    // This local named items shadows the field for the rest of the loop body; the
                    // loop already took its iterator from this.items, so iteration is unaffected.
                    TimelineRow items = new TimelineRow(evt, (SimpleDateFormat) this.selection, (List) this.extra, (R2.d_2) this.handler, (B2.f_2) this.actions, (L.f0_2) this.content);
                    t1.a.m(listScope, s, new T.a(-1927167624, items, true), 2);
                }
                // A single footer with a null key is appended after the loop, even when items is
                // empty.
                t1.a.m(listScope, null, DayListSingletons.footer, 3);
                return n2.n_2.a;
            }
        }
    }
}
