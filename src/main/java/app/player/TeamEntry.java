package app.player;

import java.util.List;

/** The lazy-list key of the item at an index: selector applied to the item, or to (index, item). */
public final class TeamEntry implements B2.c_2 {
    public final Object selector;
    public final List list;

    public TeamEntry(kotlin.jvm.functions.Function1 selector, List list, int kind) {
        this.selector = selector;
        this.list = list;
    }

    public TeamEntry(kotlin.jvm.functions.Function2 selector, List list, int kind) {
        this.selector = selector;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        Object item = list.get((Integer) index);
        return selector instanceof kotlin.jvm.functions.Function2
                ? ((kotlin.jvm.functions.Function2) selector).invoke(index, item)
                : ((kotlin.jvm.functions.Function1) selector).invoke(item);
    }
}
