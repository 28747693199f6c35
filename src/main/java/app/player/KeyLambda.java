package app.player;

import java.util.List;

/** The lazy-list content type of an entry (kind, title, item) of a row: its kind. */
public final class KeyLambda implements B2.c_2 {
    public final List items;

    public KeyLambda(int kind, List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return ((kotlin.Triple) items.get((Integer) index)).getFirst();
    }
}
