package app.player;

import java.util.List;

/** The lazy-list content type of the item at an index: its class. */
public final class ItemTypeLambda implements B2.c_2 {
    public final List items;

    public ItemTypeLambda(int kind, List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return items.get((Integer) index).getClass();
    }
}
