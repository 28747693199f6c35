package app.player;

import java.util.List;

/** The lazy-list key of an item of a pick list: the item and its place in the list it was picked from. */
public final class RowKeys implements B2.c_2 {
    public final List order;

    public RowKeys(int kind, List order) {
        this.order = order;
    }

    @Override
    public final Object invoke(Object item) {
        return order.indexOf(item) + ":" + item;
    }
}
