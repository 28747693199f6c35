package app.player;

import java.util.List;

/** The lazy-list key of the item at an index: selector applied to it (kind 25). */
public class KeyLookup implements B2.c_2 {
    public final kotlin.jvm.functions.Function1 selector;
    public final List items;

    public KeyLookup(kotlin.jvm.functions.Function1 selector, List items, int kind) {
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return selector.invoke(items.get((Integer) index));
    }
}
