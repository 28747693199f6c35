package app.player;

import java.util.List;

/** An entry (kind, title, item) of a paged row: its title; choosing it makes its index the current page (state). */
public final class ItemContentLambda implements B2.g {
    public final L.b0_2 state;
    public final List items;

    public ItemContentLambda(int kind, L.b0_2 state, List items) {
        this.state = state;
        this.items = items;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        int index = ((Number) indexObject).intValue();
        kotlin.Triple entry = (kotlin.Triple) items.get(index);
        SportsRowsKt.ActionCard(SportsRowsKt.itemLabel(entry.getSecond()), () -> {
            state.setValue(index);
            return n2.n_2.a;
        }, L.p_2.unwrap(composerObject), 0);
        return n2.n_2.a;
    }
}
