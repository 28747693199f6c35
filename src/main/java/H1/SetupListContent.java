package H1;

import app.player.SetupItem;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of two setup lists, one item per entry: kind 15 the league and genre grid (an entry is
 * chosen when its id is in the set), kind 16 the channel list (a channel is on unless its id is in
 * the hidden set). The callback gets the entry's id.
 */
public final class SetupListContent implements B2.c_2 {
    public final int kind;
    public final List items;
    public final Set set;
    public final B2.c_2 callback;

    public SetupListContent(List items, Set set, B2.c_2 callback, int kind) {
        this.kind = kind;
        this.items = items;
        this.set = set;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterator iterator = items.iterator();
        switch (kind) {
            case 15: {
                y.j_2 gridScope = (y.j_2) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                while (iterator.hasNext()) {
                    t1.a.n(gridScope, null, null, new T.a(604126695, new SetupItem(iterator.next(), set, null, callback, null,
                            0, 4), true), 7);
                }
                return n2.n_2.a;
            }
            default: {
                x.h_2 listScope = (x.h_2) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                while (iterator.hasNext()) {
                    t1.a.m(listScope, null, new T.a(-1889341327, new SetupItem(iterator.next(), set, null, callback, null, 0,
                            5), true), 3);
                }
                return n2.n_2.a;
            }
        }
    }
}
