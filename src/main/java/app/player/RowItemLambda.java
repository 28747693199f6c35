package app.player;

import java.util.List;

/** A card of a row of items: the item's name; choosing it passes the item to the callback. */
public final class RowItemLambda implements B2.g {
    public final B2.Function1 callback;
    public final List items;

    public RowItemLambda(int kind, B2.Function1 callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        Object item = items.get(((Number) indexObject).intValue());
        SportsRowsKt.ActionCard(SportsRowsKt.itemLabel(item), () -> callback.invoke(item), L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
