package app.player;

import java.util.List;

/** The lazy-list key of the item at an index: selector applied to (index, item). */
public final class IndexedItemsLambda implements B2.c_2 {
    public final kotlin.jvm.functions.Function2 selector;
    public final List list;

    public IndexedItemsLambda(kotlin.jvm.functions.Function2 selector, int kind, List list) {
        this.selector = selector;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        return selector.invoke(index, list.get((Integer) index));
    }
}
